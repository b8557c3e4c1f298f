/*
 * Runs one of several deferred blocks chosen by kind. Each kind casts owner to the type it
 * expects, and a mismatched owner fails with ClassCastException. Kinds 16 and 18 serve a
 * SavedStateHandleHolder: the Bundle of its registry and its lifecycle. Kind 17 fetches or creates
 * the handles holder among an owner's view models, and kind 0 drains a NodeVisitor's pending
 * subtree walks. Every other kind copies a polyline's points into a list.
 */
package unnamed;

import android.os.Bundle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * A block run once on first use (a lazy value's initializer), of the kind given. Kind 14 is a
 * polyline's points as a list of their own (Polyline.getPoints); 16 the saved state of a
 * SavedStateHandleHolder's registry, 17 an owner's saved state handles (SavedStateRegistryHolder),
 * 18 the attaching of a SavedStateHandleHolder's registry.
 */
public final class ScheduleTask implements Function0 {
    public final int kind;
    public final Object owner;

    public ScheduleTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The key the owner keeps its saved state handles (MapHolder) under among its view models. */
    public static final String SAVED_STATE_HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16: {
                // The state of a SavedStateHandleHolder's own registry, as a Bundle its parent
                // registry saves; empty while nobody asked for the registry.
                SavedStateHandleHolder holder = (SavedStateHandleHolder) this.owner;
                Bundle state = new Bundle();
                // Without a controller nothing is written, and the empty Bundle is still returned.
                if (holder.controller != null) {
                    holder.controller.performSave(state);
                }
                return state;
            }
            case 17: {
                // The owner's saved state handles, made (NodeFactory) the first time they are asked for.
                java.util.Map models = ((Owner) this.owner).getViewModels();
                Object handles = models.get(SAVED_STATE_HANDLES_KEY);
                // A value of another type under the key is also replaced, so every later call gets
                // the same MapHolder back.
                if (!(handles instanceof MapHolder)) {
                    handles = new NodeFactory().create(new ClassReference(MapHolder.class), null);
                    models.put(SAVED_STATE_HANDLES_KEY, handles);
                }
                return handles;
            }
            case 18:
                // Attaching a SavedStateHandleHolder's registry: it follows the holder's lifecycle,
                // which is made then.
                return ((SavedStateHandleHolder) this.owner).getLifecycle();
            case 0: {
                // After the composer applied its changes (NodeVisitor.schedule): the layouts below
                // each dropped (queued, keys in tail) and each added (head, keys in pending) provider
                // are walked for the key, where it is still attached; then the lists start over.
                NodeVisitor visitor = (NodeVisitor) this.owner;
                // Cleared before the walks, so the visitor reads as unscheduled while they run.
                visitor.scheduled = false;
                // queued and tail are index-parallel, pairing layout i with predicate i; head and
                // pending below pair the same way.
                for (int i = 0; i < visitor.queued.size; i++) {
                    ModifierNode first = ((LayoutNode) visitor.queued.get(i)).nodes.head;
                    // A detached head is skipped, and its predicate is cleared with the rest.
                    if (first.isAttached) {
                        NodeVisitor.visitSubtreeIf(first, (NodePredicate) visitor.tail.get(i));
                    }
                }
                // Both lists of a pair are cleared together, so their indices stay aligned for the
                // next batch.
                visitor.queued.clear();
                visitor.tail.clear();
                for (int i = 0; i < visitor.head.size; i++) {
                    ModifierNode node = (ModifierNode) visitor.head.get(i);
                    if (node.isAttached) {
                        NodeVisitor.visitSubtreeIf(node, (NodePredicate) visitor.pending.get(i));
                    }
                }
                visitor.head.clear();
                visitor.pending.clear();
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Kinds other than 0, 16, 17 and 18 all land here; toList builds a new list, so
                // later changes to points don't reach the result.
                return CollectionsKt.toList(((Polyline) this.owner).points);
        }
    }
}
