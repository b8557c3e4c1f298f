package unnamed;

/**
 * Supplier whose value is computed by the subclass.
 */
public abstract class ValueProvider implements ValueSupplier {

    public abstract Quad getValue();
}
