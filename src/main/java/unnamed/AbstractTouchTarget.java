/*
 * Abstract base joining TouchSource and ValueSupplier that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTouchTarget implements TouchSource, ValueSupplier {
}
