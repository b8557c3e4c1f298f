/*
 * Modifier element that gives a text field core its least size from a text style. getTarget makes
 * a TextMinSizeNode holding the style. setTarget leaves a node with an equal style alone.
 * Otherwise it swaps in the new style, clears the node's lastDensity to 0 and invalidates the
 * node. Equality and the hash follow the style alone, so elements with equal styles count as the
 * same element.
 */
package unnamed;

/**
 * A text field core's least size (Compose's textFieldMinSize): as wide and as tall as a line of
 * ten "H" in the field's style, so that an empty field still has room to type in.
 */
public final class TextCoreModifier extends TargetHolderBase {
    public final TextLayoutRequest style;

    public TextCoreModifier(TextLayoutRequest style) {
        this.style = style;
    }

    @Override
    public ModifierNode getTarget() {
        TextMinSizeNode node = new TextMinSizeNode();
        node.style = (TextStyleHolder) this.style;
        return node;
    }

    @Override
    public void setTarget(ModifierNode target) {
        TextMinSizeNode node = (TextMinSizeNode) target;
        if (!Objects2.areEqual(node.style, this.style)) {
            node.style = (TextStyleHolder) this.style;
            node.lastDensity = 0.0f;
            Flows.invalidate(node);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextCoreModifier && Objects2.areEqual(this.style, ((TextCoreModifier) other).style);
    }

    @Override
    public int hashCode() {
        return this.style.hashCode();
    }
}
