/*
 * Wraps a Runnable as a TimedTask created with a delay; running it runs the wrapped task, and
 * toString appends that task.
 */
package unnamed;

public final class DelayedTask extends TimedTask {
    public final Runnable task;

    public DelayedTask(long delay, Runnable runnable) {
        super(delay);
        this.task = runnable;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(task).toString();
    }
}
