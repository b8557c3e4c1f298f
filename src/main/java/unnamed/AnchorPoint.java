package unnamed;

/**
 * What a vertex of a drawn outline is anchored to, as AddAnchor names it; every JoinSeparator (a
 * marker or a contour the vertex is joined to) is one.
 */
public abstract class AnchorPoint {
}
