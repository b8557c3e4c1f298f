package unnamed;

/**
 * A holder of defaults shared by every composition (ComposeDefaults2).
 */
public interface ComposeDefaultsSource {
}
