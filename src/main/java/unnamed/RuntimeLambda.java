/*
 * Dispatches one small callback object to a composition or a recomposer by kind, so one class
 * serves as read observer, write observer, frame request and root content. The single-argument,
 * two-argument and Runnable entry points each switch on kind on their own. target must be the type
 * that the chosen branch casts it to, or the cast fails.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's callbacks. Kind 0 and 1 are a composition's read and write observers (the
 * recomposer's apply observer is the first commit's TaggedFunction 25), kind 3 the recomposer's
 * global write observer, kind 4 publishes global writes
 * and kind 5 asks for a frame on the main thread, kind 6 runs a composition's content as its root;
 * kind 7, invoked with Unit, wakes the recomposer for work its apply observer found (a frame).
 */
public final class RuntimeLambda implements Function1, Function2, Runnable {
    public final int kind;
    public final Object target;

    public RuntimeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
                ((CompositionHandle) target).recordRead(state);
                return Unit.INSTANCE;
            case 1: {
                CompositionHandle composition = (CompositionHandle) target;
                // Observers get one state at a time, so it is wrapped in a one-element immutable
                // set to fit invalidateStates.
                composition.invalidateStates(java.util.Collections.singleton(state));
                return Unit.INSTANCE;
            }
            case 7:
                ((RecomposeRunner) target).scheduleFrame();
                return Unit.INSTANCE;
            // Every kind not listed above, kind 3 among them, lands here, and the argument is not
            // used.
            default:
                ((RecomposeRunner) target).onGlobalWrite();
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            // Kind is not checked here: any two-argument call composes the root with the composer
            // and the unboxed changed flags.
            default:
                ((CompositionHandle) target).composeRoot((Composer) first, ((Integer) second).intValue());
                return Unit.INSTANCE;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((RecomposeRunner) target).sendApplyNotifications();
                return;
            // Every kind except 4, kind 5 included, asks for a frame.
            default:
                ((RecomposeRunner) target).scheduleFrame();
                return;
        }
    }
}
