/*
 * Supplies a default density, a layout direction and a packed size, and offers a method that does
 * nothing.
 */
package unnamed;

/**
 * The layout values a UiStrings variant stands in for: the density a layout starts from, its
 * direction and an unspecified size; and the run of a task that has nothing to do (noOp).
 */
public interface SizeProvider {
    void noOp();

    Density defaultDensity();

    LayoutDirection getLayoutDirection();

    long packedSize();
}
