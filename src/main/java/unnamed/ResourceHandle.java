/*
 * Narrows AutoCloseable's close so that it declares no checked exception.
 */
package unnamed;

/** A resource held open until close is called (a StateOwner's current value). */
public interface ResourceHandle extends AutoCloseable {
    @Override
    void close();
}
