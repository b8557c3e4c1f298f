/*
 * Boxes one mutable long so that several closures can read and move the same value; toString
 * prints only the number, so 42 becomes "42".
 */
package unnamed;

import java.io.Serializable;

/**
 * A mutable long that a lambda or a recorder shares with the code that made it (like DoubleHolder
 * for a double): a timestamp that several steps read and move on.
 */
public class LongHolder implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
