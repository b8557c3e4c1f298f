/*
 * Adds two questions to a RenderItemSink that a hit test asks about each layout it finds; each
 * implementation decides both answers.
 */
package unnamed;

/**
 * A hit test's source (RenderItemSink) with its two rules about the layouts it finds: whether a
 * layout that was hit hides the layouts under it (one with an attached pointer-input node takes
 * the position for itself), and whether a new hit joins the one before it in the result instead
 * of being added.
 */
public interface HitTestFilter extends RenderItemSink {
    boolean isPointerAttached(LayoutNode node);

    boolean canMerge(HitResult result, LayoutNode node);
}
