/*
 * Composes one row: a box 18 dp square whose icon is drawn behind it, the label in the muted
 * chrome colour, then the value in the strong colour. All three are spaced 8 dp apart, centred
 * vertically, and fill the width. The restart group lets the row be recomposed alone.
 */
package unnamed;

/** Rows of text. */
public final class TextRows {
    private TextRows() {
    }

    /**
     * A value with its label on one line: the icon (drawn by icon, 18 dp), the label in the muted
     * colour, then the value; TaggedLambda2 4 restarts it.
     */
    public static void labeledValue(String label, String value, ComposeModifier modifier, ContinuationLambda icon, Composer composer, int changed) {
        // This group must be closed by the endRestartGroup at the end, with the two node ends in
        // between.
        composer.startRestartGroup(1460931907);
        // Colours and the body text style come from composition locals, so a change of theme
        // recomposes the row.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(SizeModifiers.size(DpUnit.INSTANCE, 18.0f), icon));
        // The box is closed before the texts start, so the label and the value become its siblings
        // inside the row, not its children.
        composer.end(true);
        TextComposableKt.text(label, DpUnit.INSTANCE, chrome.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                TextFields.TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                TextFields.TEXT_DEFAULTS);
        // Closes the row node opened first.
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means the composer has nothing to restart this group for, so no block is
        // stored.
        if (scope != null) {
            // The stored block repeats this call with the same arguments when the row is
            // recomposed.
            scope.block = new TaggedLambda2(label, value, modifier, icon, changed);
        }
    }
}
