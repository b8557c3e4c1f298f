/*
 * Wraps a TrackRecorder as a Kotlin Function0, so that calling invoke flushes that recorder and
 * returns Unit. This lets the flush be handed around as a deferred callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelayedCallback implements Function0 {
    public final int mode;
    public final TrackRecorder owner;

    public DelayedCallback(TrackRecorder trackRecorder, int i) {
        this.mode = i;
        this.owner = trackRecorder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        TrackRecorder trackRecorder = this.owner;
        // Both the 0 branch and the default branch flush the same owner, so every mode value
        // behaves the same way.
        switch (i) {
            case 0:
                trackRecorder.flush();
                return unit;
            default:
                trackRecorder.flush();
                return unit;
        }
    }
}
