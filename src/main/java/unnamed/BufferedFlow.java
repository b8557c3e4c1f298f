package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * An event sink that buffers: a shared flow that tryEmit hands a value to without suspending.
 */
public interface BufferedFlow extends EventSink, MutableSharedFlow {
}
