package unnamed;

/**
 * A node of a layout's semantics tree (Compose's SemanticsNode), as the compiled semantics code
 * makes and reads it: a the outermost semantics modifier node of the layout, b whether the
 * descendants' semantics merge into it, c the layout node, d the layout's own semantics
 * configuration.
 */
public final class pi2 {
    public final ModifierNode a;
    public final boolean b;
    public final LayoutNode c;
    public final SemanticsReceiver d;

    public pi2(ModifierNode outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsReceiver unmergedConfig) {
        this.a = outerSemanticsNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
        this.d = unmergedConfig;
    }
}
