/*
 * Measures the default text once with a platform StaticLayout and keeps its width and height. On
 * every measure it raises the child's minimum constraints to that size, clamped into the incoming
 * range, and places the child at the child's own size. The kept size is reused for as long as
 * lastDensity equals the scope's density. Anything that swaps style must therefore zero
 * lastDensity, or the old size stays in use. No alignment lines are reported.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.Collections;

/**
 * The node of TextCoreModifier: measures the field's content at least as large as the default
 * text ("HHHHHHHHHH", Compose's EmptyTextReplacement) in the field's style, within the
 * constraints. The size is measured once per style and density.
 */
public final class TextMinSizeNode extends ModifierNode implements LayoutModifier {
    private static final String DEFAULT_TEXT = "HHHHHHHHHH";

    public TextStyleHolder style;
    /** The density the kept size was measured at; 0 when the style changed. */
    public float lastDensity;
    public int minWidth;
    public int minHeight;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The first measure finds lastDensity 0 against, say, density 2.0 and measures; later
        // passes at 2.0 skip straight to the clamping.
        if (this.lastDensity != scope.getDensity()) {
            // The style is resolved against the node's layout direction before its size, family,
            // weight or line height is read.
            TextStyleHolder resolved = ArrayMath.resolve(this.style, ModifierNode.requireLayoutNode(this).layoutDirection);
            float fontSizePx = TextUnits.isSpecified(resolved.fontSize) ? TextUnits.toPx(resolved.fontSize, scope, 0.0f)
                    : 14.0f * scope.getFontScale() * scope.getDensity();
            this.paint.setTextSize(fontSizePx);
            // The size is set before the typeface, and the same fontSizePx is handed to
            // withLineHeight so that an em line height counts this size.
            this.paint.setTypeface(TextStringElement.typefaceFor(ModifierNode.requireOwner(this).getContext(), resolved.fontFamily, resolved.fontWeight, this.paint));
            CharSequence text = TextStringElement.withLineHeight(DEFAULT_TEXT, resolved, scope, fontSizePx);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), this.paint, Integer.MAX_VALUE / 2).setIncludePad(false).build();
            // Rounding up keeps a fractional line width from clipping: 187.3 px becomes 188.
            this.minWidth = (int) Math.ceil(layout.getLineWidth(0));
            this.minHeight = layout.getHeight();
            this.lastDensity = scope.getDensity();
        }
        // Clamping keeps the raised minimum legal: a kept 300 with widths 0..200 gives 200, and
        // with 320..400 it gives 320.
        int minWidth = MathUtils.clamp(this.minWidth, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        int minHeight = MathUtils.clamp(this.minHeight, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        // Only the minimums change; the maximums pass through, so the child may still grow past
        // the default text's size.
        MapOverlay placeable = measurable.measure(Constraints.copy(constraints, minWidth, Constraints.maxWidth(constraints), minHeight,
                Constraints.maxHeight(constraints)));
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new PlacementBlock(placeable, 1));
    }
}
