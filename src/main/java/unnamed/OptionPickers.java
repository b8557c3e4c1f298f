/*
 * Composes a horizontal row of tappable text labels, one per option, and reports a tapped option's
 * value through onPick. picker fills in defaults, opens a replaceable group, and lays out the row
 * with 12 spacing and vertical centring. Each label is drawn in the primary colour when it matches
 * selected and in the muted colour otherwise. Each tap handler is a Pick that holds the callback
 * and that option's value.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The option pickers of the compiled forms: a row of the options' labels, the chosen one in the
 * accent colour; a tap on one hands its value to onPick.
 */
public final class OptionPickers {
    /**
     * A fixed group key, so the composer can match this picker's group across recompositions.
     */
    public static final int PICKER_KEY = -1437448229;

    private OptionPickers() {
    }

    /**
     * options are (value, label) pairs; selected is the value chosen now. Bits of defaults leave
     * out: 4 the modifier, 8 enabled (true).
     */
    public static void picker(List options, Object selected, ComposeModifier modifier, boolean enabled, li0 onPick, Composer composer, int changed,
            int defaults) {
        // A null modifier is replaced as well, so callers may pass null without setting bit 4.
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(PICKER_KEY);
        // The colours come from a composition local, so a theme change recomposes the picker.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), modifier);
        for (Object item : options) {
            Pair option = (Pair) item;
            // A null option value matches only a null selection; a non-null one is compared with
            // equals, so a null selected never matches a non-null value.
            boolean chosen = option.getFirst() == null ? selected == null : option.getFirst().equals(selected);
            // Each label gets its own clickable with the button role, disabled along with the rest
            // when enabled is false, and padding of 4 and 6 around the text.
            ComposeModifier optionModifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, enabled, null, Position.Button,
                    new Pick(onPick, option.getFirst()), 0), 4.0f, 6.0f);
            TextComposableKt.text((String) option.getSecond(), optionModifier, chosen ? chrome.primary : chrome.mutedText, TextUnits.sp(16), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        // These two calls close what startNode and startReplaceGroup opened, innermost first; they
        // must pair with those starts or the composer's groups fall out of step.
        composer.end(true);
        composer.end(false);
    }

    /** A tap on an option: hands its value to the picker's callback. */
    public static final class Pick implements Function0 {
        public final li0 onPick;
        public final Object value;

        public Pick(li0 onPick, Object value) {
            this.onPick = onPick;
            this.value = value;
        }

        @Override
        public Object invoke() {
            // The value handed on is the one captured when this option was composed.
            this.onPick.g(this.value);
            return Unit.INSTANCE;
        }
    }
}
