package unnamed;

/**
 * The measure policy of a box, as some callers type it.
 */
public interface BoxPolicy extends MeasurePolicy, de1 {
}
