/*
 * One method; the Continuation that resumes the caller is passed explicitly beside the range.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What CoroutineTask2 0 hands its two children (ContourLoader and the one of the binding): it takes
 * the range the loader loads for it, suspending until it has.
 */
public interface StringReceiver {
    Object receive(SegmentRange range, Continuation continuation);
}
