/*
 * Pairs a modifier element with its node for blocks that draw with or behind the content. create
 * builds a DrawBlockNode and copies the settings into it through update, so a later element with
 * new settings can be applied to the same node. At draw time the node runs the block, then draws
 * the content only when behind is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs a drawing block on the content draw scope; a block that draws behind the content has the
 * content drawn after it, one that draws with it calls drawContent itself.
 */
public final class DrawBlockElement extends ModifierNodeElement {
    public final Function1 block;
    public final boolean behind;

    public DrawBlockElement(Function1 block, boolean behind) {
        this.block = block;
        this.behind = behind;
    }

    @Override
    public ModifierNode create() {
        DrawBlockNode node = new DrawBlockNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((DrawBlockNode) node).block = this.block;
        ((DrawBlockNode) node).behind = this.behind;
    }

    @Override
    public boolean equals(Object other) {
        // Blocks compare by identity, so a newly created lambda makes the element unequal even
        // when its code is the same.
        return other instanceof DrawBlockElement && ((DrawBlockElement) other).block == this.block && ((DrawBlockElement) other).behind == this.behind;
    }

    @Override
    public int hashCode() {
        return this.block.hashCode() * 31 + Boolean.hashCode(this.behind);
    }

    static final class DrawBlockNode extends ModifierNode implements DrawNode {
        Function1 block;
        boolean behind;

        @Override
        public void draw(ContentDrawScope scope) {
            this.block.invoke(scope);
            if (this.behind) {
                scope.drawContent();
            }
        }
    }
}
