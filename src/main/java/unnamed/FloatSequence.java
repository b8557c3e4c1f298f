package unnamed;

/**
 * Mutable, index-addressed sequence of floats with an independent copy operation.
 */
public abstract class FloatSequence {
    public abstract float get(int i);

    public abstract int size();

    public abstract FloatSequence copy();

    public abstract void clear();

    public abstract void set(float f, int i);
}
