/*
 * Holds the DerivedState that CacheUtils.wrapInHolder builds from the given StateSource.
 */
package unnamed;

public final class FlowHolder implements ScopeOwner {

    public final DerivedState scope;

    public FlowHolder(StateSource stateFlow) {
        this.scope = CacheUtils.wrapInHolder(stateFlow);
    }
}
