package unnamed;

/**
 * A modifier node as the compiled code names it (the nodes of ScaleModifier and ModifierElement).
 */
public abstract class ef1 extends ModifierNode {
}
