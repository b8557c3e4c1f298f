/*
 * A serializable box with one public mutable field; toString prints the held value, or the text
 * null when nothing is held.
 */
package unnamed;

import java.io.Serializable;

/**
 * A mutable reference that a recorder or a lambda shares with the code that made it (like
 * DoubleHolder for a double): the state one step leaves for the next.
 */
public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
