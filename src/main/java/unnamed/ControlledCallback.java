/*
 * Runs two callbacks as one no-argument function, so a single trigger first ends the measurement
 * and then releases the selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The session map started afresh (kind 1, a double tap on it): the measurement ends (first), the picked point or cell is let go (second). */
public final class ControlledCallback implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int kind;

    public ControlledCallback(Function0 first, Function0 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // first always runs before second; if first throws, second does not run.
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
