package unnamed;

/**
 * A finite animation spec: one whose runs always come to an end.
 */
public interface StatefulMarker extends AnimationSpec {
}
