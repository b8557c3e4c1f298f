/*
 * Immutable value of three ints, level, column and row, with equality, hashing and text built from
 * all three. Two picks are equal exactly when all three fields match.
 */
package unnamed;

public final class ElevationPick {
    public final int level;
    public final int column;
    public final int row;

    public ElevationPick(int level, int column, int row) {
        this.level = level;
        this.column = column;
        this.row = row;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElevationPick)) {
            return false;
        }
        ElevationPick elevationPick = (ElevationPick) obj;
        return this.level == elevationPick.level && this.column == elevationPick.column && this.row == elevationPick.row;
    }

    public final int hashCode() {
        // Hash feeds level times 31 and column through HashUtils.mix, then adds row's hash to the
        // result.
        return Integer.hashCode(this.row) + HashUtils.mix(Integer.hashCode(this.level) * 31, 31, this.column);
    }

    public final String toString() {
        StringBuilder start = StringConcat.startBuilder("ElevationPick(level=", this.level, ", column=", this.column, ", row=");
        start.append(this.row);
        start.append(')');
        return start.toString();
    }
}
