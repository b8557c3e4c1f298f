/*
 * Both dimensions are set once in the constructor and never change.
 */
package unnamed;

/**
 * The extent of one level of a track's elevation grid in cells (a GridLevel is one): the session
 * map covers it with tiles of 64 cells.
 */
public class HeatReference {
    public final int width;
    public final int height;

    public HeatReference(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
