/*
 * Carries a click handler's new values to collectors through a shared flow with no replay and one
 * buffered slot that drops the oldest value. Because of that overflow policy, tryEmit in emit
 * never has to wait and returns true. A slow collector sees only the latest value, and a value
 * emitted while nobody collects is gone.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The changes of one simulator setting as events: the settings panel emits each new value from
 * its click handler (so emitting never suspends: the newest value replaces one not yet
 * collected), and whoever follows the setting collects events.
 */
public final class SettingEvents {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow events = this.flow;

    public final boolean emit(Object value) {
        return this.flow.tryEmit(value);
    }
}
