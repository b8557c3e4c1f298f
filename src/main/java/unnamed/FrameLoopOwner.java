package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * CoroutineStateMachine kind 6 waits for a signal, and while a job is pending it lets one frame
 * pass and then cancels that job.
 */
public interface FrameLoopOwner {
    Job getPendingJob();

    ReceiveChannel getSignals();
}
