package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Something that may hand out a flow of events; sink() is null while it has none.
 */
public interface SinkHolder {
    MutableSharedFlow sink();
}
