package unnamed;

/**
 * What a geometry import does with one of the file's contours (GeometryImportPlan.fates, in the
 * file's order): leaves it out (SkippedShape), adds it (NewShape), writes it over the stored contour
 * it matches (MatchedShape, a FateUpdate).
 */
public interface FateChange {
}
