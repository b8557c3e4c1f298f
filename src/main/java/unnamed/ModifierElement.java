/*
 * Element holding one li0 function: g builds a new ShadowModifierNode with it as delegate, and h
 * writes it into an existing node. Equality is by reference, so only the same li0 instance counts
 * as equal.
 */
package unnamed;

final class ModifierElement extends lf1 {
    public final li0 drawFunction;

    public ModifierElement(
            li0 function) {
        this.drawFunction = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        li0 function = ((ModifierElement) obj).drawFunction;
        // This compares by reference rather than equals, so two elements holding equal but
        // distinct functions differ.
        return this.drawFunction == function;
    }

    @Override
    public final ef1 g() {
        ShadowModifierNode node = new ShadowModifierNode();
        node.delegate = drawFunction;
        return node;
    }

    @Override
    public final void h(ef1 target) {
        // A target that is not a ShadowModifierNode throws ClassCastException here.
        ShadowModifierNode node = (ShadowModifierNode) target;
        node.delegate = drawFunction;
    }

    @Override
    public final int hashCode() {
        return this.drawFunction.hashCode();
    }
}
