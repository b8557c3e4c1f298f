/*
 * Immutable value for one shared ray: two pixel distances measured from the fix, and the two
 * packed screen points it is drawn between.
 */
package unnamed;

/**
 * The ray the heading and the way to the target share while they point nearly alike: it starts
 * start pixels and ends end pixels from the fix, between the screen points from and to.
 */
public final class Brush2 {
    public final float start;
    public final float end;
    public final long from;
    public final long to;

    public Brush2(float start, float end, long from, long to) {
        this.start = start;
        this.end = end;
        this.from = from;
        this.to = to;
    }
}
