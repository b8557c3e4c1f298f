/*
 * Launches the app with a shared history file and checks the notices its import leaves: how long
 * they show, how they are swiped or closed, and that the message centre Logger.TAG is empty
 * afterwards. historyFile writes a real export of an empty, freshly deleted database, and can
 * truncate it. share starts AppDriver with an ACTION_SEND intent that carries the file.
 * importShared then taps Import and waits for the named notice.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The message centre's notices reach the screen above the tab bar, and go when their time is up or when swiped away. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NoticesTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The message centre is the process's: a notice left in it would show in the next test's app. */
    @After
    fun clearNotices() = Logger.TAG.clear()

    /** A history file as the app exports it (of an empty history), or a damaged copy of it. */
    private fun historyFile(name: String, damaged: Boolean): File {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        // Deleting the database file leaves an empty history, so the export holds no routes.
        context.deleteDatabase("vekha.db")
        val history = VekhaDatabase.Companion.getDatabase(context).trackDao()
        val file = File(context.cacheDir, name)
        // use closes the stream, so the file is complete before it is read back or cut.
        runBlocking { file.outputStream().use { TrackExporter(history, 15.0).writeTo(null, it) {} } }
        // Dropping the last five characters cuts off the end of the file's text.
        if (damaged) file.writeText(file.readText().dropLast(5))
        return file
    }

    private fun share(file: File) = AppDriver(Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))

    /** Shares the file, imports it from the history tab's card and waits for the notice of how that went. */
    private fun importShared(file: File, notice: String): AppDriver {
        val app = share(file)
        app.waitUntil { app.shows("Import") }
        app.tap("Import")
        app.waitUntil { app.shows(notice) }
        return app
    }

    @Test
    fun importOutcomeShowsUntilItsTimeIsUp() {
        val app = importShared(historyFile("empty.json", damaged = false), "No new routes in the file")
        // Read to its end, the file no longer waits on its card.
        assertFalse(app.shows("Routes from a file"))
        // After 6 s the outcome notice has gone on its own.
        app.idle(6_000)
        assertFalse(app.shows("No new routes in the file"))
        assertEquals(emptyList<Any>(), Logger.TAG.toList())
        app.close()
    }

    @Test
    fun damagedFileNoticeIsSwipedAway() {
        val app = importShared(historyFile("damaged.json", damaged = true), "The file is damaged")
        // The file still waits on its card, to be imported again or let go.
        assertTrue(app.shows("Import"))
        val (x, y) = app.centreOf("The file is damaged")
        // Let go short of 15 % of its width, the card slides back and stays.
        app.drag(x, y, x + 20f, y)
        app.idle(1_000)
        assertTrue(app.shows("The file is damaged"))
        // A 300 px drag goes past the threshold, so the card leaves.
        app.drag(x, y, x + 300f, y)
        app.idle(1_000)
        assertFalse(app.shows("The file is damaged"))
        assertEquals(emptyList<Any>(), Logger.TAG.toList())
        app.close()
    }

    /** The notice's card (the first commit's PreviewCardContent 0) closes with its ×, and the notice leaves the message centre. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun noticeClosesWithItsCross() {
        val app = importShared(historyFile("closed.json", damaged = true), "The file is damaged")
        app.tap("×")
        app.idle(1_000)
        assertFalse(app.shows("The file is damaged"))
        assertEquals(emptyList<Any>(), Logger.TAG.toList())
        app.close()
    }

    @Test
    fun fileOfANewerVersionIsRefused() {
        val file = historyFile("newer.json", damaged = false)
        // Changing the version value from "1.0" to "2.0" makes the app refuse the file as newer.
        file.writeText(file.readText().replace("\"1.0\"", "\"2.0\""))
        val app = share(file)
        app.waitUntil { app.shows("The file was made by a newer version of the app") }
        app.close()
    }

    /** The history tab of an empty history offers no export and no close of its own. */
    @Test
    fun emptyHistoryOffersNoExport() {
        // Called only for its effect of resetting the database to an empty history.
        historyFile("unused.json", damaged = false)
        val app = AppDriver()
        app.tap("History")
        app.waitUntil { app.shows("No finished routes yet. A route is started and finished on the \"Navigation\" tab.") }
        assertFalse(app.shows("Export") || app.shows("Close"))
        app.close()
    }

    @Test
    fun missingFileIsReported() {
        // The file is never created, so reading the shared URI fails.
        val app = share(File(context.cacheDir, "gone.json"))
        app.waitUntil { app.shows("The file could not be read") }
        app.close()
    }
}
