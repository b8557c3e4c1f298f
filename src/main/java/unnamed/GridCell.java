/*
 * An immutable pair of a column and a row naming one cell of a grid level.
 */
package unnamed;

/** A cell of an elevation grid's level: its column x and row y. */
public final class GridCell {
    public final int x;
    public final int y;

    public GridCell(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
