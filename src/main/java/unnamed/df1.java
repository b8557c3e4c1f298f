package unnamed;

/**
 * A single element of a modifier chain, under the name some callers give it; every
 * ComposeModifier.Element is one.
 */
public interface df1 {
}
