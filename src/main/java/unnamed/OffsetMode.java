package unnamed;

/**
 * Where a correction was measured (PersistedOffset.mode), as the correction taken from a marker
 * (StateTask) hands it on: the point itself, a GeoPoint.
 */
public interface OffsetMode {
}
