/*
 * Keeps the two title styles in its own fields and passes the body style to the StringFormat
 * constructor. Only subclasses can build one.
 */
package unnamed;

/**
 * The theme's typography (TextStyles) under the name the compiled screens type it by, holding the
 * two styles they read under their compiled names: g the large title, h the medium title.
 */
public abstract class c83 extends StringFormat {
    public final TextStyleHolder g;
    public final TextStyleHolder h;

    protected c83(TextStyleHolder titleLarge, TextStyleHolder titleMedium, TextStyleHolder bodyLarge) {
        super(bodyLarge);
        this.g = titleLarge;
        this.h = titleMedium;
    }
}
