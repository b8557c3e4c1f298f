/*
 * Declares the drawing calls a scope must provide and takes its size from the draw context,
 * deriving the centre from that size. The static helpers fill in defaulted arguments before
 * calling those instance methods. Each helper replaces every argument whose mask bit is set, then
 * makes exactly one instance call, so all drawing goes through the abstract methods. getCenter and
 * remainingSize do their packed-float arithmetic by unpacking both halves, working in floats and
 * repacking the raw bits.
 */
package unnamed;

/**
 * Draws onto the canvas of its draw context. Offsets and sizes are packed floats: x or width in
 * the high 32 bits, y or height in the low 32 bits. Blend modes are the platform's codes, 3 being
 * source-over.
 *
 * The static helpers take a mask in which each set bit leaves one argument at its default, counted
 * from the first argument after the scope.
 */
public interface DrawScope extends Density {
    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Style style);

    void drawRect(long color, long topLeft, long size, float alpha, Style style, int blendMode);

    void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode);

    void drawRectWithBrush(Brush brush, long topLeft, long size, float alpha, Style style, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long radii, Style style);

    void drawRoundRectWithBrush(Brush brush, long topLeft, long size, long radii, float alpha, Style style);

    /**
     * An arc painted with a brush and closed through the centre.
     */
    void drawLine(Brush brush, float startAngle, float sweepAngle, long topLeft, long size, Style style);

    /**
     * A line from start to end painted with a brush.
     */
    void drawRectWithBrushAndStroke(Brush brush, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha);

    /**
     * A line from start to end in one colour.
     */
    void drawPointsStroke(long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha);

    void drawCircle(long color, float radius, long center, float alpha, Style style);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawPath(ShapePath path, long color, float alpha, Style style);

    void drawPathWithBrush(ShapePath path, Brush brush, float alpha, Style style, int blendMode);

    default long getSize() {
        // The size is read through the draw context on every call, so it follows any setSize made
        // there.
        return getDrawContext().getSize();
    }

    /** The size, as getSize; some callers name it so. */
    default long size() {
        return getSize();
    }

    /** The size, as getSize; some callers name it so. */
    default long sizeBits() {
        return getSize();
    }

    default long getCenter() {
        long size = getDrawContext().getSize();
        // For example, a 200 × 100 area gives (100, 50). The low half is masked before the or, so
        // a height whose bits read as a negative int cannot set the width's bits.
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
    }

    /**
     * Defaults: radius half the smaller side (bit 1), the centre of the area (bit 2), opaque
     * (bit 3), filled (bit 4).
     */
    /** drawCircle under the name the slider's stop indicator calls (SwitchFunction). */
    static void drawShape(DrawScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        // Passes the mask through unchanged, so its bits mean what they mean for drawCircle below.
        drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    /**
     * Uses the defaults listed above drawShape. For example, mask 6 draws a disc of radius 50
     * centred at (100, 50) on a 200 × 100 area, while mask 120, which drawBase passes, only forces
     * opaque and filled.
     */
    static void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        if ((mask & 2) != 0) {
            long size = scope.getSize();
            // The radius is half the shorter side, and abs keeps it positive even when the size
            // holds negative floats; 200 × 100 gives 50.
            radius = Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) (size & 0xffffffffL)))) / 2.0f;
        }
        if ((mask & 4) != 0) {
            center = scope.getCenter();
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            style = Fill.INSTANCE;
        }
        // Calls the scope's own drawCircle, so an implementation sees only the final values, never
        // the mask.
        scope.drawCircle(color, radius, center, alpha, style);
    }

    /**
     * Defaults: a hairline (bit 3), butt caps (bit 4), no path effect (bit 5), opaque (bit 6).
     */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        if ((mask & 8) != 0) {
            strokeWidth = 0.0f;
        }
        if ((mask & 16) != 0) {
            cap = 0;
        }
        if ((mask & 32) != 0) {
            pathEffect = null;
        }
        if ((mask & 64) != 0) {
            alpha = 1.0f;
        }
        // Forwards to drawPointsStroke, the one-colour line, after the defaults are applied.
        scope.drawPointsStroke(color, start, end, strokeWidth, cap, pathEffect, alpha);
    }

    /**
     * The brush form of drawLine. Defaults: a hairline (bit 3), no path effect (bit 5), opaque
     * (bit 6); the caps are butt.
     */
    static void drawLine(DrawScope scope, Brush brush, long start, long end, float strokeWidth, DashPathEffectHolder pathEffect, float alpha, int mask) {
        // The bit values match the colour form, and the cap's value 16 is never read because this
        // form has no cap, so one mask serves both forms.
        if ((mask & 8) != 0) {
            strokeWidth = 0.0f;
        }
        if ((mask & 32) != 0) {
            pathEffect = null;
        }
        if ((mask & 64) != 0) {
            alpha = 1.0f;
        }
        scope.drawRectWithBrushAndStroke(brush, start, end, strokeWidth, 0, pathEffect, alpha);
    }

    /**
     * The brush form of drawRoundRect, with the same defaults.
     */
    static void drawRoundRect(DrawScope scope, Brush brush, long topLeft, long size, long radii, Style style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // The size default uses topLeft after any default above it, so mask 6 fills the whole area
        // from the origin.
        if ((mask & 4) != 0) {
            size = remainingSize(scope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            // Radii of 0 pack zero corner radii in both axes, which gives square corners.
            radii = 0L;
        }
        if ((mask & 32) != 0) {
            style = Fill.INSTANCE;
        }
        scope.drawRoundRectWithBrush(brush, topLeft, size, radii, 1.0f, style);
    }

    /**
     * Defaults: opaque (bit 2), filled (bit 3).
     */
    static void drawPath(DrawScope scope, ShapePath path, long color, float alpha, Style style, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 8) != 0) {
            style = Fill.INSTANCE;
        }
        scope.drawPath(path, color, alpha, style);
    }

    /** drawPath for a path built as an ImageVector (a ShapePath). */
    static void drawPath(DrawScope scope, ImageVector path, long color, float alpha, Style style, int mask) {
        // This is a plain cast, so an ImageVector that is not also a ShapePath throws
        // ClassCastException.
        drawPath(scope, (ShapePath) path, color, alpha, style, mask);
    }

    /**
     * Defaults: the origin (bit 1), the rest of the area past topLeft (bit 2), opaque (bit 3),
     * filled (bit 4).
     */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, Style style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            // For example, on a 200 × 100 area, a top left of (50, 20) with bit 4 set gives a size
            // of 150 × 80, reaching the far corner.
            size = remainingSize(scope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            style = Fill.INSTANCE;
        }
        // Blend mode 3 is source-over and cannot be chosen through this helper.
        scope.drawRect(color, topLeft, size, alpha, style, 3);
    }

    /**
     * The brush form of drawRect, with the same defaults.
     */
    static void drawRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Style style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remainingSize(scope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            style = Fill.INSTANCE;
        }
        scope.drawRectWithBrush(brush, topLeft, size, alpha, style, 3);
    }

    /**
     * Defaults: the origin (bit 1), the rest of the area (bit 2), square corners (bit 3), filled
     * (bit 4).
     */
    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long radii, Style style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remainingSize(scope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            radii = 0L;
        }
        if ((mask & 16) != 0) {
            style = Fill.INSTANCE;
        }
        scope.drawRoundRect(color, topLeft, size, radii, style);
    }

    /**
     * Draws the srcSize region at srcOffset of the image into dstSize at the origin. The mask
     * counts in the order image, srcOffset, srcSize, dstOffset, dstSize, alpha: no offset into the
     * image (bit 1), the whole image (bit 2), drawn as large as its part (bit 4), opaque (bit 5).
     */
    static void drawImage$default(DrawScope scope, ImageBitmap image, long srcSize, long srcOffset, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // Order matters here: srcSize is defaulted before bit 16 copies it into dstSize, so mask
        // 20 draws the whole image at its own size.
        if ((mask & 2) != 0) {
            srcOffset = 0L;
        }
        if ((mask & 4) != 0) {
            // The image's width and height are packed as whole numbers, width in the high 32 bits.
            srcSize = ((long) image.getWidth() << 32) | (image.getHeight() & 0xffffffffL);
        }
        if ((mask & 16) != 0) {
            dstSize = srcSize;
        }
        if ((mask & 32) != 0) {
            alpha = 1.0f;
        }
        // The destination offset is always the origin; no argument moves it.
        scope.drawImageRect(image, srcOffset, srcSize, 0L, dstSize, alpha, colorFilter, filterQuality);
    }

    /**
     * The size left from offset to the far corner of size.
     */
    static long remainingSize(long size, long offset) {
        // The result is negative when offset lies past the far corner; nothing clamps it.
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
