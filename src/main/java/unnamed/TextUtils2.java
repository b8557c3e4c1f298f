/*
 * Three steps make the scrollbar: hasAnyFlag decides whether one is shown, computeFillRatio turns
 * the viewport and scroll offsets into a thumb start and length, and drawProgressBar paints that
 * FillResult as a rounded rectangle. The thumb runs along the vertical axis, and its start is
 * measured from the top of the drawing area.
 */
package unnamed;

/**
 * A lazy list's scrollbar (TextHeightTransformation): whether there is anything to scroll, where
 * the thumb stands, and the thumb drawn at the end edge.
 */
public final class TextUtils2 {
    /** The shortest thumb, in pixels, so that a long list still shows one that can be seen. */
    public static final float MIN_THUMB_LENGTH = 24.0f;

    private TextUtils2() {
    }

    /** Whether the list can move either way: a list that fits its viewport shows no scrollbar. */
    public static boolean hasAnyFlag(LayoutInfo3 list) {
        return list.canScrollForward() || list.canScrollBackward();
    }

    /**
     * The thumb over a viewport this long, the content scrolled this far of the most it can be
     * scrolled: its length is the viewport's share of the content, its start how far the scroll
     * has gone. Null when there is nothing to scroll.
     */
    public static FillResult computeFillRatio(float viewport, int scrolled, int maxScroll) {
        // With no viewport or no scroll range the result is null and callers draw nothing; the
        // check also keeps maxScroll from being a zero divisor below.
        if (viewport <= 0.0f || maxScroll <= 0) {
            return null;
        }
        // The length is the viewport times its share of the content, viewport divided by viewport
        // plus maxScroll. For example, viewport 400 and maxScroll 1200 give 400*400/1600 = 100.
        // With maxScroll 100000 the share is about 1.6 and is raised to 24. The outer min keeps
        // the thumb no longer than a viewport that is shorter than 24 pixels.
        float length = Math.min(viewport, Math.max(MIN_THUMB_LENGTH, viewport * viewport / (viewport + maxScroll)));
        // The float cast avoids integer division, so 600 of 1200 gives 0.5. Clamping keeps the
        // thumb inside the track when scrolled is below zero or past maxScroll.
        float progress = Clamping.clamp(scrolled / (float) maxScroll, 0.0f, 1.0f);
        // The thumb travels over the viewport minus its own length; with the numbers above it
        // starts (400 - 100) * 0.5 = 150 from the top.
        return new FillResult((viewport - length) * progress, length);
    }

    /** The thumb: thickness wide, inset from the end edge, with round ends, in the colour. */
    public static void drawProgressBar(PaintScope scope, FillResult fill, float thickness, float inset, long color) {
        long size = scope.getSize();
        // The drawing size holds the width as float bits in the high 32 bits; the height half is
        // not read.
        float width = Float.intBitsToFloat((int) (size >> 32));
        // This puts the thumb's right side inset pixels in from the right edge.
        float left = width - inset - thickness;
        // Offsets and sizes are packed as two floats, x or width in the high half and y or height
        // in the low half; the low half is masked for the same sign-extension reason as in
        // TextUnits.pack.
        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(fill.start) & 0xffffffffL);
        long thumbSize = ((long) Float.floatToRawIntBits(thickness) << 32) | (Float.floatToRawIntBits(fill.length) & 0xffffffffL);
        // Using half the thickness for both corner radii makes the ends fully round.
        float radius = thickness / 2.0f;
        long radii = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
        DrawScope.drawRoundRect(scope, color, topLeft, thumbSize, radii, null, 16);
    }

    /** The value of a composition local where node's layout was composed (FontFinder.current). */
    public static Object currentValueOf(ModifierNode node, CompositionKey local) {
        return FontFinder.current(node, local);
    }
}
