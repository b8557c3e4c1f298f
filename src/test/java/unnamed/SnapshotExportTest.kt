/*
 * Builds a WAL-mode SQLite database of 200 rows through the androidx open helper and exports it
 * with SnapshotWriter while it is still open. Before the export the rows sit in the -wal file.
 * Afterwards that file is empty, which shows a checkpoint ran before the copy, and the copied file
 * alone reopens with every row.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Database snapshot export (SnapshotWriter): the copy of an open WAL database holds every committed row. */
@RunWith(RobolectricTestRunner::class)
class SnapshotExportTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun openDatabaseIsCheckpointedBeforeItsFileIsCopied() {
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("vekha.db").callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE points (id INTEGER PRIMARY KEY, name TEXT)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build())
        // Write-ahead logging has to be enabled before writableDatabase opens the file.
        helper.setWriteAheadLoggingEnabled(true)
        val database = helper.writableDatabase
        for (i in 1..200) database.execSQL("INSERT INTO points (name) VALUES (?)", arrayOf<Any>("p$i"))
        val source = context.getDatabasePath("vekha.db")
        val wal = File(source.path + "-wal")
        // This precondition makes sure the inserts are not yet in the main file; without it the
        // test would pass even with no checkpoint.
        assertTrue("rows wait in the WAL", wal.length() > 0)
        val copy = File(context.cacheDir, "export.db")
        copy.outputStream().use { SnapshotWriter.write(database, source, it) }
        assertEquals(0L, wal.length())
        helper.close()
        val exported = SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY)
        exported.rawQuery("SELECT count(*), max(name) FROM points", null).use {
            it.moveToFirst()
            assertEquals(200, it.getInt(0))
            // max(name) compares text, so "p99" sorts above "p200".
            assertEquals("p99", it.getString(1))
        }
        exported.close()
    }
}
