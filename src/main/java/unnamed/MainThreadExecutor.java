/*
 * Runs commands in one of two ways chosen by mode: mode 0 hands them to an out-of-frame executor
 * got from the target, and any other mode posts them to the target as an Android Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Object target;

    public MainThreadExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                {
                    OutOfFrameExecutorProvider executor = ((OutOfFrameExecutorProvider) this.target).getOutOfFrameExecutor();
                    // If the provider has no executor, the command is dropped without running.
                    if (executor != null) {
                        FunctionAdapter ref = new FunctionAdapter(0, command, Runnable.class, "run", "run()V", 0, 1);
                        executor.schedule(ref);
                    }
                    return;
                }
            default:
                {
                    ((Handler) this.target).post(command);
                    return;
                }
        }
    }
}
