package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What sets one property of a layout node as composition applies it (the node, the value): the
 * type some callers keep NodeSetter's setters under.
 */
public interface NodeUpdater extends Function2 {
}
