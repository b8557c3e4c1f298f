/*
 * Turns a batch of input-method edit commands into a new text value and hands it both to the open
 * input session and to the field's value callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Where a text field's input session hands the input method's edits (Compose's
 * TextFieldDelegate.onEditCommand; kind 22, MultiStepLambda 1 makes it): the edit commands go
 * through the field's edit processor, the session's platform input keeps the value they give
 * while the session is open, and the field is handed that value (onValueChange).
 */
public final class SheetCallbacks implements Transform {
    public final EditProcessor processor;
    public final Transform onValueChange;
    /** The session the edits come through (a SheetContent), set once it is shown. */
    public final Ref.ObjectRef session;
    public final int kind;

    public SheetCallbacks(EditProcessor processor, Transform onValueChange, Ref.ObjectRef session, int kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object commands) {
        // The whole list of commands goes to the processor in a single call, and one resulting
        // value comes back.
        TextValue next = this.processor.apply((List) commands);
        SheetContent shown = (SheetContent) this.session.element;
        // The session reference may still be empty or may point to a closed session; only an open
        // session's platform input gets the value.
        if (shown != null && shown.isOpen()) {
            shown.dispatcher.value = next;
        }
        // onValueChange is called even when no session is open, so the field always sees the
        // edited value.
        this.onValueChange.transform(next);
        return Unit.INSTANCE;
    }
}
