package unnamed;

/** The elevation grid's cell picked on the session map: the grid's level and the cell's column x and row y. */
public final class ElevationTile {
    public final int level;
    public final int x;
    public final int y;

    public ElevationTile(int level, int x, int y) {
        this.level = level;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElevationTile && ((ElevationTile) other).level == this.level && ((ElevationTile) other).x == this.x
                && ((ElevationTile) other).y == this.y;
    }

    @Override
    public int hashCode() {
        return (this.level * 31 + this.x) * 31 + this.y;
    }
}
