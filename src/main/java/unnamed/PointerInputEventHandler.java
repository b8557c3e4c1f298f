/*
 * Describes the suspending body of a pointerInput modifier as a function of a PointerScope and a
 * continuation. Implementations write only the typed invoke; the inherited two-argument form lets
 * coroutine machinery call it like any Kotlin suspend lambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspending handler of a pointerInput modifier: it runs in the node's scope from the first
 * event on, and is restarted when the modifier's keys change. Kotlin state machines start it as
 * the two-argument function it also is.
 */
public interface PointerInputEventHandler extends Function2 {
    Object invoke(PointerScope scope, Continuation continuation);

    /**
     * Casts and forwards to the typed invoke, so a caller that passes something other than a
     * PointerScope and a Continuation gets a ClassCastException.
     */
    @Override
    default Object invoke(Object scope, Object continuation) {
        return invoke((PointerScope) scope, (Continuation) continuation);
    }
}
