/*
 * Describes one pointerInput modifier as a value holding up to two single keys, a key array and a
 * handler. The framework calls create to build a fresh PointerInputNode from these values. It
 * calls update to pass a changed element's values to an existing node, and the node alone decides
 * whether to restart. equals and hashCode let the framework tell whether a recomposed element
 * differs from the one in place.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The element of a pointerInput modifier: its keys and handler. Equal keys keep the running
 * handler; other keys restart it.
 */
public final class PointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new PointerInputNode(this.key1, this.key2, this.keys, this.handler);
    }

    /**
     * The node keeps running its current handler job unless its keys differ; a different handler
     * alone is only stored for the next launch.
     */
    @Override
    public void update(ModifierNode node) {
        ((PointerInputNode) node).update(this.key1, this.key2, this.keys, this.handler);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement element = (PointerInputElement) other;
        // Keys compare by value and the array by contents, but the handler by identity. A fresh
        // handler instance with equal keys still makes the elements unequal, so update runs even
        // though the node will not restart.
        return Intrinsics.areEqual(this.key1, element.key1) && Intrinsics.areEqual(this.key2, element.key2)
                && Arrays.equals(this.keys, element.keys) && this.handler == element.handler;
    }

    @Override
    public int hashCode() {
        // A null key contributes 0. Each further part is folded in by multiplying by 31, matching
        // the parts equals compares.
        int result = this.key1 != null ? this.key1.hashCode() : 0;
        result = result * 31 + (this.key2 != null ? this.key2.hashCode() : 0);
        result = result * 31 + Arrays.hashCode(this.keys);
        return result * 31 + this.handler.hashCode();
    }
}
