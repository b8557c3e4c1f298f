/*
 * Composable body for one item of a lazy list of mode strings. The item reads its mode by index,
 * marks it selected when it equals the current selection, and draws a label whose select action is
 * remembered for that mode. The body is skipped when the flags show that neither argument changed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

public final class ItemListContent implements Function4 {
    public final List modes;
    public final MutableValue selected;

    public ItemListContent(final List modes, final MutableValue selected) {
        this.modes = modes;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final EdgePair edgePair = (EdgePair) o;
        final int intValue = ((Number) o2).intValue();
        final Composer composer = (Composer) o3;
        final int intValue2 = ((Number) o4).intValue();
        int n2;
        // When the caller's bits 0x6 don't yet say whether the item scope changed, the composer is
        // asked: 4 means changed and 2 means unchanged.
        if ((intValue2 & 0x6) == 0) {
            n2 = (composer.changed(edgePair) ? 4 : 2) | intValue2;
        }
        else {
            n2 = intValue2;
        }
        // The index gets the same treatment in bits 0x30: 32 means changed and 16 means unchanged.
        if ((intValue2 & 0x30) == 0) {
            n2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            // The index must be within modes, or get throws.
            final String s = (String) this.modes.get(intValue);
            composer.startReplaceGroup(-1579487608);
            final AnimationStateHolder selected = this.selected;
            final boolean isSelected = Objects2.areEqual(s, (String) selected.getValue());
            final boolean changed = composer.changed(s);
            Object p7 = composer.rememberedValue();
            // The action is rebuilt only when the mode string changed or nothing was remembered
            // yet, so the same mode keeps the same action object across recompositions.
            if (changed || p7 == Composer.Empty) {
                p7 = new SelectModeAction(0, s, selected);
                composer.updateRememberedValue(p7);
            }
            SatelliteScreenKt.constellationLabel(s, isSelected, (Supplier) p7, composer, 0);
            // Closes the replace group opened above, so groups stay balanced.
            composer.endGroup(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
