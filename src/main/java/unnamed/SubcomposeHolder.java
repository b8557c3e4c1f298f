/*
 * Pairs a reuse policy with one SubcomposeLayoutPolicy and forwards each remember callback to that
 * policy, so forgetting the holder disposes the slots composed through it. state() reads the
 * policy's scope field directly. It is therefore null until the policy first measures, and it
 * becomes a different object whenever the policy meets a new layout node.
 */
package unnamed;

/**
 * What a subcomposing layout is given from outside (Compose's SubcomposeLayoutState): the layout's
 * measure policy (CellLists.layout hands it the parent context and the measure), whose slots'
 * state state() is; the reuse policy tells which slots may take other content. TaskRunnable 2 asks
 * it to compose every slot again. Remembered by the layout's caller: leaving the composition ends
 * the slots' compositions.
 */
public final class SubcomposeHolder implements RememberObserver {
    public final ReusePolicy reusePolicy;
    public final SubcomposeLayoutPolicy policy = new SubcomposeLayoutPolicy();

    public SubcomposeHolder(ReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }

    /** The slots composed so far; null until the layout is first measured. */
    public final SubcomposeMeasureScope state() {
        return this.policy.scope;
    }

    @Override
    public void onRemembered() {
        this.policy.onRemembered();
    }

    @Override
    public void onAbandoned() {
        this.policy.onAbandoned();
    }

    @Override
    public void onForgotten() {
        this.policy.onForgotten();
    }
}
