/*
 * Ties one SQLite connection to a session object; the connection is fixed at construction and
 * never replaced.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * An open connection to the database, through which a session's statements are prepared
 * (CloseAction keeps them for reuse).
 */
public final class SqlSession {
    public final SQLiteConnection connection;

    public SqlSession(SQLiteConnection connection) {
        this.connection = connection;
    }
}
