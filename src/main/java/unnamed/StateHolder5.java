/*
 * Mutable slot pairing a fixed owner token with an index and a value that can change.
 */
package unnamed;

public final class StateHolder5 {
    public final Token owner;
    public int index;
    public Object value;

    public StateHolder5(Token owner, int index, Object value) {
        super();

        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
