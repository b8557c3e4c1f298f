/*
 * A confirm callback that first closes its dialog by setting open to false, then passes the
 * current value of choice to onConfirm. The get method never reads kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * A dialog's confirm by kind: 3 the contour sheet's delete (CoroutineUtils.drawItemSpec): the
 * dialog closes (open false) and onConfirm is handed the dialog's choice (whether the contour's own
 * markers go with it).
 */
public final class ConfirmAction implements Supplier {
    public final Transform onConfirm;
    public final MutableState open;
    public final MutableState choice;
    /** The one kind the files make is 3. */
    public final int kind;

    public ConfirmAction(Transform onConfirm, MutableState open, MutableState choice, int kind) {
        this.onConfirm = onConfirm;
        this.open = open;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The dialog is marked shut before onConfirm runs, so the callback acts on the choice with
        // the dialog already closed.
        this.open.setValue(Boolean.FALSE);
        this.onConfirm.transform(this.choice.getValue());
        return Unit.INSTANCE;
    }
}
