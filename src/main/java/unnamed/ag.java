package unnamed;

/**
 * A vertical alignment (VerticalAlignment) under the name the compiled screens type it by.
 */
public interface ag extends BoxAlignment {
}
