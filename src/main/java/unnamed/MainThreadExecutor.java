package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * The mode chooses the dispatch target. With 0, the target is treated as an out-of-frame executor
 * provider; with any other value, it is treated as a Handler.
 */
public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Object target;

    public MainThreadExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        // Only mode 1 (a Handler) is made; mode 0 stands in src/excluded/java.
        switch (this.mode) {
            default:
                {
                    ((Handler) this.target).post(command);
                    return;
                }
        }
    }
}
