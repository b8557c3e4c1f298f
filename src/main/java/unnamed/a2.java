/*
 * Gathers stateless static helpers. They end a transformed draw, set a layout node's key hash,
 * join strings, fold a float into a hash and size by the smaller side. Each one only forwards or
 * combines its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Drawing statics as the compiled code names their holder. Other parts add their own members here.
 */
public final class a2 {
    private a2() {
    }

    /**
     * Ends a transformed draw: the canvas gets back the state saved before it, and the draw context
     * its size from before (the snapshot).
     */
    public static void t(DrawContext context, long sizeSnapshot) {
        // The canvas is restored before the size is reset, so both return to what they were before
        // the transform.
        context.canvas().restore();
        context.setSize(sizeSnapshot);
    }

    // screens': the layout node's key hash set while it is inserted or when it changed
    // (NodeUpdates.setCompositeKeyHash), and the string joins the compiled code outlined.

    public static void r(int hash, Composer composer, Function2 setter, Composer applier) {
        // Forwards its four arguments unchanged, in the same order.
        NodeUpdates.setCompositeKeyHash(hash, composer, setter, applier);
    }

    /** first, then separator, then last. */
    public static String g(int first, String separator, String last) {
        // Example: g(3, ":", "4") gives "3:4".
        return first + separator + last;
    }

    /** prefix, then value. */
    public static String i(String prefix, int value) {
        return prefix + value;
    }

    /** prefix, first, middle, second. */
    public static String e(int first, int second, String prefix, String middle) {
        // The argument order differs from the output order: e(2, 5, "x", "/") gives "x2/5".
        return prefix + first + middle + second;
    }

    /** The three joined. */
    public static String k(String first, String second, String third) {
        // Plain concatenation, so a null argument appears as the text "null".
        return first + second + third;
    }

    /** Folds a float into a running hash as data classes do (ChartSeries.hashCode). */
    public static int b(float value, int hash, int multiplier) {
        return HashUtils.mix(hash, multiplier, value);
    }

    /** ui's: fraction of the drawn area's smaller side (CommonUtils.fractionOfSize), as the ring glyph (ScenePainter) sizes its radius. */
    public static float a(DrawScope scope, float fraction) {
        // Example: a 200 by 100 area with fraction 0.5 gives 100 * 0.5 = 50.
        return SizeMath.minDimension(scope.size()) * fraction;
    }
}
