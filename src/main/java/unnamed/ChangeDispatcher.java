/*
 * Runs a task later on the main thread by posting it to a handler on the main looper, whichever
 * thread calls dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

/**
 * Where a snapshot observer tells its callbacks of changes: the main thread, after the change that
 * was applied (a posted task, whichever thread applied it).
 */
public final class ChangeDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void dispatch(Function0 task) {
        this.handler.post(task::invoke);
    }
}
