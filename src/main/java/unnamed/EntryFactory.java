/*
 * Composes one lazy item. invoke reads the current items from the owner's provider and checks the
 * remembered index against the entry's key, and it renders the item only when the key is still
 * found. It then registers a disposable effect whose cleanup comes from Dispose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a lazy list keeps for one item (LayoutCache makes it as kind 13, the only kind made):
 * it composes the item under its key where the item stands now (found again by its key when the
 * items moved), and when the content leaves the composition the entry drops it, so that the next
 * request makes a new one (CleanupRunnable 6).
 */
public final class EntryFactory implements Function2 {
    public final int kind;
    public final LayoutCache owner;
    public final PendingEntry entry;

    public EntryFactory(int kind, LayoutCache owner, PendingEntry entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PendingEntry entry = this.entry;
        // The items are fetched on every composition, so any insert or move since the last pass is
        // seen.
        LazyListItems items = (LazyListItems) this.owner.provider.get();
        int index = entry.index;
        // The stored index is kept only while it is in range and its key still matches. Otherwise
        // the key is looked up in the item cache: an item that moved from 3 to 5 is found at 5,
        // and the entry is updated.
        if (index >= items.getItemCount() || !kotlin.jvm.internal.Intrinsics.areEqual(items.getKey(index), entry.key)) {
            index = items.itemCache.indexOf(entry.key);
            // -1 means the key is gone; the entry keeps its old index, and only the local index
            // stays -1.
            if (index != -1) {
                entry.index = index;
            }
        }
        // Distinct replace groups, 1 for the item and 2 for nothing, keep the two branches from
        // sharing slots when an item disappears.
        if (index != -1) {
            composer.startReplaceGroup(1);
            items.renderItem(index, entry.key, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // The effect is keyed on the item's key and runs CleanupRunnable 6 when it leaves the
        // composition.
        Effects.disposableEffect(entry.key, new Dispose(entry), composer);
        return Unit.INSTANCE;
    }

    /** The item content's effect: when it leaves the composition, its entry forgets it. */
    public static final class Dispose implements Transform {
        public final PendingEntry entry;

        public Dispose(PendingEntry entry) {
            this.entry = entry;
        }

        @Override
        public Object transform(Object scope) {
            return new CleanupRunnable(6, this.entry);
        }
    }
}
