/*
 * Describes a shape-and-colour node: getTarget builds a new ShapeColorNode from the four stored
 * values, and setTarget pushes them into an existing node and refreshes it when needed. equals and
 * hashCode both work from these same values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Element that creates and updates a PanelNode.
final class ParamsElement extends TargetHolderBase {
    public final Shape shape;
    public final boolean clipToBounds;
    public final Function0 startColor;
    public final Function0 endColor;

    public ParamsElement(Function0 startColor, Function0 endColor, Shape shape, boolean clip) {
        this.shape = shape;
        this.clipToBounds = clip;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final ModifierNode getTarget() {
        return new ShapeColorNode(startColor, endColor, shape, clipToBounds);
    }

    @Override
    public final void setTarget(ModifierNode target) {
        ShapeColorNode node = (ShapeColorNode) target;
        // The null check reads the node's old endColor before it is overwritten, because the
        // comparison needs the old value.
        boolean lastColorWasNull = node.endColor == null;
        boolean colorNullChanged = lastColorWasNull != (endColor == null);
        node.endColor = endColor;
        // The node is refreshed when lastIsMetered is false or when endColor changed between null
        // and non-null; swapping one non-null endColor for another does not trigger a refresh on
        // its own.
        boolean shouldInvalidate = !node.lastIsMetered || colorNullChanged;
        node.update(shape, clipToBounds, true, null, null, startColor);
        if (shouldInvalidate) {
            // refresh runs with false first and then with true.
            node.refresh(false);
            node.refresh(true);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParamsElement other = (ParamsElement) obj;
        // The colour suppliers are compared by identity, so two separately created suppliers make
        // the elements unequal even if they act the same.
        return Objects2.areEqual(shape, other.shape)
                && clipToBounds == other.clipToBounds
                && startColor == other.startColor
                && endColor == other.endColor;
    }

    @Override
    public final int hashCode() {
        int result = shape != null ? shape.hashCode() : 0;
        result = HashUtils.mix(HashUtils.mix(result * 961, 31, clipToBounds), 29791, true);
        // startColor is hashed without a null check, so it must be non-null here, unlike shape and
        // endColor.
        result = (startColor.hashCode() + result) * 29791;
        result = (result + (endColor != null ? endColor.hashCode() : 0)) * 31;
        return Boolean.hashCode(true) + result;
    }
}
