/*
 * A no-argument callback that first clears the controller's flag, then launches a coroutine in the
 * given scope. Mode 0 chooses between a settle task and a reset task depending on how far the
 * offset has moved. Any other mode always launches the reset task.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwipeSettleAction implements Function0 {
    public final int mode;
    public final SyncController state;
    public final CoroutineScope scope;

    public SwipeSettleAction(SyncController state, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        SyncController state = this.state;
        switch (mode) {
            case 0: {
                // The flag is cleared synchronously, before launching, so it is already false by
                // the time either task starts running.
                state.flag.setValue(Boolean.FALSE);
                // A threshold of zero or less never settles. For example, a threshold of 200 needs
                // an absolute offset above 30 to settle, and an offset of -40 qualifies.
                float threshold = state.threshold.value();
                // The settle task runs only once the offset is beyond 15% of the threshold
                if (threshold > 0.0F && Math.abs(((Number) state.offset.getValue()).floatValue()) > 0.15F * threshold) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeSettleTask(state, threshold, null, 0));
                } else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeResetTask(state, null, 0));
                }
                return unit;
            }
            default: {
                state.flag.setValue(Boolean.FALSE);
                // Here the reset task is built with mode 1, unlike the 0 used by the reset branch
                // above.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeResetTask(state, null, 1));
                return unit;
            }
        }
    }
}
