/*
 * Paints a blurred copy of the shape behind the content on each draw, reusing a cached outline and
 * paint while the size, layout direction and density stay the same. shape and shadow are public
 * fields set from outside. cache holds the last Prepared and is rebuilt whenever it is missing or
 * stale. The shadow is painted straight onto the native canvas, shifted by the offset, and the
 * content is drawn over it afterwards.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a soft shadow of the shape behind the content: the shape's outline, moved by the shadow's
 * offset, filled in the shadow's colour and alpha and blurred by its radius (10 dp). The outline
 * and paint are kept for the size, direction and density they were made for; the element drops
 * them when the shape or the shadow change.
 */
public final class DropShadowNode extends ModifierNode implements DrawNode {
    /** The blur radius every shadow of this node has, in dp. */
    public static final float RADIUS = 10.0f;

    public Shape shape;
    public ShadowStyle shadow;
    public Prepared cache;

    @Override
    public final void draw(ContentDrawScope scope) {
        long size = scope.getSize();
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        float density = scope.getDensity();
        Prepared prepared = this.cache;
        // Only the three inputs the outline and blur depend on are compared here; a new shape or
        // shadow is not noticed unless cache is cleared.
        if (prepared == null || prepared.size != size || prepared.layoutDirection != layoutDirection || prepared.density != density) {
            prepared = new Prepared(size, layoutDirection, density, this.shape.createOutline(size, layoutDirection, scope), paintFor(scope));
            this.cache = prepared;
        }
        long offset = this.shadow.offset;
        // The offset is a packed pair in dp, and each half is turned into pixels at the scope's
        // density: 4 dp at density 2.5 moves the shadow 10 px.
        float offsetX = scope.toPx(Meters.x(offset));
        float offsetY = scope.toPx(Meters.y(offset));
        android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
        // save and restore keep the translation from shifting the content drawn next.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.drawPath(prepared.outline.path.internalPath, prepared.paint);
        canvas.restore();
        // The content is drawn last so that it covers the shadow.
        scope.drawContent();
    }

    private Paint paintFor(Density density) {
        int argb = ColorBuilder.toArgb(this.shadow.color);
        // The shadow's alpha scales the colour's own alpha: a colour alpha of 200 with a shadow
        // alpha of 0.5 gives round(100.0) = 100.
        int alpha = Math.round(Color.alpha(argb) * this.shadow.alpha);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The low 24 bits keep red, green and blue, and the scaled alpha replaces the top byte.
        paint.setColor((argb & 0x00ffffff) | (alpha << 24));
        // The blur radius is 10 dp in pixels at the scope's density, so 25 px at density 2.5.
        paint.setMaskFilter(new BlurMaskFilter(density.toPx(RADIUS), BlurMaskFilter.Blur.NORMAL));
        return paint;
    }

    /**
     * The outline and paint made for one size, layout direction and density.
     */
    public static final class Prepared {
        public final long size;
        public final LayoutDirection layoutDirection;
        public final float density;
        public final Outline outline;
        public final Paint paint;

        public Prepared(long size, LayoutDirection layoutDirection, float density, Outline outline, Paint paint) {
            this.size = size;
            this.layoutDirection = layoutDirection;
            this.density = density;
            this.outline = outline;
            this.paint = paint;
        }
    }
}
