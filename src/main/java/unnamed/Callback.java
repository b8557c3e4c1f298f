package unnamed;

import kotlin.Unit;

/**
 * Small callbacks in one class, chosen by kind. Kinds 9 and 13 are a switch row's tap: they hand
 * onToggle the value the switch flips to.
 */
public final class Callback implements ToggleHandler {
    public final int kind;
    public final Transform onToggle;
    public final boolean value;

    public Callback(Transform onToggle, boolean value, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                this.onToggle.transform(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
        }
    }
}
