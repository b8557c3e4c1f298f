/*
 * Holds the two pieces of mutable state that a frame loop shares with whoever drives it: the job
 * to cancel and the channel that wakes the loop.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

/**
 * What a frame loop works for: each signal on signals wakes it, and a job left pending is cancelled
 * at the next frame.
 */
public final class FrameLoopOwner {
    public Job pendingJob;
    public Channel signals;
}
