/*
 * Immutable description of an InsetsNode made of a style holder and two width values: getTarget
 * builds a fresh node from it, and setTarget pushes its values into an existing node. equals and
 * hashCode both cover exactly these three fields, so equal elements always hash alike.
 */
package unnamed;

final class InsetsElement extends TargetHolderBase {
    public final TextStyleHolder value;
    public final int minWidth;
    public final int maxWidth;

    public InsetsElement(TextStyleHolder value0, int value1, int value2) {
        this.value = value0;
        this.minWidth = value1;
        this.maxWidth = value2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsElement) {
            return Objects2.areEqual(this.value, ((InsetsElement) obj).value) && this.minWidth == ((InsetsElement) obj).minWidth && this.maxWidth == ((InsetsElement) obj).maxWidth;
        }
        return false;
    }

    @Override
    public final ModifierNode getTarget() {
        InsetsNode insetsPaddingModifierNode = new InsetsNode();
        TextStyleHolder text = this.value;
        insetsPaddingModifierNode.style = text;
        insetsPaddingModifierNode.minWidth = this.minWidth;
        insetsPaddingModifierNode.maxWidth = this.maxWidth;
        // Both cached sizes start at -1 on each fresh node, and setTarget never touches them
        // afterwards.
        insetsPaddingModifierNode.lastMinSize = -1;
        insetsPaddingModifierNode.lastMaxSize = -1;
        return insetsPaddingModifierNode;
    }

    @Override
    public final void setTarget(ModifierNode currentStyle) {
        InsetsNode insetsPaddingModifierNode = (InsetsNode) currentStyle;
        TextStyleHolder currentValue = insetsPaddingModifierNode.style;
        TextStyleHolder text = this.value;
        // Returns early when the style and both widths already match, so an unchanged element
        // triggers no style resolution, dirty flag or invalidation.
        if ((Objects2.areEqual(currentValue, text) && insetsPaddingModifierNode.minWidth == this.minWidth) && insetsPaddingModifierNode.maxWidth == this.maxWidth) return;
        InsetsNode modifier = insetsPaddingModifierNode;
        modifier.style = text;
        modifier.minWidth = this.minWidth;
        modifier.maxWidth = this.maxWidth;
        // The style is re-resolved against the layout direction of the node's layout node, so this
        // step needs that layout node; the node is then flagged dirty and invalidated so the new
        // values take effect.
        modifier.resolvedStyle = ArrayMath.resolve(text, ModifierNode.requireLayoutNode(modifier).layoutDirection);
        modifier.dirty = true;
        Flows.invalidate(modifier);
    }

    @Override
    public final int hashCode() {
        // Example: a style hash of 10 with minWidth 2 and maxWidth 3 gives (10*31+2)*31+3 = 9675.
        return (((this.value.hashCode() * 31) + this.minWidth) * 31) + this.maxWidth;
    }
}
