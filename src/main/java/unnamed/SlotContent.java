/*
 * Emits the button as a replace group that holds a clickable row node with one childless drawing
 * node. The defaults bits replace arguments before anything is emitted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The close button of the track point's sheet: a cross in a 40 dp tap target, its glyph placed by
 * the arrangement given. The bits of defaults leave arguments at their defaults: 2 the empty
 * modifier, 4 the muted colour, 8 enabled.
 */
public final class SlotContent {
    public static final int KEY = 1183510297;

    private SlotContent() {
    }

    public static void show(Function0 onClick, ComposeModifier modifier, long color, boolean enabled, Arrangement arrangement, Composer composer,
            int changed, int defaults) {
        // A null modifier falls back to the empty modifier even when bit 2 is clear.
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(KEY);
        // The click handler sits on the sized row itself, so the whole target responds, and the
        // row is disabled when enabled is false.
        ComposeModifier target = Clickables.clickable(SizeModifiers.size(modifier, Widgets.CLOSE_BUTTON_SIZE), enabled, null, Position.Button, onClick, 0);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy((HorizontalArrangement) arrangement, Alignments.CENTER_VERTICALLY, composer, 0),
                target);
        TextComposableKt.childlessNode(composer, DrawModifiers.drawBehind(SizeModifiers.size(DpUnit.INSTANCE, 20.0f), new Widgets.CloseGlyph(color)));
        // end(true) closes the node and end(false) closes the replace group, in the reverse order
        // of their opening.
        composer.end(true);
        composer.end(false);
    }
}
