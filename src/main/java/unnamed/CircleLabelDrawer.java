/*
 * Draw-with-content callback that paints a marker centred in the draw area. It draws a faint
 * filled circle and then a thin ring, both in the theme's marker fill colour. On top it draws the
 * text label, or an icon when there is no label, and the second argument supplies the icon colour.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CircleLabelDrawer implements Function2 {
    public final int radius;
    public final String label;
    public final TextLayoutFactory labelStyle;
    public final StateHolder4 colorScheme;
    public final long labelPadding;

    public CircleLabelDrawer(int argbValue, String str, TextLayoutFactory textLayoutFactory, StateHolder4 stateHolder4, long labelPadding) {
        this.radius = argbValue;
        this.label = str;
        this.labelStyle = textLayoutFactory;
        this.colorScheme = stateHolder4;
        this.labelPadding = labelPadding;
    }

    @Override
    public final Object invoke(Object $this$drawWithContent, Object colorBox) {
        DrawScope $receiver = (DrawScope) $this$drawWithContent;
        long textColor = ((ColorDefaults) colorBox).value;
        $receiver.getClass();
        long accentColor = this.colorScheme.markerColors.fill;
        // getSize packs the width's float bits in the high 32 bits and the height's in the low 32;
        // halving both and repacking the same way gives the centre, so a 100×60 area yields (50,
        // 30).
        float cx = Float.intBitsToFloat((int) ($receiver.getSize() >> 32)) / 2.0f;
        float cy = Float.intBitsToFloat((int) ($receiver.getSize() & 0xffffffffL)) / 2.0f;
        long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
        float innerR = MathKt.toPixels($receiver, 0.43f);
        DrawScope.drawCircle($receiver, accentColor, innerR, center, 0.16f, null, 112);
        float outerR = $receiver.dpToPx(1.0f);
        DrawScope.drawCircle($receiver, accentColor, innerR, center, 0.7f, new DrawStyle(outerR, 0.0f, 0, 0, null, 30), 96);
        String label = this.label;
        long labelPadding = this.labelPadding;
        // A non-null label always wins; the icon path passes the radius field and the colour from
        // the second argument instead.
        if (label != null) {
            FloatMath.drawLabel($receiver, label, center, MathKt.toPixels($receiver, 0.21f), this.labelStyle, labelPadding);
        } else {
            float length = MathKt.toPixels($receiver, 0.21f);
            FloatMath.drawIcon($receiver, this.radius, textColor, center, length, labelPadding, 1.0f);
        }
        return Unit.INSTANCE;
    }
}
