package unnamed;

/** A place on the map (GeoPoint is one) under the name the compiled map code types it by. */
public interface DistanceRange {
}
