package unnamed;

/**
 * Supplier whose value is computed by the subclass.
 */
public abstract class ValueProvider implements StyleAnnotation {

    public abstract Quad getValue();

    /** The value now, as PropertyExtractor (kind 3) reads it. */
    public final Quad current() {
        return getValue();
    }

    /** The value, as a text's link styling (ValueConverter 6) reads a link's styles. */
    @Override
    public final Quad style() {
        return getValue();
    }
}
