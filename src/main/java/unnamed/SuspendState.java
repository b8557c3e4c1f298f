package unnamed;

/**
 * The state a suspended source works on (FlowFactory.runSuspended).
 */
public interface SuspendState {
}
