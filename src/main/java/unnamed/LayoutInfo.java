package unnamed;

/**
 * What a layout tells of itself to the element CoroutineUtils.createLayoutModifier makes
 * (NodeModifier), which keeps it with its spec and axis; nothing is read from it there.
 */
public interface LayoutInfo {
}
