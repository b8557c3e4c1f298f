/*
 * Makes fresh mutable states chosen by kind: kind 7 yields an empty-string state, and every other
 * kind, not only 8, yields a false boolean state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makers of the point-entry form's own states, chosen by kind (FormContent remembers what they
 * make): 7 the name field's text, empty at first; 8 whether the list of stops is open, shut at
 * first.
 */
public final class SingleArgLambda implements Function0 {
    public final int kind;

    public SingleArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 7) {
            return SnapshotMutableState.mutableStateOf("");
        }
        return SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    }
}
