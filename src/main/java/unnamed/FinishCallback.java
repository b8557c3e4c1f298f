/*
 * One argument-free callback, onFinished, invoked when a run ends.
 */
package unnamed;

/**
 * Told when a run finishes.
 */
public interface FinishCallback {
    void onFinished();
}
