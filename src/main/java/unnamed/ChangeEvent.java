/*
 * Immutable record carrying one change's payload, of any type.
 */
package unnamed;

/**
 * A change that happened, with what it carries.
 */
public final class ChangeEvent {
    public final Object payload;

    public ChangeEvent(Object payload) {
        this.payload = payload;
    }
}
