/*
 * Immutable pair of row and column counts with value equality.
 */
package unnamed;

public final class TableDimensions {
    public final int rowCount;
    public final int columnCount;

    public TableDimensions(int rows, int columns) {
        this.rowCount = rows;
        this.columnCount = columns;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof TableDimensions)) {
            return false;
        }
        TableDimensions that = (TableDimensions)other;
        if (this.rowCount != that.rowCount) {
            return false;
        }
        if (this.columnCount != that.columnCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both counts as rowCount * 31 + columnCount; e.g. 2 rows and 3 columns give 65,
        // consistent with equals.
        int result = Integer.hashCode((int)this.rowCount);
        result = result * 31 + Integer.hashCode((int)this.columnCount);
        return result;
    }

    @Override
    public String toString() {
        // For that example this prints CollectionInfo(rowCount=2, columnCount=3).
        return StringConcat.concat("CollectionInfo(rowCount=", this.rowCount, ", columnCount=", this.columnCount, ")");
    }
}
