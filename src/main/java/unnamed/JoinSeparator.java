package unnamed;

/**
 * What a vertex of a drawn outline is joined to: a marker it was snapped to (Waypoint) or the
 * contour it lies on (LabelRef). A vertex placed freely has none.
 */
public abstract class JoinSeparator extends AnchorPoint implements NavSegment {
}
