/*
 * Modifier element that carries a shape and a shadow style into a DropShadowNode. create builds a
 * node holding both, and update copies them onto an existing node. Equality and hashing use the
 * same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDropShadowElement extends ModifierNodeElement {

    public final Shape shape;

    public final ShadowStyle shadow;

    public SimpleDropShadowElement(Shape shape, ShadowStyle shadowStyle) {
        this.shape = shape;
        this.shadow = shadowStyle;
    }

    @Override
    public final ModifierNode create() {
        DropShadowNode dropShadowNode = new DropShadowNode();
        dropShadowNode.shape = this.shape;
        dropShadowNode.shadow = this.shadow;
        return dropShadowNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleDropShadowElement)) {
            return false;
        }
        SimpleDropShadowElement simpleDropShadowElement = (SimpleDropShadowElement) obj;
        // shape goes through ObjectUtils.areEqual, while shadow uses its own equals.
        return ObjectUtils.areEqual(this.shape, simpleDropShadowElement.shape) && this.shadow.equals(simpleDropShadowElement.shadow);
    }

    @Override
    public final void update(ModifierNode node) {
        DropShadowNode dropShadowNode = (DropShadowNode) node;
        // If both values still compare equal, the node's cache survives, so an update with
        // unchanged values keeps it.
        Shape oldShape = dropShadowNode.shape;
        Shape newShape = this.shape;
        // drop the cached shadow when shape or style changed
        if (!ObjectUtils.areEqual(oldShape, newShape) || !ObjectUtils.areEqual(dropShadowNode.shadow, this.shadow)) {
            dropShadowNode.cache = null;
        }
        dropShadowNode.shape = newShape;
        dropShadowNode.shadow = this.shadow;
    }

    @Override
    public final int hashCode() {
        // Example: a shape hash of 2 and a shadow hash of 5 give 67.
        return this.shadow.hashCode() + this.shape.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SimpleDropShadowElement(shape=" + this.shape + ", shadow=" + this.shadow + ")";
    }
}
