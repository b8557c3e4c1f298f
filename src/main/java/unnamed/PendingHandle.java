/*
 * Single-method contract: release lets go of whatever pending work the implementing object holds.
 */
package unnamed;

/**
 * Work a graphics context keeps pending on its layers (ForegroundStateHolder.handle), let go of
 * when the app goes to the background and the platform frees its graphics memory.
 */
public interface PendingHandle {
    void release();
}
