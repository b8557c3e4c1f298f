/*
 * Adds no behaviour: it passes the state and kind to StateToggle unchanged, so what each kind does
 * is StateToggle's.
 */
package unnamed;

/**
 * StateToggle under the name some screens remember it by: the contour sheet's 8 (its settings) and
 * 9 (delete) show what their state stands for, RouteInfoPanel's 1 flips it.
 */
public final class StateAction extends StateToggle {
    public StateAction(MutableValue state, int kind) {
        super(state, kind);
    }
}
