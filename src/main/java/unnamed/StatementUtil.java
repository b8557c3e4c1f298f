/*
 * Forwards to Room's lookup, which gives the index of the named column in the statement's result
 * and throws when there is none.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's column lookup, under another name the first commit's queries call it by.
 */
public final class StatementUtil {
    private StatementUtil() {
    }

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
