package unnamed;

/** A contour of a geometry import that matches a stored one (GeometryImportPlan.countFates). */
public interface FateUpdate extends FateChange {
}
