/*
 * Gives one navigator its view of the controller's back stack as two state flows. Its pushes and
 * pops are routed to the host controller, which rewrites these flows. New entries are created
 * through LocalizedLabelProvider with the host's toaster and stamp. markTransitionComplete is the
 * one change this class makes to a flow directly.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What one navigator sees of the controller's back stack: its own entries, and the entries whose
 * change of visibility has not been shown yet. Pushes and pops go to the controller, which then
 * brings every navigator's list up to date.
 */
public final class BackStackState {
    public final Tree host;
    public final ScreenNavigator navigator;
    /**
     * Starts as an empty list.
     */
    public final MutableStateFlow backStack = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * Holds entries still changing visibility; they are removed one by one through
     * markTransitionComplete.
     */
    public final MutableStateFlow transitionsInProgress = StateFlowKt.MutableStateFlow(SetsKt.emptySet());

    public BackStackState(Tree host, ScreenNavigator navigator) {
        this.host = host;
        this.navigator = navigator;
    }

    /** A new entry for the destination, with a key of its own (the first commit's LocalizedLabelProvider.createEntry). */
    public final LayerEntry createEntry(Node node) {
        return LocalizedLabelProvider.createEntry(this.host.navController.toaster, node, null, this.host.stamp, null);
    }

    public final void push(LayerEntry entry) {
        this.host.push(entry);
    }

    /**
     * Pops through the host, starting from entry.
     */
    public final void pop(LayerEntry entry, boolean saveState) {
        this.host.popFrom(entry);
    }

    /** The entry has been shown (or hidden); it no longer counts as changing. */
    public final void markTransitionComplete(LayerEntry entry) {
        // minus builds a new set, so the flow gets a new value. An entry that is not in the set
        // leaves an equal set, which a StateFlow does not emit again.
        MutableStateFlow transitions = this.transitionsInProgress;
        transitions.setValue(SetsKt.minus((Set) transitions.getValue(), entry));
    }
}
