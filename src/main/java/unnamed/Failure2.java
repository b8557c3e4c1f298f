package unnamed;

/**
 * What a walk heads for: one point (ToPointTarget) or a route through points (Polyline), whose
 * stops are taken in turn. Other code names this base MoveTarget, and the route Route.
 */
public abstract class Failure2 implements PathState {
}
