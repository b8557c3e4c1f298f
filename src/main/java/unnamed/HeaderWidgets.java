/*
 * Holds two helpers: formatDuration rounds a span to whole seconds, and headerButton lays out a
 * full-width row in which a weighted title box takes all the space left by a fixed-size close
 * button at its end.
 */
package unnamed;

/**
 * Spans of time as the position card's warnings count them; a title row whose title is content of
 * its own (a history session's options, ComposeLambda3 2).
 */
public final class HeaderWidgets {
    private HeaderWidgets() {
    }

    /** A span in seconds as whole seconds, rounded: 14.6 s is 15. */
    public static long formatDuration(double seconds) {
        return Math.round(seconds);
    }

    /**
     * A title row: the title content, then a close button at the end that runs onBack. Bit 2 of
     * defaults leaves the modifier empty.
     */
    public static void headerButton(kotlin.jvm.functions.Function0 onBack, ComposeModifier modifier, kotlin.jvm.functions.Function2 title,
            Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        // The theme is read before any group opens; its chrome colour tints the close cross.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        composer.startReplaceGroup(-1437705042);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        // Weight 1 lets the title box take all the width the row has left after the 8 dp gap and
        // the close button.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false), WeightModifier.createFilled(1.0f));
        title.invoke(composer, Integer.valueOf(0));
        // Closes the title box; the three ends below close the close button's box, the row and the
        // replace group, in reverse order of opening.
        composer.end(true);
        ComposeModifier closeModifier = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, Widgets.CLOSE_BUTTON_SIZE), true, null, Position.Button,
                onBack, 0);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(closeModifier, new Widgets.CloseGlyph(palette.chrome.onSurfaceVariant)));
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }
}
