/*
 * Keeps colour, weight and background for platform spans, and foreground, decoration and shadow
 * for drawing; every other argument is accepted and dropped. Besides the documented mask bits,
 * 4096 clears the decoration and 8192 clears the shadow.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The style of a stretch of text (a span style): its colour, weight and background. A set bit of
 * mask leaves that property unset: 1 colour, 4 weight, 2048 background (the other properties of
 * the full form are not applied to stretches here).
 */
public final class SpanStyleBox {
    public final long color;
    public final FontWeight fontWeight;
    public final long background;
    /**
     * What a text in this style is drawn with (CoroutineStep 1 paints a field's text by them): its
     * foreground (the colour as a TextForegroundStyle, unspecified without one), its decoration and
     * shadow (null: none) and its draw style (null: filled).
     */
    public final ValueSource2 foreground;
    public final TextDecoration decoration;
    public final Shadow shadow;
    public final Style drawStyle;

    public SpanStyleBox(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        this.color = (mask & 1) != 0 ? ColorDefaults.unspecified : color;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.background = (mask & 2048) != 0 ? ColorDefaults.unspecified : background;
        // Must follow the colour assignment because it reads the masked colour, so mask bit 1 also
        // leaves the foreground unspecified.
        this.foreground = this.color != ColorDefaults.unspecified ? new ColorStyleValue(this.color) : UnspecifiedStyle.INSTANCE;
        this.decoration = (mask & 4096) != 0 ? null : (TextDecoration) textDecoration;
        this.shadow = (mask & 8192) != 0 ? null : (Shadow) shadow;
        // Always null here, which the field's rule reads as filled.
        this.drawStyle = null;
    }

    /** The platform spans that give a stretch this style. */
    public final List toSpans() {
        // Spans are added in the order colour, bold, background; a style with all three unset
        // gives an empty list.
        ArrayList spans = new ArrayList();
        if (this.color != ColorDefaults.unspecified) {
            spans.add(new ForegroundColorSpan(ColorBuilder.toArgb(this.color)));
        }
        // Every weight from SemiBold up maps to the single platform bold style, so SemiBold and
        // heavier weights look the same; lighter or null weights add no span.
        if (this.fontWeight != null && this.fontWeight.value >= FontWeight.SemiBold.value) {
            spans.add(new StyleSpan(Typeface.BOLD));
        }
        if (this.background != ColorDefaults.unspecified) {
            spans.add(new BackgroundColorSpan(ColorBuilder.toArgb(this.background)));
        }
        return spans;
    }
}
