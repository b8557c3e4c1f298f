/*
 * Wraps a continuation with a dispatcher so that resuming it either goes through the dispatcher or
 * runs on the current thread's task loop. emit turns a failed result into a CompletedFailure. When
 * dispatch is needed, that state is parked in cachedValue and this object is submitted as a task,
 * and takeCachedValue later reads it back once. Otherwise the loop either queues the task or runs
 * the continuation directly with its context elements installed, then drains queued work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation extends QueuedTask implements Copyable, ValueHolder2 {
    /**
     * Offset of the reusable-continuation field, computed once in the static initializer for
     * Unsafe access.
     */
    public static final long REUSABLE_CONTINUATION_OFFSET;
    private volatile Object _reusableCancellableContinuation$volatile;
    public Object cachedValue;
    public final Continuation continuation;
    public final Object countOrElement;
    public final Dispatcher4 dispatcher;

    static {
        try {
            // Any reflection failure is rethrown through sneakyThrow, so class initialization
            // fails rather than leaving the final offset unassigned.
            REUSABLE_CONTINUATION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Copyable copy() {
        // Returns the wrapped continuation only when it is itself Copyable; otherwise null.
        return this.continuation instanceof Copyable ? (Copyable) this.continuation : null;
    }

    @Override
    public final ValueHolder2 asContinuation() {
        return this;
    }

    @Override
    public final Object takeCachedValue() {
        Object obj = this.cachedValue;
        // Resetting to UNDEFINED makes a parked value readable once; a second call returns
        // UNDEFINED.
        this.cachedValue = DatabaseRunner.UNDEFINED;
        return obj;
    }

    @Override
    public final CoroutineContext getSource() {
        return this.continuation.getSource();
    }

    public DispatchedContinuation(Dispatcher4 dispatcher, Continuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.cachedValue = DatabaseRunner.UNDEFINED;
        this.countOrElement = DatabaseRunner.countContextElements(continuation.getSource());
    }

    @Override
    public final void emit(Object obj) {
        Object state;
        Throwable failure = ResultUnwrapper.exceptionOf(obj);
        // Only the parked state is wrapped as CompletedFailure; the direct path below still passes
        // the original obj to the continuation.
        if (failure == null) {
            state = obj;
        } else {
            state = new CompletedFailure(failure, false);
        }
        Continuation continuation = this.continuation;
        CoroutineContext source = continuation.getSource();
        Dispatcher4 dispatcher4 = this.dispatcher;
        // State and resume mode are stored before dispatch because the dispatcher runs this object
        // as a task later and reads them then.
        if (dispatcher4.needsDispatch(source)) {
            this.cachedValue = state;
            this.resumeMode = 0;
            dispatcher4.dispatch(continuation.getSource(), this);
            return;
        }
        TaskLoop loop = LoopHolder.current();
        // The loop is already running unconfined work: queue this task instead of nesting.
        if (loop.useCount >= 4294967296L) {
            this.cachedValue = state;
            this.resumeMode = 0;
            loop.enqueue(this);
            return;
        }
        // Retained before running and released on every exit: at the end, or just before
        // rethrowing when handleFailure itself throws.
        loop.retain(true);
        try {
            CoroutineContext source2 = continuation.getSource();
            // Context elements are installed only for the call and restored in finally even if the
            // continuation throws.
            Object previous = DatabaseRunner.updateContext(source2, this.countOrElement);
            try {
                continuation.emit(obj);
            } finally {
                DatabaseRunner.restoreContext(source2, previous);
            }
            // Drains tasks queued during the call, including resumes that took the enqueue branch
            // above.
            while (loop.runNext()) {
            }
        } catch (Throwable th2) {
            try {
                handleFailure(th2);
            } catch (Throwable th3) {
                loop.release(true);
                throw th3;
            }
        }
        loop.release(true);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + FontFinder.describe(this.continuation) + "]";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
