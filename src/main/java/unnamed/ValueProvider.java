package unnamed;

/**
 * Supplier whose value is computed by the subclass.
 */
public abstract class ValueProvider {

    public abstract Quad getValue();
}
