/*
 * Two-call contract; how pins are counted is up to implementations, and callers reach them only
 * through acquire and release.
 */
package unnamed;

/**
 * What keeps a part composed while it is off screen (Compose's pinnable container, as a lazy list's
 * item is one): acquire pins it, release lets it go again. A focused part (FocusTrackingNode) holds
 * its container pinned so the focus is not lost when it scrolls away.
 */
public interface PinHandle {
    void acquire();

    void release();
}
