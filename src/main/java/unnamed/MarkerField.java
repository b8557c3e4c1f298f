package unnamed;

/** The markers to snap to as the session map's outline surface takes them (PointSet). */
public interface MarkerField {
}
