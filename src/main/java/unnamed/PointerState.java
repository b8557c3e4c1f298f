package unnamed;

/**
 * What is known of a pointer while it is down: which one it is and whether it carries something
 * (Marker2).
 */
public interface PointerState {
}
