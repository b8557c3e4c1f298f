/*
 * Tracks one running task and one put-off task with its saved state: restore swaps the put-off
 * task back in, and refresh restarts whatever is running now.
 */
package unnamed;

/**
 * Runs one task at a time and keeps the task that was put off with the state it stopped in, so
 * that it can be taken up again (ActionRunnable kind 0); an overlay controller drawn over it is
 * refreshed on its own (the other kinds).
 */
public final class Controller {
    public Task pendingTask;
    public Object savedState;
    public Controller overlay;
    public Task running;

    /** The put-off task runs again; it is no longer pending, and the saved state stays its state. */
    public final void restore(Task task, Object state) {
        // pendingTask is cleared before execute, so a task that puts itself off again while it
        // executes can set a new pending task without it being wiped.
        this.pendingTask = null;
        this.savedState = state;
        this.running = task;
        task.execute();
    }

    /** The running task is started over so that it shows the present state. */
    public final void refresh() {
        Task task = this.running;
        // With nothing running, refresh does nothing; otherwise the old run is cancelled before
        // the new one starts.
        if (task != null) {
            task.cancel();
            task.execute();
        }
    }
}
