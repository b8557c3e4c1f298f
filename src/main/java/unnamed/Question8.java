/*
 * A text-edit callback that writes each new text into an observable state and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * A text state's edit callback, by kind. Kind 13 is the selectable list panel's search field:
 * each edit becomes the query.
 */
public final class Question8 implements Transform {
    public final ObservableState state;
    public final int kind;

    public Question8(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object transform(Object text) {
        // With only a default branch, every kind stores the text the same way; a text that is not
        // a String fails the cast.
        switch (this.kind) {
            default:
                this.state.setValue((String) text);
                return Unit.INSTANCE;
        }
    }
}
