/*
 * Four separate composable sections that the caller places as it likes. Each opens its own replace
 * group under a fixed key and closes it. The three row sections also open a layout node, which
 * must be closed before the group. Clicks are wrapped in small Function0 adapters that forward to
 * the caller's callbacks. Colours come from the theme's chrome, and labels from the resource host.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The route and contour panel's preview over the map: its header (the option chosen; a tap runs
 * onClick), its player's controls (play or stop, the next step), the choice among its options,
 * and its actions (dismiss and confirm), in the catalog's words.
 */
public final class PreviewPanel {
    /**
     * Distinct keys keep each section's group separate in the composer.
     */
    public static final int HEADER_KEY = -1467356012;
    public static final int CONTROLS_KEY = -1467356013;
    public static final int OPTIONS_KEY = -1467356014;
    public static final int ACTIONS_KEY = -1467356015;
    public static final IconAsset PLAY = new IconAsset("▶", 0);
    public static final IconAsset NEXT = new IconAsset("»", 0);

    private PreviewPanel() {
    }

    /** The chosen option's label (a dash while none is chosen); a tap runs onClick. */
    public static void header(PreviewSelection selection, Function2 onClick, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(HEADER_KEY);
        // The header is exposed to accessibility with the Button role, and the Click adapter only
        // forwards the tap to onClick.
        PanelWidgets.statsText(selection != null ? selection.label : "—",
                Clickables.clickable(modifier, true, null, Position.Button, new PanelWidgets.Click(onClick), 0), composer, 0);
        composer.end(false);
    }

    /** Play or stop, and on to the next step. Bit 2 of defaults leaves the modifier empty. */
    public static void controls(Function2 onPlay, Function2 onNext, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // Only bit 2 is read. With defaults 2, a passed modifier is ignored and the empty one is
        // used; other bits leave the modifier as passed.
        if ((defaults & 2) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        composer.startReplaceGroup(CONTROLS_KEY);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier);
        PanelWidgets.iconButton(onPlay, DpUnit.INSTANCE, 0L, false, PLAY, composer, 0, 0);
        PanelWidgets.iconButton(onNext, DpUnit.INSTANCE, 0L, false, NEXT, composer, 0, 0);
        // The node was opened after the group, so end(true) closes the row node first and
        // end(false) then closes the replace group.
        composer.end(true);
        composer.end(false);
    }

    /** The options' labels in a row, the chosen one highlighted; a tap hands onChange the option chosen (PreviewSelection). */
    public static void options(PreviewSelection selection, PreviewOptions options, Function2 onChange, ComposeModifier modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(OPTIONS_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // A null modifier is replaced by the empty one.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier != null ? modifier : DpUnit.INSTANCE);
        List labels = options.labels;
        for (int index = 0; index < labels.size(); index++) {
            // Keying each label's group by its index keeps the remembered state of a button with
            // its position.
            composer.startReplaceGroup(index);
            String label = (String) labels.get(index);
            // With labels A, B, C and selection index 1, B takes the primary colour and A and C
            // the muted one; a tap on C hands onChange PreviewSelection(2, C). A null selection
            // mutes every label.
            boolean chosen = selection != null && selection.index == index;
            Closeables.textButton(label, chosen ? chrome.primary : chrome.mutedText, new Choose(onChange, new PreviewSelection(index, label)), null, true, null,
                    composer, 0, 40);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /** Dismiss and confirm, in the catalog's words. */
    public static void actions(Function2 onDismiss, Function2 onConfirm, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(ACTIONS_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        StringResources4 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getOptions();
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier != null ? modifier : DpUnit.INSTANCE);
        // Cancel uses the muted colour and confirm the primary one, matching the unchosen and
        // chosen options.
        Closeables.textButton(strings.cancelLabel(), chrome.mutedText, new PanelWidgets.Click(onDismiss), null, true, null, composer, 0, 40);
        Closeables.textButton(strings.confirmLabel(), chrome.primary, new PanelWidgets.Click(onConfirm), null, true, null, composer, 0, 40);
        composer.end(true);
        composer.end(false);
    }

    /** Hands onChange the option (and nothing else). */
    public static final class Choose implements Function0 {
        public final Function2 onChange;
        public final PreviewSelection option;

        public Choose(Function2 onChange, PreviewSelection option) {
            this.onChange = onChange;
            this.option = option;
        }

        @Override
        public Object invoke() {
            // The second argument is always null here, so receivers must not need it.
            this.onChange.invoke(this.option, null);
            return Unit.INSTANCE;
        }
    }
}
