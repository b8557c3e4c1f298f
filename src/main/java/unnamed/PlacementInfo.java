package unnamed;

/**
 * A placed layout as an on-placed node is told of it: its coordinates.
 */
public interface PlacementInfo extends Coordinates {
}
