package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable holder for a single double.
 */
public final class DoubleHolder implements Serializable {

    public double value;

    public DoubleHolder() {
        this(0.0);
    }

    /** A holder starting at value (as ParcelableCreator reads one back from a parcel). */
    public DoubleHolder(double value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
