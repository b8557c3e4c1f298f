/*
 * A stateless modifier element whose node clips drawing to the layout's own size and then draws
 * the content inside that clip.
 */
package unnamed;

/**
 * The modifier that keeps what a layout draws inside its bounds, as a list or a scroll container
 * needs for the content it has moved out of view. All instances are equal: the node has no
 * settings.
 */
public final class ClipToBoundsElement extends ModifierNodeElement {
    public static final ClipToBoundsElement INSTANCE = new ClipToBoundsElement();

    @Override
    public final ModifierNode create() {
        return new ClipNode();
    }

    @Override
    public final void update(ModifierNode node) {
        // The node has no settings to take over.
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance equals any other and the hash is constant, so Compose always sees the
        // element as unchanged and keeps the existing node.
        return other instanceof ClipToBoundsElement;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    public static final class ClipNode extends ModifierNode implements DrawNode {
        @Override
        public final void draw(ContentDrawScope scope) {
            Canvas canvas = scope.getDrawContext().getCanvas();
            long size = scope.getSize();
            // save and restore bracket the clip so that it does not carry over to whatever is
            // drawn after this node.
            canvas.save();
            // size holds the width's float bits in its high 32 bits and the height's in its low 32
            // bits. The clip runs from the origin to that corner.
            canvas.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), 1);
            scope.drawContent();
            canvas.restore();
        }
    }
}
