/*
 * Declares a value sink that also takes failures and starts or joins keyed collection with a
 * three-argument collector.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ErrorAwareEmitter extends ValueHolder2 {
    void onValue(Object value);
    boolean handleFailure(Throwable throwable);
    StateToken startCollecting(Object key, Function3 collector);
    void collectInto(Object key, Function3 collector);
}
