package unnamed;

/**
 * One edit of a drawn outline, as a value (AddAnchor adds a vertex at a coordinate, joined to what
 * it was placed on); equal edits are equal values.
 */
public interface LayoutOperation {
}
