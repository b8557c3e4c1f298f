/*
 * A single public int field that every holder of the reference reads and writes.
 */
package unnamed;

/**
 * A mutable int that the code that made it shares with others (like LongHolder for a long).
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
