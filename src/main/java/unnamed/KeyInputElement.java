/*
 * The element is the modifier's immutable description and KeyInputNode is its live counterpart.
 * create makes a node with the handler, and update gives a later element's handler to the existing
 * node. Equality and hash depend only on the handler, so an element with an equal handler counts
 * as unchanged. A node sits in its owner's keyInputNodes from attach until detach.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.Objects;

/**
 * The modifier that hands key events to a handler (Compose's onKeyEvent): a text field's key
 * processing (KeyInputNodeFactory). While its node is attached, the owner offers it the keys that
 * reach the focused text field inside its layout (OutOfFrameExecutorProvider.dispatchKeyEvent);
 * the handler answers whether it used the key.
 */
public final class KeyInputElement extends ModifierNodeElement {
    public final Transform onKeyEvent;

    public KeyInputElement(Transform onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }

    @Override
    public final ModifierNode create() {
        return new KeyInputNode(this.onKeyEvent);
    }

    /**
     * The node keeps its attachment and its place in the owner's list; only the handler it calls
     * changes.
     */
    @Override
    public final void update(ModifierNode node) {
        ((KeyInputNode) node).onKeyEvent = this.onKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyInputElement && Objects.equals(((KeyInputElement) other).onKeyEvent, this.onKeyEvent);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.onKeyEvent);
    }

    public static final class KeyInputNode extends ModifierNode {
        public Transform onKeyEvent;

        public KeyInputNode(Transform onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }

        @Override
        public final void onAttach() {
            ModifierNode.requireOwner(this).keyInputNodes.add(this);
        }

        @Override
        public final void onDetach() {
            ModifierNode.requireOwner(this).keyInputNodes.remove(this);
        }

        /** Whether the node's layout holds the given one (is it, or one of its parents). */
        public final boolean holds(LayoutNode layout) {
            LayoutNode own = ModifierNode.requireLayoutNode(this);
            // Walks up through parents from the given layout; a layout outside this node's subtree
            // reaches the root and returns false. Example: for a layout two levels below own, the
            // third step finds own.
            for (LayoutNode at = layout; at != null; at = at.parent) {
                if (at == own) {
                    return true;
                }
            }
            return false;
        }

        public final boolean handle(KeyEvent event) {
            // The handler must return a Boolean: any other result fails the cast, and null fails
            // the unboxing.
            return ((Boolean) this.onKeyEvent.transform(event)).booleanValue();
        }
    }
}
