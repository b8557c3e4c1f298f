/*
 * Exposes one getter that returns a Dispatcher2 state.
 */
package unnamed;

public interface StateSource {
    Dispatcher2 getState();
}
