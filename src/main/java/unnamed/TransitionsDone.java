/*
 * Clears every navigator's transitions in progress: it walks each back stack state of the tree and
 * marks each listed entry complete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run after the nav host has shown the destination on top: the host shows a change of
 * destination at once, so every entry still marked as changing is done changing.
 */
public final class TransitionsDone implements Function0 {
    public final Tree tree;

    public TransitionsDone(Tree tree) {
        this.tree = tree;
    }

    @Override
    public final Object invoke() {
        for (Iterator it = this.tree.states.values().iterator(); it.hasNext();) {
            BackStackState state = (BackStackState) it.next();
            // The set is copied first, so the loop is unaffected if markTransitionComplete changes
            // transitionsInProgress.
            for (Object entry : new ArrayList((Set) state.transitionsInProgress.getValue())) {
                state.markTransitionComplete((LayerEntry) entry);
            }
        }
        return Unit.INSTANCE;
    }
}
