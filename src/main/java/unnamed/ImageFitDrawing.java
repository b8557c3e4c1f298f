/*
 * When invoked on a DrawScope, it reads the area from the draw context and scales the painter's
 * intrinsic size into it. It then asks the alignment for an offset and draws the painter
 * translated there, with the context size temporarily set to the drawn size. Both the size and the
 * canvas state are restored afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws an image's painter in its area (FlowFactory.b): scaled to fit inside it with its own
 * proportions kept, placed by the alignment, at the given alpha. A painter with no size of its own
 * fills the whole area.
 */
public final class ImageFitDrawing implements Function1 {
    public final ModifierSpec painter;
    public final Interpolator2 alignment;
    public final float alpha;

    public ImageFitDrawing(ModifierSpec painter, Interpolator2 alignment, float alpha) {
        this.painter = painter;
        this.alignment = alignment;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        DrawContext context = scope.getDrawContext();
        long area = context.getSize();
        float areaWidth = Float.intBitsToFloat((int) (area >> 32));
        float areaHeight = Float.intBitsToFloat((int) (area & 0xffffffffL));
        long intrinsic = this.painter.getIntrinsicSize();
        float width = Float.intBitsToFloat((int) (intrinsic >> 32));
        float height = Float.intBitsToFloat((int) (intrinsic & 0xffffffffL));
        // An unspecified or empty intrinsic size (NaN, 0) means the painter takes what it is given.
        if (!(width > 0.0f) || !(height > 0.0f)) {
            width = areaWidth;
            height = areaHeight;
        }
        // The smaller ratio keeps both sides inside the area. A 50 by 50 painter in a 200 by 100
        // area gets min(4, 2) = 2 and is drawn at 100 by 100.
        float scale = Math.min(areaWidth / width, areaHeight / height);
        int drawnWidth = Math.round(width * scale);
        int drawnHeight = Math.round(height * scale);
        // Sizes go to the alignment as two ints packed into one long, width in the high half and
        // height in the low half; the returned offset is unpacked the same way below.
        long placed = this.alignment.align((long) drawnWidth << 32 | (drawnHeight & 0xffffffffL),
                (long) Math.round(areaWidth) << 32 | (Math.round(areaHeight) & 0xffffffffL), scope.getLayoutDirection());
        Canvas canvas = context.getCanvas();
        canvas.save();
        canvas.translate((float) (int) (placed >> 32), (float) (int) placed);
        // The painter draws to the context's size, so setting it here limits the drawing to the
        // fitted box. The rounded ints are widened to floats before their bits are packed.
        context.setSize((long) Float.floatToRawIntBits(drawnWidth) << 32 | (Float.floatToRawIntBits(drawnHeight) & 0xffffffffL));
        this.painter.setAlpha(this.alpha);
        this.painter.draw(scope);
        // Putting the area size back before restoring the canvas leaves the scope as it was for
        // whatever draws next.
        context.setSize(area);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
