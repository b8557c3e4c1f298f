package unnamed;

/**
 * Mutable, index-addressed sequence of floats with an independent copy operation.
 */
public abstract class FloatSequence {
    public abstract float get(int i);

    /** get, as a seek's start vector is read (ValueConverter 9). */
    public final float valueAt(int i) {
        return get(i);
    }

    public abstract int size();

    public abstract FloatSequence copy();

    public abstract void clear();

    public abstract void set(float f, int i);
}
