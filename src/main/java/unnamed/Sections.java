/*
 * section opens a replace group and emits a column node with the framed modifier and the measure
 * policy. It draws the optional title and the caller's content inside, then closes the node and
 * the group, innermost first. The theme's muted colour is read before the node starts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A part of a GNSS card: its title in small muted letters over its content (composer, changed),
 * spread over the card's width. An outline colour draws a frame round the part and pads it, as the
 * heading card marks the section of the heading's current source.
 */
public final class Sections {
    public static final int SECTION_KEY = -1392873310;
    public static final float SPACING = 4.0f;
    public static final float OUTLINED_PADDING = 8.0f;

    private Sections() {
    }

    /**
     * Bit 2 of defaults leaves the modifier out (the empty one), bit 8 the outline (none). showTitle
     * false draws the content alone.
     */
    public static void section(String title, ComposeModifier modifier, boolean showTitle, ColorDefaults outline, Function2 content,
            Composer composer, int changed, int defaults) {
        // A null modifier is treated like an omitted one.
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            outline = null;
        }
        composer.startReplaceGroup(SECTION_KEY);
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        ComposeModifier framed = SizeModifiers.fillMaxWidth(modifier, 1.0f);
        if (outline != null) {
            // drawBehind comes before padding, so the frame spans the full width while the content
            // sits OUTLINED_PADDING dp inside it.
            framed = Paddings.padding(DrawModifiers.drawBehind(framed, new IconPainterLambda(outline.value, 20)), OUTLINED_PADDING);
        }
        // Children stack top to bottom with SPACING dp between the title and the content, aligned
        // to the start edge.
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(SPACING, true, new GammaCurve(0)), Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, framed);
        if (showTitle) {
            TextComposableKt.text(title, DpUnit.INSTANCE, muted, TextUnits.sp(11), FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS & ~64);
        }
        content.invoke(composer, Integer.valueOf(0));
        // These two ends balance startNode and startReplaceGroup above, closing the innermost
        // first.
        composer.end(true);
        composer.end(false);
    }
}
