/*
 * Draws one settings row inside a fixed group: a row at least ROW_MIN_HEIGHT high holding a
 * weighted text column and a box for the trailing content. The column shows the label, the hint
 * and an optional note, and the hint turns to the danger colour when error is set. The column and
 * the box are separate click targets, so a tap runs onClick or onOpen, never both. The defaults
 * bits replace an omitted note or trailing slot before anything is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A row of a settings card (the permissions card's, ComposableLambdaBlock 1): the label over its
 * state, in the danger colour while it is wrong, and a note under it; a tap on the texts runs
 * onClick (ask for the permission), a tap on the trailing content (the arrow to the system page,
 * ComposableSingletons.fieldContent, unless other content is given) runs onOpen.
 */
public final class FormFields {
    public static final int KEY = -1094307329;

    private FormFields() {
    }

    /** Bit 3 of defaults leaves the note out, bit 4 the trailing content at the arrow. */
    public static void field(String label, String hint, boolean error, String note, Function2 trailing, Supplier onClick, Supplier onOpen,
            Composer composer, int changed, int defaults) {
        // A set bit means the caller left the argument out, and whatever value was passed is
        // ignored.
        if ((defaults & 8) != 0) {
            note = null;
        }
        if ((defaults & 16) != 0) {
            trailing = ComposableSingletons.fieldContent;
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        composer.startReplaceGroup(KEY);
        // Full width, a height of at least ROW_MIN_HEIGHT, and 4 of padding above and below.
        ComposeModifier rowModifier = Paddings.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f),
                SettingsComposables.ROW_MIN_HEIGHT, 0.0f, 2), 0.0f, 4.0f, 0.0f, 4.0f);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(SettingsComposables.ROW_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
        // Weight 1 gives the texts all the width the trailing box leaves. The click area is the
        // whole column, not only the label.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Clickables.clickable(DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), true, null, Position.Button, onClick, 0));
        TextComposableKt.text(label, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyLarge,
                composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // error changes only this line's colour; the label keeps onSurface.
        TextComposableKt.text(hint, DpUnit.INSTANCE, error ? palette.chrome.danger : palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, styles.bodySmall, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        if (note != null) {
            // KEY + 1 and KEY + 2 keep the two note branches in separate groups, so the note can
            // come and go without shifting the rest.
            composer.startReplaceGroup(KEY + 1);
            TextComposableKt.text(note, DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.bodySmall,
                    composer, 0, 0, TextFields.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(KEY + 2);
            composer.end(false);
        }
        // Closes the text column; the trailing box then opens as the row's second child.
        composer.end(true);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                Clickables.clickable(DpUnit.INSTANCE, true, null, Position.Button, onOpen, 0));
        trailing.invoke(composer, 0);
        // Closes, in order, the trailing box, the row, and then the group opened with KEY.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }
}
