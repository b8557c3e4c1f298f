/*
 * A two-argument callable that draws a status badge through the supplied Composer. It passes along
 * its label, its three time values, the action and the sink.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TaskRunner implements Function2 {
    public final String label;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Supplier action;
    public final ComposeModifier sink;

    public TaskRunner(String label, long startTime, long endTime, long duration, Supplier action, ComposeModifier sink, int stateId) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.action = action;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The flags passed on are always spreadBits(1), whatever the caller sent in.
        final int $changed2 = LocationComposeUtils.spreadBits(1);
        LabelAndValue.StatusBadge(this.label, this.startTime, this.endTime, this.duration, this.action, this.sink, $composer2, $changed2);
        return (Unit) Unit.INSTANCE;
    }
}
