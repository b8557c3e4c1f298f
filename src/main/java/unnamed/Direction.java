package unnamed;

/**
 * A layout direction under the name some callers give it; LayoutDirection is one.
 */
public interface Direction {
}
