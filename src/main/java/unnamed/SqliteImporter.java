/*
 * Two stateless static helpers. One hands the staged-file swap to the database companion, passing
 * whether the synthetic sandbox mode is on. The other removes the staged file.
 */
package unnamed;

import android.content.Context;
import land.vekha.data.VekhaDatabase;

/**
 * The database import: a file staged as vekha-import.db replaces the database of the current mode.
 */
public final class SqliteImporter {
    private SqliteImporter() {
    }

    /** Moves the staged file into place for the mode in use and opens it. */
    public static VekhaDatabase importDatabase(Context context) {
        // The sandbox flag is read on each call, so an import made after a mode switch targets the
        // new mode.
        return VekhaDatabase.Companion.replaceDatabase(context, DatabaseManager.Companion.isSyntheticSandbox(context));
    }

    /** Deletes the staged file with its journal and WAL files. */
    public static void deleteImportDatabase(Context context) {
        context.deleteDatabase("vekha-import.db");
    }
}
