/*
 * An immutable pair; toString prints the slot only when there is one, so key 5 with slot 2 gives
 * 'group 5 slot 2' and key 5 alone gives 'group 5'.
 */
package unnamed;

/**
 * One step of a composition trace: the key of a group (its call site), and the slot of it that
 * holds the traced value (null for a group on the way to it, or for the group whose node it is).
 */
public final class TraceFrame {
    public final int key;
    public final Integer slot;

    public TraceFrame(int key, Integer slot) {
        this.key = key;
        this.slot = slot;
    }

    @Override
    public String toString() {
        return this.slot != null ? "group " + this.key + " slot " + this.slot : "group " + this.key;
    }
}
