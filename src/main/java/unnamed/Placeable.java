package unnamed;

/**
 * A measured child as a two-child layout keeps it (ExportDispatch); it is a MapOverlay, placed by
 * PlacementScope.
 */
public abstract class Placeable extends MapOverlay {
}
