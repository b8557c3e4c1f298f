package unnamed;

/**
 * Exposes alpha, duration and brush; implementations decide how each is produced.
 */
public interface ValueSource2 {
    public float getAlpha();

    public long getDuration();

    public Brush getBrush();

    /** The colour (getDuration under the name the span style code reads it by). */
    default long getColor() {
        return getDuration();
    }
}
