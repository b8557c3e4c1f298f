package unnamed;

/**
 * One class for four handler actions, chosen by variant: 0 clears reducedMotion, 1 refreshes, 2
 * reapplies reducedMotion, 3 releases.
 */
public final class ToggleSuspendLambda extends SuspendLambdaBase implements Transform {
    public final int variant;
    public final Handler2 handler;

    public ToggleSuspendLambda(Handler2 handler, qu completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object r(Object result) {
        switch (variant) {
            case 0: {
                // Rethrows if result carries a failure, before any handler call.
                gg0.q1(result);
                handler.reducedMotion = false;
                return Unit.a;
            }
            case 1: {
                gg0.q1(result);
                handler.refresh();
                return Unit.a;
            }
            case 2: {
                gg0.q1(result);
                boolean reducedMotion = handler.reducedMotion;
                handler.applyReducedMotion(reducedMotion);
                return Unit.a;
            }
            default: {
                gg0.q1(result);
                Handler2 handler = this.handler;
                handler.release();
                return Unit.a;
            }
        }
    }

    @Override
    public final Object transform(Object completion) {
        switch (variant) {
            case 0: {
                qu vh2 = (qu) completion;
                new ToggleSuspendLambda(handler, vh2, 0).r(Unit.a);
                return Unit.a;
            }
            case 1: {
                qu vh2 = (qu) completion;
                new ToggleSuspendLambda(handler, vh2, 1).r(Unit.a);
                return Unit.a;
            }
            case 2: {
                qu vh2 = (qu) completion;
                new ToggleSuspendLambda(handler, vh2, 2).r(Unit.a);
                return Unit.a;
            }
            default: {
                qu vh2 = (qu) completion;
                new ToggleSuspendLambda(handler, vh2, 3).r(Unit.a);
                return Unit.a;
            }
        }
    }
}
