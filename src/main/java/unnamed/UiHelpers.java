package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * ui's: constraints.
 */
public class UiHelpers {
    protected UiHelpers() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The colour of a 0xAARRGGBB value, packed (ColorBuilder's). */
    public static long color(long argb) {
        return ColorBuilder.fromLong(argb);
    }
}
