/*
 * Closes the session map's dialog by writing false to the state's dialogVisible on each invoke,
 * returning Unit as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The session map's question is dismissed (kind 10): its dialog goes, nothing else changes. */
public final class DistanceText implements Function0 {
    public final RouteState state;
    public final int kind;

    public DistanceText(RouteState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
