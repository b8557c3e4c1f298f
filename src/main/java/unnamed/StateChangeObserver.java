/*
 * Lifecycle callback that forwards events to one of two targets chosen by variant. Variant 0
 * records the event's target state on a Tree. Only when the tree has a host does it push that
 * state to every layer entry's holder and refresh the holder. Any other variant sets a started
 * flag on ON_START, clears it on ON_STOP and ignores all other events.
 */
package unnamed;

import java.util.ArrayList;

public final class StateChangeObserver implements ResultCallback {
    public final int variant;
    public final Object target;

    public StateChangeObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onResult(LifecycleOwner owner, LifecycleEvent event) {
        int variant = this.variant;
        int index = 0;
        Object target = this.target;
        switch (variant) {
            case 0:
                Tree tree = (Tree) target;
                tree.stamp = event.targetState();
                if (tree.host != null) {
                    // Iterates over a copy, so changes to tree.entries made while holders refresh
                    // do not disturb the loop.
                    ArrayList entries = new ArrayList(tree.entries);
                    int size = entries.size();
                    while (index < size) {
                        Object item = entries.get(index);
                        index++;
                        LayerEntry layerEntry = (LayerEntry) item;
                        layerEntry.getClass();
                        LayerHolder holder = layerEntry.holder;
                        holder.getClass();
                        ((LayerEntry) holder.entry).updatedAt = event.targetState();
                        // Both the entry's updatedAt and the holder's lifecycleState are set
                        // before refresh, so refresh sees the new state.
                        holder.lifecycleState = event.targetState();
                        holder.refresh();
                    }
                    return;
                }
                return;
            default:
                VisibilityFlag visibilityFlag = (VisibilityFlag) target;
                if (event == LifecycleEvent.ON_START) {
                    visibilityFlag.started = true;
                    return;
                } else {
                    if (event == LifecycleEvent.ON_STOP) {
                        visibilityFlag.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
