package unnamed;

/**
 * Where a point of a geometry import goes (GeometryImportPlan.places, one for each of the file's
 * points, in order): onto a stored marker (ExistingPointRef) or onto a marker the
 * import founds (NewPointRef, a PlaceInsert).
 */
public interface PlaceChange extends PlaceRef {
}
