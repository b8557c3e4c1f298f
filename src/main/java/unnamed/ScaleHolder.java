/*
 * A mutable box for one float; every holder of the instance sees each write to scale.
 */
package unnamed;

/**
 * The scale a gesture last set (TaggedFunction tag 11: the pointer change is consumed, then the new
 * scale kept here).
 */
public final class ScaleHolder {
    public float scale;

    public ScaleHolder(float scale) {
        this.scale = scale;
    }
}
