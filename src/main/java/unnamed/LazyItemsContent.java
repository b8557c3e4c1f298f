/*
 * Renders one row of a lazy list of stakes from the item scope, the row index, the composer and
 * change flags. It fetches the stake at that index and finds its chunk through chunkIndexes. The
 * row counts as selected when the stake's number equals selectedNumber. It draws the row with
 * stakeItem, using a click action that is remembered across recompositions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class LazyItemsContent implements Function4 {
    public final ArrayList stakes;
    public final List chunks;
    public final List chunkIndexes;
    public final Integer selectedNumber;
    public final CoroutineScope teleportViewModel;
    public final ThemeSource destinationViewModel;
    public final LocalizedStrings2 searchViewModel;

    public LazyItemsContent(ArrayList arrayList, List list, List list2, Integer num, CoroutineScope teleportViewModel, ThemeSource destinationViewModel, LocalizedStrings2 searchViewModel) {
        this.stakes = arrayList;
        this.chunks = list;
        this.chunkIndexes = list2;
        this.selectedNumber = num;
        this.teleportViewModel = teleportViewModel;
        this.destinationViewModel = destinationViewModel;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object item, Object obj2, Object obj3, Object obj4) {
        EdgePair scope = (EdgePair) item;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // If the caller left the scope's bits (mask 6) unset, 4 records that the scope changed and
        // 2 that it did not; bits 32 and 16 do the same for the index.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // The second argument is false only when flags has bits 2, 16 and 128 set and bit 1 clear,
        // as in 146; flags of 20 (changed scope, same index) give 16, so the body runs.
        if (composer.shouldExecute(flags & 1, (147 & flags) != 146)) {
            Stake stakeSelectionView = (Stake) this.stakes.get(intValue);
            composer.startReplaceGroup(-620124375);
            // A stake number past the end of chunkIndexes gives null, which becomes index -1, so
            // the parcel is null too; a chunk index outside chunks also gives a null parcel.
            Integer chunkIndex = (Integer) CollectionsKt.getOrNull(this.chunkIndexes, stakeSelectionView.number);
            ChunkItem parcel = (ChunkItem) CollectionsKt.getOrNull(this.chunks, chunkIndex != null ? chunkIndex.intValue() : -1);
            int number = stakeSelectionView.number;
            Integer depotGroup = this.selectedNumber;
            boolean selected = depotGroup != null && number == depotGroup.intValue();
            CoroutineScope teleportViewModel = this.teleportViewModel;
            ThemeSource destinationViewModel = this.destinationViewModel;
            boolean zChanged = composer.changedInstance(teleportViewModel) | composer.changedInstance(destinationViewModel) | composer.changedInstance(stakeSelectionView);
            LocalizedStrings2 pointViewModel = this.searchViewModel;
            zChanged = composer.changedInstance(pointViewModel) | zChanged;
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when any of the four captured objects changed or nothing was
            // remembered yet, so an unchanged row reuses the same Supplier instance.
            if (zChanged || remembered == Composer.Empty) {
                ActionLambda2 pointScrollDelegate = new ActionLambda2(teleportViewModel, destinationViewModel, stakeSelectionView, pointViewModel, 0);
                composer.updateRememberedValue(pointScrollDelegate);
                remembered = pointScrollDelegate;
            }
            ComposeFunctions.stakeItem(stakeSelectionView, parcel, selected, (Supplier) remembered, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
