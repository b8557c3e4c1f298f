package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Layout hook that runs as a suspend call with the given continuation.
 */
public interface LayoutTransformer extends LifecycleCallbacks {
    Object transformLayout(Coordinates node, Function0 spec, Continuation continuation);
}
