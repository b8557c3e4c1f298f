/*
 * Runs one of four actions on a TextFieldSelection, chosen by variant. Variant 0 clears
 * reducedMotion, 1 calls refresh and 2 reapplies the current reducedMotion through
 * applyReducedMotion; any other value calls release. transform(completion) builds a fresh instance
 * with the same handler and a matching variant, using 3 for any value it does not list. It runs
 * that instance's body at once with Unit and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ToggleSuspendLambda extends SuspendLambda implements Transform {
    public final int variant;
    public final TextFieldSelection handler;

    public ToggleSuspendLambda(TextFieldSelection handler, Continuation completion, int variant) {
        // An arity of 1 matches transform, which takes only the completion.
        super(1, completion);
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch first passes result to gg0.q1, acts on the handler without suspending, and
        // returns Unit.
        switch (variant) {
            case 0: {
                gg0.q1(result);
                handler.reducedMotion = false;
                return Unit.INSTANCE;
            }
            case 1: {
                gg0.q1(result);
                handler.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                gg0.q1(result);
                boolean reducedMotion = handler.reducedMotion;
                // Reads the flag at the moment of the call, so running variant 0 first makes this
                // apply false.
                handler.applyReducedMotion(reducedMotion);
                return Unit.INSTANCE;
            }
            default: {
                gg0.q1(result);
                TextFieldSelection handler = this.handler;
                handler.release();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object transform(Object completion) {
        // A new instance is built on each call, so the completion it holds belongs to that call
        // alone.
        switch (variant) {
            case 0: {
                Continuation vh2 = (Continuation) completion;
                new ToggleSuspendLambda(handler, vh2, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Continuation vh2 = (Continuation) completion;
                new ToggleSuspendLambda(handler, vh2, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                Continuation vh2 = (Continuation) completion;
                new ToggleSuspendLambda(handler, vh2, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Continuation vh2 = (Continuation) completion;
                new ToggleSuspendLambda(handler, vh2, 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
