/*
 * An immutable bundle of the four values the helper is built from, so they can be passed around
 * together.
 */
package unnamed;

import android.content.Context;

/**
 * What an SQLite open helper is made from: the context, the database's name, the callback it opens
 * the database through, and whether write-ahead logging is on.
 */
public final class HelperArgs {
    public final Context context;
    public final String name;
    /**
     * The CursorFactory for the database, kept under the name buffer.
     */
    public final android.database.sqlite.SQLiteDatabase.CursorFactory buffer;
    public final boolean writeAheadLogging;

    public HelperArgs(Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory buffer, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.buffer = buffer;
        this.writeAheadLogging = writeAheadLogging;
    }
}
