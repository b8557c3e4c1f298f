package unnamed;

public final class FlowHolder extends Flows implements ScopeOwner {

    public final CoroutineScope2 scope;

    /**
     * scope is built once from stateFlow through CacheUtils.wrapInHolder.
     */
    public FlowHolder(StateSource stateFlow) {
        this.scope = CacheUtils.wrapInHolder(stateFlow);
    }
}
