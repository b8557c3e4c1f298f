/*
 * Opens an SQLite database at version 1 through the platform helper and stores the database object
 * in reference. The store happens in create, upgrade and open, so the reference holds the database
 * whichever callbacks the platform runs.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An SQLite open helper that keeps the database it opens in its reference; the schema is the
 * caller's, so creating and upgrading leave the file as it is.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseRef reference;

    public OpenHelper(Context context, String name, DatabaseRef reference, SQLiteDatabase.CursorFactory factory) {
        // The platform runs onOpen after onCreate or onUpgrade, so onOpen sets the reference last
        // on every path.
        super(context, name, factory, 1);
        this.reference = reference;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.reference.target = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.reference.target = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.reference.target = db;
    }
}
