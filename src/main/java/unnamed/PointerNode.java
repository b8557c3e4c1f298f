/*
 * Wraps a layout root as the entry point for pointer hit testing. addPointer passes the position
 * and the result buffer's entries list to HitPathTracker.hitTest, which fills it with the nodes
 * found under that position.
 */
package unnamed;

/**
 * The root of a layout tree as the pointer input processor (PagerState) hit-tests it: the
 * pointer-input nodes under a position go into the result, as HitPathTracker finds them.
 */
public final class PointerNode {
    public final LayoutNode root;

    public PointerNode(LayoutNode root) {
        this.root = root;
    }

    /**
     * isTouch and isInLayer are the hit test's touch and layer flags; the project's hit test
     * tests a layer's clip whatever they are and gives touches no wider bounds than other pointers.
     */
    public final void addPointer(long position, PointerBuffer result, boolean isTouch, boolean isInLayer) {
        HitPathTracker.hitTest(this.root, position, result.entries);
    }
}
