/*
 * The kind field picks what g does, and every kind reaches the default branch. That branch casts
 * the argument to ItemKind, stores it in the model's selection and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The callbacks a picker's model hands out; kind 3 puts the picked kind into the model's selection. */
public final class ModelLambda implements li0 {
    public final PickerModel model;
    public final int kind;

    public ModelLambda(PickerModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object g(Object picked) {
        switch (this.kind) {
            default:
                // A picked value that is not an ItemKind fails this cast with a
                // ClassCastException.
                this.model.selection.setValue((ItemKind) picked);
                return Unit.INSTANCE;
        }
    }
}
