/*
 * Two composable bodies that each open one replaceable group, emit their lines through
 * GnssCardRows and DestinationViews, and close the group. ChainageList reads strings, the
 * clipboard source and a coroutine scope from the composer, and renders every stake through one
 * reused LazyItemsContent. ChunkList reads its open flag from the state and lists chunks only
 * while open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The two bodies of the chunk list (ChunkListContent).
 */
public final class ChunkListViews {
    /**
     * Fixed group keys for startReplaceGroup; each group opened with one must be closed by
     * composer.end before the caller's next group.
     */
    public static final int CHAINAGE_KEY = 2086098068;
    public static final int CHUNKS_KEY = 2085827655;
    public static final int STAKE_ROW_KEY = 2086098070;

    private ChunkListViews() {
    }

    /**
     * The staking list: how to copy, then a line a stake (its number and its distance from the
     * start, in the chosen units; the stake walked to, number, marked), which a tap copies (its
     * coordinates on the clipboard, ActionLambda2 0), the notes under it, and the footer's action
     * (the reset, under its word) when there is one. onClose closes the list.
     */
    public static void ChainageList(Chainage chainage, List stakes, List notes, Integer number, Supplier footer, Supplier onClose, Composer composer,
            int changed) {
        // Opened here and closed by the end call at the bottom; an early return between the two
        // would leave the group unbalanced.
        composer.startReplaceGroup(CHAINAGE_KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        LocalizedStrings2 strings = texts.getProvider();
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        ThemeSource clipboard = (ThemeSource) composer.consume(CompositionKeys.LocalThemeSource);
        GnssCardRows.note(strings.tapPicketToCopy().trim(), composer);
        // Each stake's line is the first commit's item of the staking list (LazyItemsContent: the
        // line of ComposeFunctions.stakeItem, a tap copying through ActionLambda2 0), each in a group
        // of its own as a lazy list's item is; this list hands it no chunks.
        LazyItemsContent row = new LazyItemsContent(new ArrayList(stakes), CollectionsKt.emptyList(), CollectionsKt.emptyList(), number, scope,
                clipboard, strings);
        EdgePair itemScope = new EdgePair();
        // The one LazyItemsContent built above, holding a copy of the stakes, is invoked for every
        // index with the same item scope, so three stakes give three groups, all under
        // STAKE_ROW_KEY.
        for (int index = 0; index < stakes.size(); index++) {
            composer.startReplaceGroup(STAKE_ROW_KEY);
            row.invoke(itemScope, Integer.valueOf(index), composer, Integer.valueOf(0));
            composer.end(false);
        }
        for (Object note : notes) {
            GnssCardRows.note((String) note, composer);
        }
        // A null footer emits no reset action.
        if (footer != null) {
            DestinationViews.action(texts.getPalette().reset(), footer, composer);
        }
        composer.end(false);
    }

    /**
     * The chunks without stakes: from where they are measured (from, when known) and the nearest
     * marker to it (its name and distance), a line that opens or closes the list (onToggle; the
     * state says whether it is open) with the number of chunks, each chunk a line that runs onRow,
     * then the footer.
     */
    public static void ChunkList(ChunkListState state, List chunks, GeoPoint from, ActionHandlers nearest, Supplier onToggle, Supplier onRow,
            Function2 footer, Composer composer, int changed) {
        composer.startReplaceGroup(CHUNKS_KEY);
        if (from != null) {
            GnssCardRows.note(GnssCardRows.coordinates(from), composer);
        }
        // Skipped when nearest is null; otherwise the label is shown with its amount formatted as
        // a long distance by the composer's DistanceFormatter.
        if (nearest != null) {
            DistanceFormatter units = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
            DestinationViews.line(nearest.label, units.formatLongDistance(nearest.amount), composer);
        }
        boolean open = ((Boolean) state.bool.getValue()).booleanValue();
        // The label is one marker when open and another when closed, then a space and the count,
        // so three chunks closed give the closed marker and 3.
        DestinationViews.action((open ? "\u25be " : "\u25b8 ") + chunks.size(), onToggle, composer);
        if (open) {
            for (Object chunk : chunks) {
                // Every chunk line calls the same onRow, and the label is String.valueOf(chunk),
                // so a null chunk shows as null.
                DestinationViews.action(String.valueOf(chunk), onRow, composer);
            }
        }
        if (footer != null) {
            // The footer composes inside this group, before the group is closed.
            footer.invoke(composer, Integer.valueOf(0));
        }
        composer.end(false);
    }
}
