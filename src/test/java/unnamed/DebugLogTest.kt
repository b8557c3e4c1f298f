/*
 * Checks the debug event log end to end: events go in through AppLog and are read back by
 * exporting the log to a file, then querying its debug_events table with plain SQLite. The first
 * test turns logging on, tags one event with a session id and leaves one without, and polls the
 * export until the background writer has stored both. It then turns logging off and expects the
 * sink, the database file and the export's content to be gone. The second test calls the crash
 * hook directly, with a row already waiting in a fresh queue, so the crash row is stored after
 * that row.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.channels.Channel

/** The debug event log (AppLog): events written while it is on, exported as a database file, dropped when it goes off. */
@RunWith(RobolectricTestRunner::class)
class DebugLogTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each row is flattened to "type:session:detail", with "-" for a null sessionId, and ordered
     * by id so the list follows the order of writing.
     */
    private fun rows(file: File): List<String> = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT type || ':' || ifnull(sessionId, '-') || ':' || detail FROM debug_events ORDER BY id", null).use {
            // The sequence stops at the first null, which comes when the cursor moves past its
            // last row.
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
    }

    /**
     * Every call overwrites the same cache file, so each call reads a fresh export.
     */
    private fun exported(): File = File(context.cacheDir, "log.db").also { file -> file.outputStream().use { AppLog.INSTANCE.exportLogs(context, it) } }

    @Test
    fun eventsAreLoggedExportedAndDroppedWithTheSwitch() {
        // Sent before logging is enabled, so the expected list below does not contain it.
        AppLog.log("lifecycle", "before the switch")
        AppLog.INSTANCE.setLoggingEnabled(context, true)
        AppLog.sessionId = 7L
        AppLog.log("lifecycle", "recording session 7")
        AppLog.sessionId = null
        AppLog.log("subscription", "no fixes for 300s, re-subscribing")
        // The writer stores rows asynchronously, so the export is repeated every 20 ms for up to 5
        // s until two rows appear; only then is the exact list compared.
        val deadline = System.currentTimeMillis() + 5_000
        var logged = rows(exported())
        while (logged.size < 2 && System.currentTimeMillis() < deadline) logged = rows(exported()).also { Thread.sleep(20) }
        assertEquals(listOf("lifecycle:7:recording session 7", "subscription:-:no fixes for 300s, re-subscribing"), logged)
        AppLog.INSTANCE.setLoggingEnabled(context, false)
        assertNull(AppLog.sink)
        assertFalse(context.getDatabasePath(AppLog.DATABASE_NAME).exists())
        // With logging off the export writes nothing, so the file has length 0.
        assertEquals(0L, exported().length())
    }

    @Test
    fun crashIsStoredWithTheEventsStillQueuedBeforeTheProcessEnds() {
        AppLog.INSTANCE.setLoggingEnabled(context, true)
        val passedOn = ArrayList<Throwable>()
        val hook = AppLog.CrashHook(context) { _, error -> passedOn.add(error) }
        // A row the writer has not taken yet (a queue of its own, so the writer cannot race the hook for it).
        AppLog.queue = Channel<Any?>(Channel.UNLIMITED)
        // The row's session argument is null, so it reads back as "lifecycle:-:queued".
        AppLog.queue.trySend(DebugEventRow(1L, 1L, "lifecycle", null, "queued", null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0))
        val crash = IllegalStateException("boom")
        hook.uncaughtException(Thread.currentThread(), crash)
        // The hook hands the same throwable on to the handler it wraps.
        assertEquals(listOf(crash), passedOn)
        assertTrue(context.getSharedPreferences("process_death", 0).getLong("crashed_at_millis", 0L) > 0L)
        val logged = rows(exported())
        assertEquals("lifecycle:-:queued", logged.first())
        // The crash row is last, after the row that was still queued, and its detail starts with
        // the thread's name and the exception's class and message.
        assertTrue(logged.last(), logged.last().startsWith("crash:-:thread ${Thread.currentThread().name}: java.lang.IllegalStateException: boom"))
        AppLog.INSTANCE.setLoggingEnabled(context, false)
    }
}
