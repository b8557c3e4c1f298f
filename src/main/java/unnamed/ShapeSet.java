/*
 * An immutable holder of five shapes ranked by size, with a factory for the default set.
 */
package unnamed;

/**
 * The theme's shapes by size, from the small corners of chips to the large ones of sheets.
 */
public final class ShapeSet {
    public final Shape extraSmall;
    public final Shape small;
    public final Shape medium;
    public final Shape large;
    public final Shape extraLarge;

    public ShapeSet(Shape extraSmall, Shape small, Shape medium, Shape large, Shape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    /**
     * The material shapes: corners of 4, 8, 12, 16 and 28 dp.
     */
    public static final ShapeSet standard() {
        // Each size gets rounded corners from sizeShape, for example 12 dp for medium and 28 dp
        // for extraLarge; every call builds a new set.
        return new ShapeSet(ShapeDefaults.sizeShape(4.0f), ShapeDefaults.sizeShape(8.0f), ShapeDefaults.sizeShape(12.0f),
                ShapeDefaults.sizeShape(16.0f), ShapeDefaults.sizeShape(28.0f));
    }
}
