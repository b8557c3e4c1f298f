package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * lang's: the owner that a function reference to min (MinFunction) names.
 */
public final class wd1 {
    private wd1() {
    }

    /** The smaller of two ints. */
    public static int min(int first, int second) {
        return Math.min(first, second);
    }

    /** screens': a card holding content (SurfaceHelpers.surface). */
    public static void q(ComposeModifier modifier, boolean fillWidth, mq content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.surface(modifier, fillWidth, (Runner) content, composer, changed, defaults);
    }
}
