/*
 * Sets a text field's height limits from real text measurement. measure refreshes the cached pixel
 * heights when needed, clamps the incoming height constraints to them and measures the child
 * inside. heightOfLines lays out one and two lines of "H" with a shared TextPaint and extrapolates
 * from them, so any line count costs at most two layouts.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Collections;

/**
 * The node of InsetsElement, a text field's height in lines: the field is at least as tall as
 * minWidth lines of text in its style and at most as tall as maxWidth lines (the element's names
 * for the two line counts). The two heights are measured once and kept in lastMinSize and
 * lastMaxSize until the style or the counts change (dirty) or a pass comes at another density.
 */
public final class InsetsNode extends ModifierNode implements LayoutModifier {
    public TextStyleHolder style;
    public int minWidth;
    public int maxWidth;
    public int lastMinSize;
    public int lastMaxSize;
    public TextStyleHolder resolvedStyle;
    public boolean dirty;
    /** The density the kept heights were measured at. */
    public float lastDensity;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // A negative lastMinSize marks heights not yet measured. The style is resolved only while
        // resolvedStyle is null, and heightOfLines needs it to be set.
        if (this.dirty || this.lastMinSize < 0 || this.lastDensity != scope.getDensity()) {
            if (this.resolvedStyle == null) {
                this.resolvedStyle = ArrayMath.resolve(this.style, ModifierNode.requireLayoutNode(this).layoutDirection);
            }
            this.lastMinSize = heightOfLines(scope, this.minWidth);
            // Integer.MAX_VALUE means no line limit. It is kept as it is, so no layout is made for
            // it and the min below leaves the incoming maximum in place.
            this.lastMaxSize = this.maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : heightOfLines(scope, this.maxWidth);
            this.lastDensity = scope.getDensity();
            this.dirty = false;
        }
        int maxHeight = Math.min(Constraints.maxHeight(constraints), this.lastMaxSize);
        // Example: with heights of 50 px for one line and 138 px for three, incoming constraints
        // of 0..1000 become 50..138. With an incoming maximum of 40, both bounds become 40,
        // because the minimum is capped by the maximum.
        int minHeight = Math.min(Math.max(Constraints.minHeight(constraints), this.lastMinSize), maxHeight);
        MapOverlay placeable = measurable.measure(Constraints.copy(constraints, Constraints.minWidth(constraints), Constraints.maxWidth(constraints),
                minHeight, maxHeight));
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new PlacementBlock(placeable, 1));
    }

    /**
     * The height of the given number of lines: the first line's height and, for each further
     * line, the step from one line to two (as a field shows them, line spacing included).
     */
    public int heightOfLines(Density density, int lines) {
        TextStyleHolder style = this.resolvedStyle;
        // An unspecified font size falls back to 14 sp; at font scale 1 and density 2 that is 28
        // px.
        float fontSizePx = TextUnits.isSpecified(style.fontSize) ? TextUnits.toPx(style.fontSize, density, 0.0f)
                : 14.0f * density.getFontScale() * density.getDensity();
        this.paint.setTextSize(fontSizePx);
        this.paint.setTypeface(TextStringElement.typefaceFor(ModifierNode.requireOwner(this).getContext(), style.fontFamily, style.fontWeight, this.paint));
        int one = layoutHeight(TextStringElement.withLineHeight("H", style, density, fontSizePx));
        // Zero or negative line counts also give one line's height.
        if (lines <= 1) {
            return one;
        }
        int two = layoutHeight(TextStringElement.withLineHeight("H\nH", style, density, fontSizePx));
        return one + (two - one) * (lines - 1);
    }

    private int layoutHeight(CharSequence text) {
        // A width of Integer.MAX_VALUE / 2 keeps the text from wrapping, and no font padding is
        // added, so the heights cover the lines only.
        return StaticLayout.Builder.obtain(text, 0, text.length(), this.paint, Integer.MAX_VALUE / 2).setIncludePad(false).build().getHeight();
    }
}
