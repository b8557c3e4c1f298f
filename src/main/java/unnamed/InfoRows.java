/*
 * Composes one row inside its own replace group: a padded full-width column that becomes clickable
 * only when an action survives the defaults mask, then label, value and optional note.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A row of the track point's sheet: its label over its value, and under them a note in the
 * warning colour where there is one. A row with an action runs it when tapped. The bits of
 * defaults leave arguments at their defaults: 4 no note, 8 no action.
 */
public final class InfoRows {
    public static final int KEY = -1108112600;

    private InfoRows() {
    }

    public static void infoRow(String label, String value, String note, Function0 onClick, Composer composer, int changed, int defaults) {
        // With defaults 12 both bits are set, so note and onClick are dropped even if passed.
        if ((defaults & 4) != 0) {
            note = null;
        }
        if ((defaults & 8) != 0) {
            onClick = null;
        }
        composer.startReplaceGroup(KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        ComposeModifier modifier = SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f);
        if (onClick != null) {
            modifier = Clickables.clickable(modifier, true, null, Position.Button, onClick, 0);
        }
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(1.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(modifier, 0.0f, 4.0f));
        TextComposableKt.text(label, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // A tappable row's value takes the primary colour, the others the strong text colour.
        TextComposableKt.text(value, DpUnit.INSTANCE, onClick != null ? chrome.primary : chrome.strongText, TextUnits.sp(15), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        if (note != null) {
            composer.startReplaceGroup(KEY + 1);
            TextComposableKt.text(note, DpUnit.INSTANCE, chrome.danger, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            // An empty group of its own key keeps the two branches distinct, so the composer
            // rebuilds rather than reuses the note's slot when the note appears or goes.
            composer.startReplaceGroup(KEY + 2);
            composer.end(false);
        }
        // Closes the column node, then the row's group.
        composer.end(true);
        composer.end(false);
    }
}
