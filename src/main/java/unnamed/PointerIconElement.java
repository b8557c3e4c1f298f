/*
 * Sets the view's system pointer icon from a hover-icon node. The element builds an IconNode for
 * its icon and, on update, stores the new icon in the node's parentNode field; equality and
 * hashing use only the icon, so an equal element counts as unchanged. IconNode answers only to the
 * mouse pointer type, names its traversal key, and in applyFocus turns whatever it is given into a
 * system icon on the view it resolves.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * Shows a pointer icon while a mouse hovers over the layout (Compose's pointerHoverIcon), through
 * the first commit's hover-icon node (FocusableNode): its icon goes to the view while the mouse is
 * over it, and the arrow comes back when it leaves.
 */
public final class PointerIconElement extends ModifierNodeElement {
    /** The pointer type of a mouse (HitPathTracker's types). */
    public static final int MOUSE = 2;

    public final PointerIconType icon;

    public PointerIconElement(PointerIconType icon) {
        this.icon = icon;
    }

    @Override
    public ModifierNode create() {
        return new IconNode(this.icon);
    }

    @Override
    public void update(ModifierNode node) {
        ((IconNode) node).parentNode = this.icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerIconElement && ((PointerIconElement) other).icon.equals(this.icon);
    }

    @Override
    public int hashCode() {
        return this.icon.hashCode();
    }

    public static final class IconNode extends FocusableNode {
        /** What the hover-icon nodes find one another by, up and down the tree (FocusTraversal). */
        public static final String TRAVERSE_KEY = "androidx.compose.ui.input.pointer.PointerHoverIcon";

        public IconNode(PointerIconType icon) {
            super(icon, null);
        }

        @Override
        public Object getTraverseKey() {
            return TRAVERSE_KEY;
        }

        @Override
        public void applyFocus(ConstantsHolder icon) {
            View view = DatabaseRunner.resolveView(this);
            // Anything that is not a PointerIconType, null included, falls back to the arrow,
            // because instanceof is false for null.
            int type = icon instanceof PointerIconType ? ((PointerIconType) icon).type : PointerIcon.TYPE_ARROW;
            view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), type));
        }

        @Override
        public boolean isFocusKey(int type) {
            return type == MOUSE;
        }
    }
}
