/*
 * Two raw lists set once by the constructor and kept as the references given, so later changes to
 * those lists by the caller show through here.
 */
package unnamed;

import java.util.List;

/**
 * Where a value sits in a composition: the frames from the root group down to the slot that holds
 * it, then the groups open now; and the frames of where this composition sits in the composition
 * that made it (empty for a root composition).
 */
public final class TraceResult {
    public final List frames;
    public final List parentFrames;

    public TraceResult(List frames, List parentFrames) {
        this.frames = frames;
        this.parentFrames = parentFrames;
    }
}
