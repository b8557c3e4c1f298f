package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

@NavigatorName("composable")
public final class ComposeNavigator extends ScreenNavigator {
   /**
    * The entry must be in the owner's entries or an IllegalStateException is thrown. It is added
    * to the transition set before that check.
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
