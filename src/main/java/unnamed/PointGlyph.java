/*
 * Draws one saved point's marker into a DrawScope. With no emoji it draws a filled circle;
 * otherwise it draws the emoji as text, sized and centred from the scope's size.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a saved point's glyph filling the draw area: the point's emoji when it has one, else a
 * dot in its marker colour.
 */
public final class PointGlyph implements Function1 {
    public final String emoji;
    public final long color;

    public PointGlyph(String emoji, long color) {
        this.emoji = emoji;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        if (this.emoji == null) {
            // Bits 2, 4, 8, 16: radius half the smaller side, centred, opaque, filled.
            DrawScope.drawCircle(scope, this.color, 0.0f, 0L, 0.0f, null, 30);
            return Unit.INSTANCE;
        }
        long size = scope.getSize();
        // The size packs the width into the high 32 bits and the height into the low 32, each as
        // float bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // A new anti-aliased paint is made on every draw.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // An emoji's glyph is about as tall as the text size; a little less keeps it inside.
        paint.setTextSize(Math.min(width, height) * 0.85f);
        // The baseline sits so that the glyph's ascent and descent are centred on the area.
        float baseline = height / 2.0f - (paint.descent() + paint.ascent()) / 2.0f;
        // With height 100, ascent −80 and descent 20, the baseline is 50 + 30 = 80, so the glyph
        // spans 0 to 100. x is the centre because the paint is centre-aligned.
        scope.getDrawContext().getCanvas().nativeCanvas.drawText(this.emoji, width / 2.0f, baseline, paint);
        return Unit.INSTANCE;
    }
}
