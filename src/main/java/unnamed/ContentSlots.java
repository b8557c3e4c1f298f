/*
 * Collects composable content slots and renders them in order. addSlot wraps the content, modifier
 * and semantics in a lambda stored as a Runner. render invokes each stored Function3 with the
 * label and composer unless the composer lets the group skip.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ContentSlots {
    public final LogTag slots = new LogTag();

    public static void addSlot(ContentSlots contentSlots, Function2 content, Runner modifier, Supplier semantics, int flags) {
        // Bit 8 of flags drops the given modifier, so flags 8 passes null even when a modifier is
        // supplied.
        Runner runnerDefaultModifier = (flags & 8) != 0 ? null : modifier;
        LogTag slotList = contentSlots.slots;
        SettingsContentLambda lambda = new SettingsContentLambda(content, contentSlots, runnerDefaultModifier, semantics);
        slotList.add(new Runner(lambda, true, -1789283891));
    }

    public final void render(final SlotScope label, Composer composer, final int changed) {
        composer.startRestartGroup(-798501095);
        int dirty = changed;
        dirty |= composer.changed(label) ? 4 : 2;
        dirty |= composer.changed(this) ? 32 : 16;
        // Skips when dirty & 19 is 18: label and this are both unchanged (bits 2 and 16 set) and
        // the 1 bit of changed is clear. For example, changed 0 with nothing new gives 18, so the
        // group skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LogTag slotList = this.slots;
            int index = 0;
            for (int size = slotList.size(); index < size; index++) {
                Function3 value = (Function3) slotList.get(index);
                // dirty & 14 keeps only the label-related change bits for each slot.
                value.invoke(label, composer, (dirty & 14));
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // A block holding changed, this and label is stored only when endRestartGroup returns a
            // scope.
            scopeUpdate.block = new CompositionRunnable(changed, 4, this, label);
        }
    }
}
