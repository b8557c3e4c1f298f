/*
 * Wraps a delegate so that one value emitted through it is either stored, when the state is
 * UNDECIDED, or forwarded to the delegate, when the state is COROUTINE_SUSPENDED. Any later emit
 * throws. The constructor starts the state at COROUTINE_SUSPENDED, and emit races on the volatile
 * result field through compare-and-set. copy and getSource both answer from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class ResumeOnceContinuation implements ValueHolder2, Copyable {
    /**
     * The updater lets emit swap the volatile result field atomically. The string "result" must
     * match the field's name.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");
    public final ValueHolder2 delegate;
    private volatile Object result;

    public ResumeOnceContinuation(ValueHolder2 delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // Because the state starts as suspended, the first emit forwards the value straight to the
        // delegate instead of storing it.
        this.result = suspended;
    }

    @Override
    public final Copyable copy() {
        ValueHolder2 delegate = this.delegate;
        if (delegate instanceof Copyable) {
            return (Copyable) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final void emit(Object value) {
        while (true) {
            Object current = this.result;
            Object undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                do {
                    // If another thread changes result between the read and this compare-and-set,
                    // the loop ends and the outer loop rereads the new state.
                    if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == undecided);
            } else {
                if (current != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // A stored value or RESUMED means a value was already delivered.
                    GammaCurve.throwIllegalState("Already resumed");
                    return;
                }
                while (true) {
                    // RESUMED is claimed before the delegate is called, so only one emit forwards.
                    // A thread that loses the race rereads the state and throws.
                    if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                        ValueHolder2 valueHolder2 = this.delegate;
                        valueHolder2.emit(value);
                        return;
                    } else if (RESULT_UPDATER.get(this) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
