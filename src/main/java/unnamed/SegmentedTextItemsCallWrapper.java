/*
 * A restart callback: it keeps the two lists, the modifier and the changed bits of one
 * twoColumnItems call and replays them whenever it is invoked with a composer. The second argument
 * is ignored, and kind plays no part in the replay.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SegmentedTextRows.twoColumnItems with the arguments of its last call, forcing it to
 * recompose. The kind is the case index the restart was made with.
 */
public final class SegmentedTextItemsCallWrapper implements Function2 {
    public final List primaryItems;
    public final List secondaryItems;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public SegmentedTextItemsCallWrapper(List primaryItems, List secondaryItems, UiModifier modifier, int changed, int kind) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Apart from the added low bit, changed is carried over from the original call and passed
        // through updateChangedFlags before the call is replayed.
        SegmentedTextRows.twoColumnItems(this.primaryItems, this.secondaryItems, this.modifier, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
