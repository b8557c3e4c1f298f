package unnamed;

/** A point of a geometry import that the import adds as a new marker (GeometryImportPlan.countPlaces). */
public interface PlaceInsert extends PointRef {
}
