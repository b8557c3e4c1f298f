/*
 * Both overloads end in one call to LocationSelection.e0 with the same six arguments in the same
 * order. The StateHolder overload only unwraps each holder's state field and forwards, so a caller
 * holding either form reaches the identical call.
 */
package unnamed;

/**
 * The staking session's store under the name the stake steppers (CounterStep) call it by: after a
 * change of the stake walked to, the session is kept again (LocationSelection.e0).
 */
public final class SessionControls {
    private SessionControls() {
    }

    public static void applyState(Long sessionId, SessionStore store, MutableState ruleState, MutableState startState, MutableState originState, CacheTimer stakeIndex) {
        LocationSelection.e0(sessionId, store, ruleState, startState, originState, stakeIndex);
    }

    /** The same, for steppers that hold the states in StateHolders (CounterStep). */
    public static void applyState(Long sessionId, SessionStore store, StateHolder ruleState, StateHolder startState, StateHolder originState, CacheTimer stakeIndex) {
        applyState(sessionId, store, ruleState.state, startState.state, originState.state, stakeIndex);
    }
}
