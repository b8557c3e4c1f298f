/*
 * Two dp constants for lists and an sp helper that delegates to TextUnits.sp, so its result is the
 * same packed text size.
 */
package unnamed;

/** Sizes as the screens ask for them: text sizes (a whole number of sp, packed, TextUnits.sp) and a list's dp spacings. */
public final class Dimens {
    /** The room, in dp, a list keeps past its end beyond what a box over it takes (TaggedLambda2 0). */
    public static final float EXTRA_PADDING = 16.0f;
    /** The space, in dp, between a list's items. */
    public static final float ITEM_SPACING = 8.0f;

    private Dimens() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
