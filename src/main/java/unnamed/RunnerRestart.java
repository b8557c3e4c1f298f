/*
 * Replays a Runner's last call with its saved arguments when the restart scope recomposes, picking
 * the overload by count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a Runner again with the parameters of its last call when its scope is recomposed; count
 * says how many of first and second it takes.
 */
public final class RunnerRestart implements Function2 {
    public final Runner runner;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int count;

    public RunnerRestart(Runner runner, Object first, Object second, int changed, int count) {
        this.runner = runner;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags go through updateChangedFlags, and then bit 0 is set. lambdaBits never
        // touches bit 0, so the two never clash.
        int flags = ChangedFlags.updateChangedFlags(changed) | 1;
        switch (count) {
            case 0:
                runner.invoke(composer, flags);
                break;
            case 1:
                runner.invoke(first, composer, flags);
                break;
            // Any count other than 0 or 1 passes both arguments; Runner only ever stores 0, 1 or
            // 2.
            default:
                runner.invoke(first, second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
