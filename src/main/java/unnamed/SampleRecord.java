package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * The lock SampleSync takes around each change (its Mutex), as the continuation of processSample
 * (ProcessSampleContinuation) keeps it across a suspension under this name.
 */
public interface SampleRecord extends Mutex {
}
