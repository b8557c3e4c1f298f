/*
 * Gives each side of some insets in pixels; only left and right take the layout direction, since
 * top and bottom never flip.
 */
package unnamed;

/**
 * Window insets in pixels as a composition reads them. Left and right depend on the layout
 * direction for insets that name start or end sides.
 */
public interface InsetsValue {
    int getLeft(Density density, LayoutDirection direction);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection direction);

    int getBottom(Density density);
}
