/*
 * Keeps the values of five states as they are when it is constructed, and writes them back each
 * time get is called. The reset can run any number of times and always restores the same kept
 * values.
 */
package unnamed;

import kotlin.Unit;

/**
 * The reset entry of a route screen's option list (RouteScreenLambda 0, kind 0): the list's shown
 * state, the list, its selection, its filter and its scroll go back to the values they held when
 * the entry was made (it is remembered once, on the list's first composition).
 */
public final class MultiStateLambda implements Supplier {
    public final MutableState[] states;
    public final Object[] initial;
    public final int kind;

    public MultiStateLambda(MutableState shown, MutableState list, MutableState selection, MutableState filter, MutableState scroll, int kind) {
        this.states = new MutableState[]{shown, list, selection, filter, scroll};
        this.initial = new Object[this.states.length];
        for (int index = 0; index < this.states.length; index++) {
            // The values are read here, at construction, not at the first reset.
            this.initial[index] = this.states[index].getValue();
        }
        this.kind = kind;
    }

    @Override
    public Object get() {
        for (int index = 0; index < this.states.length; index++) {
            // The shown state is restored first and the scroll last, each as a separate write.
            this.states[index].setValue(this.initial[index]);
        }
        return Unit.INSTANCE;
    }
}
