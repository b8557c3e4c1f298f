/*
 * A ThreadFactory whose threads all share one name and run just above the lowest priority; it
 * starts none of them itself.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a background executor under one name (the emoji loader's
 * "EmojiCompatInitializer"), at background priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same name; other settings, such as daemon status, come from the
        // creating thread, as Thread's constructor does.
        Thread thread = new Thread(runnable, this.name);
        // Thread.MIN_PRIORITY + 1 is 2, one step above the lowest and below the normal 5.
        thread.setPriority(Thread.MIN_PRIORITY + 1);
        return thread;
    }
}
