/*
 * Declares a background modifier. create builds a BackgroundNode and update copies the colour and
 * shape into it. equals and hashCode over both let an unchanged element be recognised. At draw
 * time the node asks the shape for an outline, fills it, then draws the content on top.
 */
package unnamed;

/**
 * Paints a colour in a shape behind the content.
 */
public final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Shape shape;

    public BackgroundElement(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        BackgroundNode node = new BackgroundNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((BackgroundNode) node).color = this.color;
        ((BackgroundNode) node).shape = this.shape;
    }

    @Override
    public boolean equals(Object other) {
        // Shapes are compared with equals, so two equal shape instances count as the same element.
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == this.color && ((BackgroundElement) other).shape.equals(this.shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color) * 31 + this.shape.hashCode();
    }

    /**
     * Its fields are package-visible so that update can write them directly.
     */
    static final class BackgroundNode extends ModifierNode implements DrawNode {
        long color;
        Shape shape;

        @Override
        public void draw(ContentDrawScope scope) {
            Outline outline = this.shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
            if (outline.rectangle) {
                // Packs x into the high 32 bits and y into the low 32; the mask keeps the sign
                // bits of a negative y out of x.
                long topLeft = ((long) Float.floatToRawIntBits(outline.left) << 32) | (Float.floatToRawIntBits(outline.top) & 0xffffffffL);
                // Example: left 0, right 100, top 0, bottom 50 packs a size of 100 by 50 the same
                // way.
                long size = ((long) Float.floatToRawIntBits(outline.right - outline.left) << 32) | (Float.floatToRawIntBits(outline.bottom - outline.top) & 0xffffffffL);
                scope.drawRect(this.color, topLeft, size, 1.0f, Fill.INSTANCE, 3);
            } else {
                // Any outline that is not a rectangle fills its path.
                scope.drawPath(outline.path, this.color, 1.0f, Fill.INSTANCE);
            }
            // Runs last, so the content covers the background.
            scope.drawContent();
        }
    }
}
