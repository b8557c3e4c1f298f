/*
 * Exposes only the pixel density of the handler's scope to the gesture code.
 */
package unnamed;

/**
 * A pointer input handler's scope as the first commit's map gestures name it (PointerScope extends
 * it; at run time it is the pointerInput modifier's node, InputNodeImpl).
 */
public interface InputNode {
    float getDensity();
}
