package unnamed;

/** A point of a geometry import as the plan resolves it (CoroutineTask2 3): a place it takes. */
public interface PointRef extends PlaceChange {
}
