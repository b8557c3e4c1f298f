/*
 * Serializable mutable holder whose string form is that of its value, or "null".
 */
package unnamed;

import java.io.Serializable;

public final class Chain implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
