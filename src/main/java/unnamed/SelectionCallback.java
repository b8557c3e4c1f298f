/*
 * A single method in compiled suspend form: the trailing continuation is the caller's coroutine,
 * and the Object return follows that convention.
 */
package unnamed;

/**
 * What shows the text toolbar for a selection (SelectionActionMode): collectSelection keeps the
 * toolbar up for the session until the calling coroutine is cancelled.
 */
public interface SelectionCallback {
    Object collectSelection(Scope scope, SuspendLambda continuation);
}
