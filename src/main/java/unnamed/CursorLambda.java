/*
 * Adapts the blinker's suspending start to a two-argument function. invoke calls
 * snapToVisibleAndAnimate with the continuation it is handed and returns what that call returns.
 * While the blink keeps running, that value is the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A text field cursor's effects, by kind; 16 (SettingsContentLambda's default kind, the only kind
 * made): launched again on each edit or cursor move, it shows the cursor and blinks it until the
 * next one.
 */
public final class CursorLambda implements Function2 {
    public final CursorBlinker blinker;
    public final Continuation completion;
    public final int kind;

    public CursorLambda(CursorBlinker blinker, Continuation completion, int kind) {
        this.blinker = blinker;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return this.blinker.snapToVisibleAndAnimate((Continuation) continuation);
    }
}
