package unnamed;

/**
 * The scope a suspended source runs in (FlowFactory.runSuspended).
 */
public interface SuspendScope {
}
