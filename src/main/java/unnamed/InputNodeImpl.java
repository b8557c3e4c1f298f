/*
 * Shares the handled node's size with the gesture code: width is packedSize >> 32 and height is
 * its low 32 bits.
 */
package unnamed;

/**
 * The node of a pointerInput modifier as the map's gestures read it: packedSize is the size of the
 * node it handles input for (width high, height low, whole pixels), set at each pointer event.
 * PointerInputNode is it.
 */
public abstract class InputNodeImpl extends ModifierNode implements InputNode {
    public long packedSize;
}
