/*
 * Runs three stored no-argument callbacks in a fixed order and returns Unit. If one callback
 * throws, the ones after it are not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the GNSS dashboard does when a finger starts to scroll it (variant 0): it tells each of
 * the three listeners, in turn.
 */
public final class PageCallbacksLambda implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int variant;

    public PageCallbacksLambda(Function0 first, Function0 second, Function0 third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The order first, second, third is fixed, so later listeners observe whatever the earlier
        // ones changed.
        this.first.invoke();
        this.second.invoke();
        this.third.invoke();
        return Unit.INSTANCE;
    }
}
