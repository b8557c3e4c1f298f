/*
 * Two hooks for a task: onFailure receives the error, and release frees the callback.
 */
package unnamed;

/**
 * Told of a task's failure (onFailure), and released (release) when the task no longer needs it.
 */
public abstract class TaskCallback {
    public abstract void release();

    public abstract void onFailure(Throwable throwable);
}
