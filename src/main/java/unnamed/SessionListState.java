/*
 * Declares one suspending call through which a collector receives each state of the history list
 * in turn.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The history list's state as a flow: collect hands each state to the collector (its frame is
 * ResultContinuation2).
 */
public interface SessionListState {
    Object collect(FlowCollector collector, Continuation continuation);
}
