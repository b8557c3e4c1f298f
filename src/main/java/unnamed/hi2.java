/*
 * Two shared constants built at class load: a converter pair for offsets, and a stopping threshold
 * that packs 0.5 for both x and y.
 */
package unnamed;

/**
 * The animation of screen offsets, under the name the compiled screens read it by: b turns an
 * offset (a Meters) into a two-float vector and back (ValueConverter kinds 20 and 21), c is the
 * offset an animation may stop short by (half a pixel each way).
 */
public final class hi2 {
    public static final ValueTypeConverter b = new ValueTypeConverter(new ValueConverter(20), new ValueConverter(21));
    public static final long c = Meters.pack(0.5f, 0.5f);

    private hi2() {
    }
}
