/*
 * Holds one shared handler, built from PanelEvents with a null argument, for every control that
 * uses it.
 */
package unnamed;

/** Pointer input handlers the route and contour panel puts on its controls: CONSUME takes every press, so the map beneath gets none. */
public final class PointerBlocks {
    public static final PointerInputEventHandler CONSUME = new PanelEvents(null);

    private PointerBlocks() {
    }
}
