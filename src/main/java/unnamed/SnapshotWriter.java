/*
 * Exports a live SQLite database by checkpointing its WAL through the open connection and then
 * copying the main file byte for byte into the caller's stream, which is left open.
 */
package unnamed;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the file of an open database to a stream. The WAL is folded back into the file through
 * the open connection first, so the copy holds every committed page.
 */
public final class SnapshotWriter {
    private SnapshotWriter() {
    }

    public static void write(SupportSQLiteDatabase database, File source, OutputStream stream) throws IOException {
        // TRUNCATE also empties the WAL; a busy result means readers kept pages in it, and copying
        // then would export a stale database.
        Cursor cursor = database.query("PRAGMA wal_checkpoint(TRUNCATE)");
        try {
            cursor.moveToFirst();
            if (cursor.getInt(0) != 0) {
                throw new IllegalStateException("the open database could not be checkpointed");
            }
        } finally {
            cursor.close();
        }
        // source must be the same database's main file for the checkpoint to matter.
        InputStream input = new FileInputStream(source);
        try {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file; a short read writes just the bytes it filled,
            // e.g. 100 of 8192.
            while ((read = input.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }
        } finally {
            input.close();
        }
    }
}
