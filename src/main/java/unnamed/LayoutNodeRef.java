package unnamed;

/**
 * The coordinates of a child that asks to be brought into view (LayoutTransformer); every
 * Coordinates is one.
 */
public interface LayoutNodeRef {
}
