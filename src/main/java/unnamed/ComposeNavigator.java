/*
 * Navigator for composable destinations that works on a shared BackStackState. navigate pushes
 * each entry and adds both the new entry and the one it covers to the transitions set.
 * popBackStack pops and raises the pending flag. prepare and markTransitionComplete add single
 * entries to the transitions set. pending becomes true after a pop and false after any navigate
 * call.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

@NavigatorName("composable")
public final class ComposeNavigator extends ScreenNavigator {
   public final StateCell pending = SnapshotMutableState.mutableStateOf(Boolean.FALSE);

   @Override
   public final Node createNode() {
      // Each new destination node is a ConstraintHolder bound to this navigator with the default
      // style.
      return new ConstraintHolder(this, StyleDefaults.defaultStyle);
   }

   @Override
   public final void navigate(List list, NavigationOptions options) {
      entryLoop:
      for (LayerEntry next : (List<LayerEntry>) list) {
         BackStackState state = this.state();
         MutableStateFlow backStack = state.backStack;
         MutableStateFlow transitions = state.transitionsInProgress;

         // an entry that is already transitioning and already on the back stack is skipped
         boolean isInTransition = false;
         for (LayerEntry element : (Iterable<LayerEntry>) transitions.getValue()) {
            if (element == next) {
               isInTransition = true;
               break;
            }
         }

         if (isInTransition) {
            for (LayerEntry obj : (Iterable<LayerEntry>) backStack.getValue()) {
               if (obj == next) {
                  continue entryLoop;
               }
            }
         }

         // The top of the back stack is read before the push, so it is the entry being covered; an
         // empty stack contributes nothing.
         LayerEntry visibleEntry = (LayerEntry) ListUtil.lastOrNull((List) backStack.getValue());

         if (visibleEntry != null) {
            transitions.setValue(SetsKt.plus((Set) transitions.getValue(), visibleEntry));
         }

         // SetsKt.plus returns a new set, so the flow's value is replaced rather than mutated; an
         // entry already in the set leaves it equal.
         transitions.setValue(SetsKt.plus((Set) transitions.getValue(), next));
         state.push(next);
      }

      // Cleared once per call, even when the list is empty or every entry was skipped.
      this.pending.setValue(Boolean.FALSE);
   }

   @Override
   public final void popBackStack(LayerEntry layerEntry, boolean saveState) {
      this.state().pop(layerEntry, saveState);
      // Raised after every pop; only navigate lowers it again.
      this.pending.setValue(Boolean.TRUE);
   }

   /**
    * The entry takes part in a transition that is about to be shown (Compose's
    * prepareForTransition: a predictive back readies the top entry and the one below it, SuspendTask
    * 9); markTransitionComplete ends that.
    */
   public final void prepare(LayerEntry layerEntry) {
      MutableStateFlow transitions = this.state().transitionsInProgress;
      transitions.setValue(SetsKt.plus((Set) transitions.getValue(), layerEntry));
   }

   /**
    * Adds the entry to the transitions set before checking it. An entry found among the host
    * owner's entries is moved to STARTED; otherwise an illegal-state error is raised, and the set
    * update has already been made.
    */
   public final void markTransitionComplete(LayerEntry layerEntry) {
      BackStackState state = this.state();
      MutableStateFlow transitions = state.transitionsInProgress;
      transitions.setValue(SetsKt.plus((Set) transitions.getValue(), layerEntry));
      BackStackOwner owner = state.host.owner;
      if (owner.entries.contains(layerEntry)) {
         layerEntry.moveToState(LifecycleState.STARTED);
         return;
      }

      GammaCurve.throwIllegalState("Cannot transition entry that is not in the back stack");
   }
}
