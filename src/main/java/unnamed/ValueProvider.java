package unnamed;

/**
 * Supplier whose value is computed by the subclass.
 */
public abstract class ValueProvider {

    public abstract Quad getValue();

    /** The value now, as PropertyExtractor (kind 3) reads it. */
    public final Quad current() {
        return getValue();
    }
}
