/*
 * Carries one value, slots, from the removal to a later insertion.
 */
package unnamed;

/** The state movable content left when it was taken out (Engine.resolve): its slots, to insert elsewhere. */
public final class Resolved {
    public final Object slots;

    public Resolved(Object slots) {
        this.slots = slots;
    }
}
