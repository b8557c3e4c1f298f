/*
 * Applies a chosen value to a pair of states in one call. The value always goes to the first
 * state. The second is reset, to an empty string for kind 3 and to false for every other kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * A choice made in a panel over two states (DelegatingLambda 3 remembers kind 1): the chosen value
 * goes to the first state and the panel's shown state turns false, so the panel closes on it.
 */
public final class StatePairLambda implements Transform {
    public final ObservableState value;
    public final ObservableState shown;
    public final int kind;

    public StatePairLambda(ObservableState value, ObservableState shown, int kind) {
        this.value = value;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object transform(Object chosen) {
        switch (this.kind) {
            case 3:
                // SelectableListPanel's hint banner (value: the tab, TabState; shown: the search
                // query): the tab chosen, its search starts empty.
                this.value.setValue(chosen);
                this.shown.setValue("");
                return Unit.INSTANCE;
            default:
                // Any kind but 3 ends here, so shown must be a state that takes a Boolean.
                this.value.setValue(chosen);
                this.shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
