/*
 * Runnable whose three untyped slots are read differently by kind. In kind 0 it calls a
 * ResultCallable and posts the outcome to a Handler. In any other kind it runs a CoroutineTask to
 * completion on the current thread.
 */
package unnamed;

import android.os.Handler;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.ContinuationInterceptor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; the only constructor shown sets it to 1.
     */
    public final int kind;
    public Object callable;
    public Object handler;
    public Object values;

    /**
     * The handle goes in values, the input in callable and the listener in handler, which are the
     * slots the default branch casts back.
     */
    public DispatchRunnable(TaskHandle taskHandle, TaskInput taskInput, TaskListener taskListener) {
        this.kind = 1;
        this.values = taskHandle;
        this.callable = taskInput;
        this.handler = taskListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = null;
                try {
                    // An exception from call is swallowed and leaves obj null, so the consumer is
                    // still given a result, just a null one.
                    obj = ((ResultCallable) values).call();
                } catch (Exception unused) {
                }
                ResultConsumer consumer = (ResultConsumer) this.callable;
                ((Handler) this.handler).post(new ResultRunnable(3, consumer, obj));
                return;
            default:
                TaskHandle taskHandle = (TaskHandle) values;
                try {
                    // The task runs blocking on this thread, in the scope's context without its
                    // dispatcher. Anything thrown is routed to taskHandle.fail.
                    BuildersKt.runBlocking(taskHandle.scope.minusKey(ContinuationInterceptor.Key), new CoroutineTask((TaskInput) this.callable, taskHandle, (TaskListener) this.handler, null, 18));
                } catch (Throwable th) {
                    taskHandle.fail(th);
                }
                return;
        }
    }
}
