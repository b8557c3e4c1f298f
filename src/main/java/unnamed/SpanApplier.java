/*
 * Maps pos through SpanMath.toOffset and sets the insets, converted to platform Insets, on target
 * at that offset.
 */
package unnamed;

public class SpanApplier extends SpanBase {

    public SpanApplier() {

    }

    public SpanApplier(SpanData data) {
        super(data);
    }

    @Override
    public void applySpan(int pos, androidx.core.graphics.Insets pen) {
        int offset = SpanMath.toOffset(pos);
        SpanUtils.setSpan(target, offset, pen.toPlatformInsets());
    }
}
