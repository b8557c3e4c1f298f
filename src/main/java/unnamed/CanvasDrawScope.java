/*
 * Implements a DrawScope by turning each draw call into a call on the Canvas held in state,
 * reusing two lazily created paints: one for fill and one for stroke. Geometry arrives packed into
 * longs, with the x or width float in the high 32 bits and the y or height float in the low 32
 * bits, and is unpacked into left, top, right and bottom. Paint setup goes through resolvePaint
 * for solid colors and configurePaint for brushes and images; both start from getPaintFor, which
 * picks the paint by Style and syncs the stroke attributes. Most setters are guarded by a
 * comparison, so the platform paint is touched only when a value differs. Because the two paints
 * are shared, each draw call overwrites the settings left by the previous one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope {
    /**
     * Created last in the constructor, after state is assigned, because it receives this scope.
     */
    public final DrawContext drawContext;
    /**
     * Null until getPaintFor first sees Fill; after that it is reused for every fill draw.
     */
    public PaintWrapper fillPaint;
    /**
     * Holds the density, layout direction, target canvas and packed size that the draw calls read;
     * it starts with density and font scale 1, Ltr, the empty canvas and size 0.
     */
    public final DrawState state;
    /**
     * Null until the first stroke draw. getPaintFor and both line-drawing methods share it, so
     * their settings overwrite each other.
     */
    public PaintWrapper strokePaint;

    public CanvasDrawScope() {
        Density scale = new DensityImpl(1.0f, 1.0f);
        DrawState state = new DrawState();
        state.scale = scale;
        state.layoutDirection = LayoutDirection.Ltr;
        state.canvas = CanvasDefaults.EMPTY;
        state.size = 0L;
        this.state = state;
        this.drawContext = new DrawContext(this);
    }

    /**
     * Prepares the fill or stroke paint for a solid-color draw. An alpha other than 1 is
     * multiplied into the color's own alpha: a color alpha of 0.8 with alpha 0.5 gives 0.4. After
     * that, any shader and color filter are cleared, the blend mode is set and bitmap filtering is
     * turned on, each only when it differs.
     */
    public static PaintWrapper resolvePaint(CanvasDrawScope canvasDrawScope, long color, Style style, float alpha, int blendMode) {
        PaintWrapper p = canvasDrawScope.getPaintFor(style);
        if (alpha != 1.0f) {
            color = ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * alpha, color);
        }
        long paintColor = p.getColor();
        int i = ColorDefaults.defaultSpaceIndex;
        if (!ColorKt.sameColor(paintColor, color)) {
            p.setColor(color);
        }
        // A shader left by an earlier brush draw would replace the solid color, so it is removed
        // here.
        if (((Shader) p.shader) != null) {
            p.setShader(null);
        }
        if (!Intrinsics.areEqual((ColorFilter) p.colorFilter, null)) {
            p.setColorFilter(null);
        }
        if (!(p.value == blendMode)) {
            p.setBlendMode(blendMode);
        }
        // Filter quality 1 matches isFilterBitmap being true, the same 0/1 mapping that
        // configurePaint compares against.
        if (!((Paint) p.paint).isFilterBitmap()) {
            p.setFilterQuality(1);
        }
        return p;
    }

    /**
     * Unpacks topLeft and size into a bounding box and draws with blend mode 3. It passes false
     * for the flag that drawLine passes true.
     */
    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Style style) {
        Canvas canvasWrapper = this.state.canvas;
        // For example, a topLeft whose high half is 10f and low half is 20f gives left 10 and top
        // 20; a size of (30, 40) then gives right 40 and bottom 60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        canvasWrapper.drawArc(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 0xffffffffL)) + top, startAngle, sweepAngle, false, resolvePaint(this, color, style, 1.0f, 3));
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, Style style, int blendMode) {
        Canvas canvasWrapper = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        canvasWrapper.drawRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (0xffffffffL & size)) + top, resolvePaint(this, color, style, alpha, blendMode));
    }

    /**
     * Draws with the fill paint and no brush, so the color is black with the given alpha, using
     * the caller's filter and blend mode and filter quality 1.
     */
    @Override
    public void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode) {
        this.state.canvas.drawImage(image, topLeft, configurePaint(null, Fill.INSTANCE, alpha, colorFilter, blendMode, 1));
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public float getDensity() {
        return this.state.scale.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.state.scale.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.state.layoutDirection;
    }

    /**
     * Same rectangle unpacking as drawRect, but the paint comes from configurePaint, so the brush
     * supplies color or shader and no color filter is applied.
     */
    @Override
    public void drawRectWithBrush(Brush brush, long topLeft, long size, float alpha, Style style, int blendMode) {
        Canvas canvasWrapper = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        canvasWrapper.drawRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (0xffffffffL & size)) + top, configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    /**
     * radii packs the x corner radius in its high half and the y radius in its low half; blend
     * mode is fixed at 3 and alpha at 1.
     */
    @Override
    public void drawRoundRect(long color, long topLeft, long size, long radii, Style style) {
        Canvas canvasWrapper = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        canvasWrapper.drawRoundRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 0xffffffffL)) + top, Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 0xffffffffL)), resolvePaint(this, color, style, 1.0f, 3));
    }

    @Override
    public void drawRoundRectWithBrush(Brush brush, long topLeft, long size, long radii, float alpha, Style style) {
        Canvas canvasWrapper = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        canvasWrapper.drawRoundRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 0xffffffffL)) + top, Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 0xffffffffL)), configurePaint(brush, style, alpha, null, 3, 1));
    }

    /**
     * Draws an arc in the unpacked bounding box using a brush paint, passing true for the flag
     * that drawArc passes false.
     */
    @Override
    public void drawLine(Brush brush, float startAngle, float sweepAngle, long topLeft, long size, Style style) {
        Canvas canvasWrapper = this.state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        canvasWrapper.drawArc(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 0xffffffffL)) + top, startAngle, sweepAngle, true, configurePaint(brush, style, 1.0f, null, 3, 1));
    }

    /**
     * Draws a line from topLeft to size with the shared stroke paint, configured here directly
     * rather than through getPaintFor. The brush writes color or shader; then blend mode 3, miter
     * 4, join 0 and the given width, cap and path effect are applied. Any style settings left by
     * getPaintFor are overwritten.
     */
    @Override
    public void drawRectWithBrushAndStroke(Brush brush, long topLeft, long size, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha) {
        Canvas canvasWrapper = this.state.canvas;
        PaintWrapper pPaint = this.strokePaint;
        // Creates the stroke paint with style 1, exactly as getPaintFor does, so whichever of them
        // runs first creates the single instance.
        if (pPaint == null) {
            pPaint = Closeables.newPaint();
            pPaint.setStyle(1);
            this.strokePaint = pPaint;
        }
        Paint paint = (Paint) pPaint.paint;
        brush.applyTo(alpha, getSize(), pPaint);
        if (!Intrinsics.areEqual((ColorFilter) pPaint.colorFilter, null)) {
            pPaint.setColorFilter(null);
        }
        if (!(pPaint.value == 3)) {
            pPaint.setBlendMode(3);
        }
        if (!(paint.getStrokeWidth() == strokeWidth)) {
            pPaint.setStrokeWidth(strokeWidth);
        }
        if (!(paint.getStrokeMiter() == 4.0f)) {
            paint.setStrokeMiter(4.0f);
        }
        if (pPaint.getStrokeCap() != cap) {
            pPaint.setStrokeCap(cap);
        }
        if (pPaint.getStrokeJoin() != 0) {
            pPaint.setStrokeJoin(0);
        }
        if (!Intrinsics.areEqual((DashPathEffectHolder) pPaint.pathEffect, pathEffect)) {
            pPaint.setPathEffect(pathEffect);
        }
        if (!paint.isFilterBitmap()) {
            pPaint.setFilterQuality(1);
        }
        canvasWrapper.drawLine(topLeft, size, pPaint);
    }

    /**
     * Same stroke setup as drawRectWithBrushAndStroke but with a solid color: alpha is folded into
     * the color, and any shader is cleared so that the color shows.
     */
    @Override
    public void drawPointsStroke(long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha) {
        Canvas canvasWrapper = this.state.canvas;
        PaintWrapper pPaint = this.strokePaint;
        if (pPaint == null) {
            pPaint = Closeables.newPaint();
            pPaint.setStyle(1);
            this.strokePaint = pPaint;
        }
        Paint paint = (Paint) pPaint.paint;
        if (alpha != 1.0f) {
            color = ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * alpha, color);
        }
        long paintColor = pPaint.getColor();
        int i = ColorDefaults.defaultSpaceIndex;
        if (!ColorKt.sameColor(paintColor, color)) {
            pPaint.setColor(color);
        }
        if (((Shader) pPaint.shader) != null) {
            pPaint.setShader(null);
        }
        if (!Intrinsics.areEqual((ColorFilter) pPaint.colorFilter, null)) {
            pPaint.setColorFilter(null);
        }
        if (!(pPaint.value == 3)) {
            pPaint.setBlendMode(3);
        }
        if (!(paint.getStrokeWidth() == strokeWidth)) {
            pPaint.setStrokeWidth(strokeWidth);
        }
        if (!(paint.getStrokeMiter() == 4.0f)) {
            paint.setStrokeMiter(4.0f);
        }
        if (pPaint.getStrokeCap() != cap) {
            pPaint.setStrokeCap(cap);
        }
        if (pPaint.getStrokeJoin() != 0) {
            pPaint.setStrokeJoin(0);
        }
        if (!Intrinsics.areEqual((DashPathEffectHolder) pPaint.pathEffect, pathEffect)) {
            pPaint.setPathEffect(pathEffect);
        }
        if (!paint.isFilterBitmap()) {
            pPaint.setFilterQuality(1);
        }
        canvasWrapper.drawLine(start, end, pPaint);
    }

    /**
     * With a brush, the brush writes the paint using alpha and the current size. Without one, the
     * shader is cleared, the color is set to black and the paint alpha is set to alpha. The color
     * filter, blend mode and filter quality are then synced for both paths.
     */
    public final PaintWrapper configurePaint(Brush brush, Style style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        PaintWrapper pPaint = getPaintFor(style);
        Paint paint = (Paint) pPaint.paint;
        if (brush != null) {
            brush.applyTo(alpha, getSize(), pPaint);
        } else {
            if (((Shader) pPaint.shader) != null) {
                pPaint.setShader(null);
            }
            long paintColor = pPaint.getColor();
            long jC = ColorDefaults.black;
            if (!ColorKt.sameColor(paintColor, jC)) {
                pPaint.setColor(jC);
            }
            // Paint alpha is stored as 0 to 255, so it is divided by 255 to compare with the 0 to
            // 1 alpha. For example, 128 / 255 is about 0.502, which differs from 0.5 and triggers
            // setAlpha.
            if (!(paint.getAlpha() / 255.0f == alpha)) {
                pPaint.setAlpha(alpha);
            }
        }
        if (!Intrinsics.areEqual((ColorFilter) pPaint.colorFilter, colorFilter)) {
            pPaint.setColorFilter(colorFilter);
        }
        if (!(pPaint.value == blendMode)) {
            pPaint.setBlendMode(blendMode);
        }
        // Filter quality is compared as a 0/1 flag against isFilterBitmap, so any filterQuality
        // above 1 triggers the setter on every call.
        if (!((paint.isFilterBitmap() ? 1 : 0) == filterQuality)) {
            pPaint.setFilterQuality(filterQuality);
        }
        return pPaint;
    }

    /**
     * Circle drawn with the resolved solid-color paint and blend mode 3; the center stays packed
     * for the canvas to unpack.
     */
    @Override
    public void drawCircle(long color, float radius, long center, float alpha, Style style) {
        this.state.canvas.drawCircle(radius, center, resolvePaint(this, color, style, alpha, 3));
    }

    @Override
    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        this.state.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, configurePaint(null, Fill.INSTANCE, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public void drawPath(ShapePath path, long color, float alpha, Style style) {
        this.state.canvas.drawPath(path, resolvePaint(this, color, style, alpha, 3));
    }

    @Override
    public void drawPathWithBrush(ShapePath path, Brush brush, float alpha, Style style, int blendMode) {
        this.state.canvas.drawPath(path, configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    /**
     * Returns the fill paint for Fill and the stroke paint for a DrawStyle, creating each on first
     * use with style 0 or 1. For a DrawStyle, the width, cap, miter, join and path effect are
     * copied from the style only where they differ. Any other Style throws
     * NoWhenBranchMatchedException.
     */
    public final PaintWrapper getPaintFor(Style style) {
        if (Intrinsics.areEqual(style, Fill.INSTANCE)) {
            PaintWrapper pPaint = this.fillPaint;
            if (pPaint == null) {
                pPaint = Closeables.newPaint();
                pPaint.setStyle(0);
                this.fillPaint = pPaint;
            }
            return pPaint;
        }
        if (style instanceof DrawStyle) {
            PaintWrapper pPaint2 = this.strokePaint;
            if (pPaint2 == null) {
                pPaint2 = Closeables.newPaint();
                pPaint2.setStyle(1);
                this.strokePaint = pPaint2;
            }
            Paint paint = (Paint) pPaint2.paint;
            float strokeWidth = paint.getStrokeWidth();
            DrawStyle drawStyle = (DrawStyle) style;
            DashPathEffectHolder pathEffect = drawStyle.pathEffect;
            float width = drawStyle.width;
            if (strokeWidth != width) {
                pPaint2.setStrokeWidth(width);
            }
            int strokeCap = pPaint2.getStrokeCap();
            int cap = drawStyle.cap;
            if (strokeCap != cap) {
                pPaint2.setStrokeCap(cap);
            }
            float strokeMiter = paint.getStrokeMiter();
            float miter = drawStyle.miter;
            if (strokeMiter != miter) {
                // Miter is set on the platform Paint itself, not through the wrapper.
                paint.setStrokeMiter(miter);
            }
            int strokeJoin = pPaint2.getStrokeJoin();
            int join = drawStyle.join;
            if (strokeJoin != join) {
                pPaint2.setStrokeJoin(join);
            }
            if (!Intrinsics.areEqual((DashPathEffectHolder) pPaint2.pathEffect, pathEffect)) {
                pPaint2.setPathEffect(pathEffect);
            }
            return pPaint2;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
