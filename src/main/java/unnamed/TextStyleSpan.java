/*
 * Span that applies one text property to a TextPaint, chosen by kind. Kind 0 uses value as a
 * font-feature-settings string, and any other kind uses it as a Typeface. Drawing and measuring
 * make the same change, so measured metrics match what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public TextStyleSpan(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (kind) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            // value must match its kind, or the cast throws ClassCastException when the span is
            // applied.
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (kind) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }
}
