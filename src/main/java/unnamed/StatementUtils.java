/*
 * The same forward as StatementUtil under a second name: Room returns the named column's index and
 * throws when the statement has no such column.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's column lookup (SQLiteStatementUtil), under the name the first commit's queries call it by.
 */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
