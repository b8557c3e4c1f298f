/*
 * Several tiny callbacks share one class and are dispatched on kind in invoke; get forwards to
 * invoke, so the same object also serves as a Supplier. Every kind but 22 calls onToggle with the
 * negation of the captured value. Kind 22 touches nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Small callbacks in one class, chosen by kind. Kinds 9 and 13 are a switch row's tap: they hand
 * onToggle the value the switch flips to (the selectable list panel's hint switch, kind 0, too).
 * Kind 22 is the close of the selectable list panel's item details, which captures nothing: the
 * details stay while their item is the chosen one, so the close has no state of its own to change.
 * The panel casts them to Supplier. A box's close over its room (StateActionLambda) extends it.
 */
public class Callback implements ToggleHandler, Supplier {
    public final int kind;
    public final Transform onToggle;
    public final boolean value;

    public Callback(Transform onToggle, boolean value, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.value = value;
    }

    /**
     * Leaves onToggle null and value false; only kind 22 reads neither.
     */
    public Callback(int kind) {
        this(null, false, kind);
    }

    @Override
    public Object get() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                return Unit.INSTANCE;
            default:
                // Hands on the flipped value: a row built with value true passes Boolean.FALSE to
                // onToggle.
                this.onToggle.transform(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
        }
    }
}
