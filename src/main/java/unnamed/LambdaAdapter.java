/*
 * Lays out a full-width row of two children inside one replaceable group: a column weighted to
 * fill the space, holding the caller's content, then a close button. Nodes are opened with
 * startNode and closed with composer.end, so the opening and closing calls must stay paired in
 * this exact order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The session map's measurement line (kind 4): what the measurement is (content) in a row with a
 * close cross that ends it (onClose).
 */
public final class LambdaAdapter implements Function2 {
    public static final int KEY = -887075600;

    public final int kind;
    public final Function2 content;
    public final Function0 onClose;

    public LambdaAdapter(int kind, Function2 content, Function0 onClose) {
        this.kind = kind;
        this.content = content;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The fixed KEY identifies this row's group, so the row is replaced as a whole.
        composer.startReplaceGroup(KEY);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // Weight 1 makes the column take all the width left after the close button, so long
        // content stays beside the cross instead of pushing it off the row.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), WeightModifier.createFilled(1.0f));
        // The content is always called with change flags 0.
        this.content.invoke(composer, Integer.valueOf(0));
        // Closes the column; the close button below becomes the row's second child.
        composer.end(true);
        SlotContent.show(this.onClose, null, 0L, false, LayoutHelpers.iconArrangement, composer, 0, 14);
        // Closes the row; the final end with false then pairs with the group opened by
        // startReplaceGroup, and dropping any of the three ends would leave the composer
        // unbalanced.
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
