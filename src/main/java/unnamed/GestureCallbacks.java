package unnamed;

/**
 * What a GestureController tells of the gestures its detector finds.
 */
public interface GestureCallbacks {
}
