/*
 * One class implements three Function arities and picks its behaviour from kind and from which
 * invoke is called: the no-argument invoke serves 23 and 24, the one-argument serves 22, and the
 * two-argument serves 21 and 25. The captures are plain Objects cast at each call, so an instance
 * built with the wrong kind or captures throws ClassCastException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The point-entry form's small lambdas, chosen by kind, with what they captured:
 * 21 (index, stop): the selection (first) picks the tapped stop, or lets it go when tapped again;
 * 22 (text): the name field's state (first) takes the typed text through the name rule (second);
 * 23 (): the list of stops (its open flag, first) opens or shuts;
 * 24 (): the form (first) saves the name (state, second) with the picked stop, else the point
 *        (selection third, point fourth), then onSaved (fifth) runs;
 * 25 (old, typed): the name rule: a name keeps to 64 characters, so a longer one stays the old.
 */
public final class CapturingLambda implements Function0, Function1, Function2 {
    /** The longest name a point keeps. */
    public static final int NAME_LIMIT = 64;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CapturingLambda(int kind, Object first) {
        this(kind, first, null, null, null, null);
    }

    public CapturingLambda(int kind, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke() {
        if (this.kind == 23) {
            MutableState open = (MutableState) this.first;
            open.setValue(!(Boolean) open.getValue());
        } else {
            // The name is read from its state at the click, so the last typed text is saved.
            // onSaved runs only after save returns, and not at all if save throws.
            SelectionModel selection = (SelectionModel) this.third;
            ((FormState) this.first).save((String) ((MutableState) this.second).getValue(), selection.resolveStop((GeoPoint) this.fourth));
            ((Function0) this.fifth).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object typed) {
        MutableState name = (MutableState) this.first;
        // The rule gets the old value and the typed text and returns the value to keep, so a
        // rejected edit leaves the field as it was.
        name.setValue(((Function2) this.second).invoke(name.getValue(), typed));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (this.kind == 25) {
            // Example: a typed name of 64 characters is kept, while one of 65 returns the old name
            // unchanged, so the field stops growing.
            return ((String) second).length() <= NAME_LIMIT ? second : first;
        }
        MutableState selected = ((SelectionModel) this.first).selected;
        // Compares with equals: tapping the stop already selected sets null, and any other stop is
        // set. The index argument is not read.
        selected.setValue(second.equals(selected.getValue()) ? null : second);
        return Unit.INSTANCE;
    }
}
