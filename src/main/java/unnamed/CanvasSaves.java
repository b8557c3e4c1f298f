/*
 * The caller must have saved the canvas first, because restore pops one save level; savedSize is a
 * packed size and is written back unchanged.
 */
package unnamed;

/**
 * Undoes a drawing step that saved the canvas and changed the scope's size: the canvas goes back to
 * its saved state and the size read before the step is put back.
 */
public final class CanvasSaves {
    private CanvasSaves() {
    }

    public static void restore(DrawContext host, long savedSize) {
        host.getCanvas().restore();
        host.setSize(savedSize);
    }
}
