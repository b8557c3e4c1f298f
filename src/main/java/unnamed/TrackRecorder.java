/*
 * A single-method contract for a recorder that buffers points until flush is called.
 */
package unnamed;

/**
 * A recorder of track points that buffers them: flush writes out what it holds.
 */
public interface TrackRecorder {
    void flush();
}
