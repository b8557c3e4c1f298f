package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation of a coroutine waiting for a frame: the frame callback resumes it with what the
 * frame's action gave.
 */
public interface ResumeTarget extends Continuation {
}
