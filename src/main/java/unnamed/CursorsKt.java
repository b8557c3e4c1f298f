/*
 * Maps a result column name to its index for hand-read statements through Room's
 * SQLiteStatementUtil, so a missing column throws rather than yielding an unusable index.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookups of the hand-read queries.
 */
public final class CursorsKt {

    private CursorsKt() {
    }

    /** The index of the named result column; a query without it is an error (Room's check). */
    public static int requireColumn(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
