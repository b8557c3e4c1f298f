/*
 * Declares the call SuspendingTaskContinuation makes on resumption: resume with this frame,
 * passing a null transform because the frame keeps it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task that resumes with a transform of its value, suspending while it works (its frame
 * SuspendingTaskContinuation keeps the transform across the wait).
 */
public interface SuspendingTask {
    Object resume(Continuation continuation, Transform transform);
}
