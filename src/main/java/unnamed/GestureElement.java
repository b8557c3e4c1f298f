/*
 * Builds and updates the node behind a tap or drag modifier from one set of fields, chosen by
 * kind. create makes a new node from the fields, and update copies them onto an existing node of
 * the same kind. equals and hashCode compare the callbacks by identity: an element with the same
 * callback objects equals the old one, while a new lambda instance makes it unequal even when its
 * code is the same. orientation and enabled matter only for drags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The element of a gesture modifier, by kind: 0 taps (TapGestureNode: first onTap, second
 * onDoubleTap, third onLongPress, fourth onPress), 1 drags (DragDetector: orientation, enabled,
 * first onDragStart, second onDrag, third onDragEnd, fourth onDragCancel). The callbacks are
 * compared by identity, so a remembered callback keeps the node as it is.
 */
public final class GestureElement extends ModifierNodeElement {
    public final int kind;
    public final int orientation;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public GestureElement(int kind, int orientation, boolean enabled, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.orientation = orientation;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public ModifierNode create() {
        // Every kind other than 0 builds a drag node.
        switch (this.kind) {
            case 0:
                // Taps ignore orientation and enabled, and any of the four callbacks may be null.
                return new TapGestureNode((Function1) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth);
            default:
                // fourth is cast to Function0, the cancel callback. draggable leaves it null.
                return new DragDetector(this.orientation, this.enabled, (Function1) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth);
        }
    }

    @Override
    public void update(ModifierNode node) {
        switch (this.kind) {
            case 0: {
                TapGestureNode tap = (TapGestureNode) node;
                tap.onTap = (Function1) this.first;
                tap.onDoubleTap = (Function1) this.second;
                tap.onLongPress = (Function1) this.third;
                tap.onPress = (Function1) this.fourth;
                return;
            }
            default: {
                DragDetector drag = (DragDetector) node;
                // A drag node that was enabled and is now disabled is reset before its fields
                // change, so a drag in progress does not carry on with the new callbacks.
                if (drag.enabled && !this.enabled) {
                    drag.onReset();
                }
                drag.orientation = this.orientation;
                drag.enabled = this.enabled;
                drag.onDragStart = (Function1) this.first;
                drag.onDrag = (Function1) this.second;
                drag.onDragEnd = (Function1) this.third;
                drag.onDragCancel = (Function0) this.fourth;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GestureElement)) {
            return false;
        }
        GestureElement element = (GestureElement) other;
        // Callbacks are compared with ==, so two equal lambdas that are different objects make the
        // elements unequal.
        return this.kind == element.kind && this.orientation == element.orientation && this.enabled == element.enabled
                && this.first == element.first && this.second == element.second && this.third == element.third && this.fourth == element.fourth;
    }

    @Override
    public int hashCode() {
        // Hashes with identityHashCode for the callbacks, which stays consistent with the identity
        // test in equals. A null callback hashes to 0.
        int result = this.kind * 31 + this.orientation;
        result = result * 31 + (this.enabled ? 1 : 0);
        result = result * 31 + System.identityHashCode(this.first);
        result = result * 31 + System.identityHashCode(this.second);
        result = result * 31 + System.identityHashCode(this.third);
        return result * 31 + System.identityHashCode(this.fourth);
    }
}
