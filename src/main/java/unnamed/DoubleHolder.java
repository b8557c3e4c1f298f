package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable holder for a single double.
 */
public final class DoubleHolder implements Serializable {

    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
