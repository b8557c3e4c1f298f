/*
 * Composes a selectable item as a callback of (composer, changed bits). When the center field
 * carries a size, the item sits inside a column node sized from the two packed floats; otherwise
 * it is drawn straight onto the given modifier. Each branch remembers its own MapCenterAction for
 * the current state, variant 0 for the sized path and 1 for the unsized one, and rebuilds it only
 * when the state changes or the slot is still empty.
 */
package unnamed;

import kotlin.Unit;

public final class MapCenterContent implements Callback2 {
    public final long center;
    public final boolean isDark;
    public final ComposeModifier modifier;
    public final MapControlState state;

    public MapCenterContent(long center, boolean isDark, ComposeModifier modifier, MapControlState state) {
        this.center = center;
        this.isDark = isDark;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changedBits = (Integer) changed;
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2; when it
        // returns false the whole body is skipped through skipToGroupEnd.
        if (composer1.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            RememberSentinel empty = Composer.Empty;
            // Both packed halves NaN: no size was given.
            if (this.center != 9205357640488583168L) {
                composer1.startReplaceGroup(3458246);
                // isDark picks which of two arrangements the column uses.
                SimpleArrangement oneSpec1 = this.isDark ? SelectableItems.oneSpec : SelectableItems.zeroSpec;
                // The high and low halves of center become the two size values passed to
                // sizeInRange.
                ComposeModifier modifierParam = SizeModifiers.sizeInRange(this.modifier, PackedFloats.highFloat(this.center), PackedFloats.lowFloat(this.center), 0.0f, 0.0f, 12);
                ColumnMeasurePolicy mutatePriority = ColumnLayouts.columnPolicy(oneSpec1, Alignments.horizontalAlignment, composer1, 0);
                int intValue = Long.hashCode(composer1.compoundKeyHash);
                LocalMap localMap = composer1.currentCompositionLocalMap();
                ComposeModifier materialized = CoroutineUtils.materialize(composer1, modifierParam);
                // While inserting, a fresh node is created, otherwise the existing one is reused;
                // the following calls then set its measure policy, local map, key hash and
                // modifier.
                composer1.startReusableNode();
                if (composer1.inserting) {
                    composer1.createNode();
                } else {
                    composer1.useNode();
                }
                ComposerUpdater.updateIfChanged(Alignments.setMeasurePolicy, composer1, mutatePriority);
                ComposerUpdater.updateIfChanged(Alignments.setLocalMap, composer1, localMap);
                Integer valueOf = Integer.valueOf(intValue);
                ComposerUpdater.updateIfChanged(Alignments.setKeyHash, composer1, valueOf);
                ComposerUpdater.dispatchEmpty(composer1);
                ComposerUpdater.updateIfChanged(Alignments.setModifier, composer1, materialized);
                // The action is rebuilt only when state differs from the last composition or
                // nothing is remembered yet, so recompositions with the same state reuse one
                // instance.
                boolean act = composer1.changed(this.state);
                Object c = composer1.rememberedValue();
                if (act || c == empty) {
                    c = new MapCenterAction(this.state, 0);
                    composer1.updateRememberedValue(c);
                }
                // Inside the column the item gets ListenerRoot.INSTANCE as its modifier, because
                // the caller's modifier was already applied to the column node.
                SelectableItems.drawSelectableItem(ListenerRoot.INSTANCE, (Callback0) c, this.isDark, composer1, 6);
                // end(true) closes the node and end(false) closes the replace group.
                // They must close in reverse order of opening.
                composer1.endGroup(true);
                composer1.endGroup(false);
            } else {
                // A group key distinct from the sized branch keeps the two layouts' remembered
                // slots apart when center switches between sized and unsized.
                composer1.startReplaceGroup(4389176);
                boolean act = composer1.changed(this.state);
                Object c = composer1.rememberedValue();
                if (act || c == empty) {
                    c = new MapCenterAction(this.state, 1);
                    composer1.updateRememberedValue(c);
                }
                // Without a size no node is emitted, so the item takes the caller's modifier
                // directly and only the replace group is closed.
                SelectableItems.drawSelectableItem(this.modifier, (Callback0) c, this.isDark, composer1, 0);
                composer1.endGroup(false);
            }
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
