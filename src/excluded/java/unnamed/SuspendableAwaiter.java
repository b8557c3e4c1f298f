/*
 * Suspends a caller until this Job finishes, then yields its value. A completed job answers at
 * once: a failed state rethrows its cause, any other state is unboxed. An incomplete job gets a
 * cancellable waiter that a completion handler resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendableAwaiter extends Job {
	public SuspendableAwaiter(boolean active) {
		super(active);
	}

	// Returns the completed value, suspending until this job completes
	public final Object awaitValue(Continuation continuation) {
		try {
			Object state;
			Object result;
			// Re-reads the state until it is either finished or tryStart stops reporting a
			// negative result.
			do {
				state = currentState();
				if (!(state instanceof IncompleteState)) {
					if (state instanceof FailedState) {
						// A failed job surfaces its stored cause to the awaiting caller instead of
						// a value.
						throw ((FailedState) state).cause;
					}
					result = ObjectUtils.unboxState(state);
					return result;
				}
			} while (tryStart(state) < 0);
			// The waiter is resumed by the completion handler, and if the waiter is cancelled
			// first, HandlerAction kind 2 receives the registration handle.
			AwaitContinuation awaiter = new AwaitContinuation(MiscUtilsKt.resolveDelegate(continuation), this);
			awaiter.initCancellability();
			DisposableHandle handle = AppUiUtils.invokeOnCompletion(this, true, new ResumeAwaitHandler(awaiter));
			awaiter.invokeOnCancellation(new HandlerAction(2, handle));
			result = awaiter.getResult();
			return result;
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves unchanged and unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
