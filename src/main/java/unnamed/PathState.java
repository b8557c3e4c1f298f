package unnamed;

/**
 * The walk's path as a screen's state holds it (CoroutineTask2 2): what the walk heads for, one
 * point or a route through points (Failure2 and its two kinds).
 */
public interface PathState {
}
