/*
 * One Object field that any holder may read or overwrite; the constructor seeds it.
 */
package unnamed;

/**
 * A mutable holder that a suspending producer fills in once its value arrives.
 */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
