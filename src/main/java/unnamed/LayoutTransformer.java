/*
 * Lifecycle callbacks that can also transform a layout node by a spec as a suspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LayoutTransformer extends LifecycleCallbacks {
    Object transformLayout(LayoutNodeRef node, LayoutSpec spec, Continuation continuation);
}
