package unnamed;

/**
 * The scope a column hands to its content (Compose's ColumnScope), under the name the track point's
 * sheet (WeatherDetailContent) casts it to. ContentScope is the scope itself and extends it.
 */
public interface ColumnScope {
}
