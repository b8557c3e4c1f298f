/*
 * A click handler that writes its fixed mode string into the shared holder and returns Unit. kind
 * plays no part in the call.
 */
package unnamed;

import kotlin.Unit;

/**
 * Selects a mode of a list (ItemListContent): the mode becomes the holder's value when its label is
 * tapped.
 */
public final class SelectModeAction implements Supplier {
    public final int kind;
    public final String mode;
    public final AnimationStateHolder selected;

    public SelectModeAction(int kind, String mode, AnimationStateHolder selected) {
        this.kind = kind;
        this.mode = mode;
        this.selected = selected;
    }

    /**
     * The holder is cast to MutableValue on each call, so a holder of any other type fails here
     * with a ClassCastException.
     */
    @Override
    public final Object get() {
        ((MutableValue) this.selected).setValue(this.mode);
        return Unit.INSTANCE;
    }
}
