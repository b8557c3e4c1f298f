/*
 * Checks that a history written by TrackExporter reads back through ImportTask as the same
 * history, and that a refused file leaves nothing behind. freshHistory wipes the database file and
 * reopens it, record writes finished sessions fix by fix through WeatherRepository2, and import
 * drives the task as a suspend block with no-op progress callbacks. Results are cast to
 * ImportDone, ImportFailed or compared with ImportUnsupported, so any other outcome fails the
 * cast.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** History export (TrackExporter, JsonHistoryWriter) and import of the file (ImportTask, ImportRunner, TrackParser). */
@RunWith(RobolectricTestRunner::class)
class HistoryExchangeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val home = GeoPoint(55.75, 37.62)

    // A database another test class left open belongs to an earlier Robolectric application.
    @Before
    @After
    fun closeDatabase() {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }

    /**
     * Closing first lets deleteDatabase remove the file, so every call starts from an empty
     * history.
     */
    private fun freshHistory(): WeatherRepository {
        closeDatabase()
        context.deleteDatabase("vekha.db")
        return VekhaDatabase.Companion.getDatabase(context).trackDao()
    }

    /**
     * The file is written before being returned, and the progress callback does nothing.
     */
    private fun export(history: WeatherRepository, name: String): File = File(context.cacheDir, name).also { file ->
        runBlocking { file.outputStream().use { TrackExporter(history, 15.0).writeTo(null, it) {} } }
    }

    /** Runs the import of a shared file as the history tab does, on the settings' reach radius. */
    private fun import(file: File): Any? = runBlocking<Any?> {
        // The two callbacks ignore their arguments; only the task's return value matters here.
        val ignore: (Any?, Any?) -> Any? = { _, _ -> Unit }
        @Suppress("UNCHECKED_CAST")
        (ImportTask(context, Uri.fromFile(file), ignore, ignore, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    /**
     * The cast makes any other outcome fail the test; the result is the pair of imported and
     * skipped counts.
     */
    private fun counts(result: Any?) = (result as ImportDone).counts.let { it.imported to it.skipped }

    /** A finished session of [fixes] walked north from home, a fix every 10 s, [metres] apart. */
    private suspend fun record(history: WeatherRepository, startMillis: Long, fixes: Int, metres: Double) {
        val recorder = WeatherRepository2(history)
        val id = recorder.openSession(startMillis, 1_000_000_000L, 1, null, emptyList())
        for (i in 0 until fixes) {
            // Fix i lies i × metres north of home, 10 s after the previous one in wall time, and
            // 10 s apart in elapsed nanoseconds (10_000_000_000 each).
            val fix = LocationSample2(GeoMath.destination(home, 0.0, i * metres), null, null, 3f + i, null, null, null, 1.2f, 0.5f,
                startMillis + i * 10_000L, "gps", false, 1_000_000_000L + i * 10_000_000_000L, null)
            // The pressure rises by 1 hPa per fix, from 990.
            recorder.recordFix(id, fix, PressureReading(990f + i, 0L), fix.elapsedRealtimeNanos, PointKind.NONE, null, null)
        }
        // The session ends at the start plus fixes × 10 s.
        history.finishSession(id, startMillis + fixes * 10_000L, null, 15.0, null, null)
    }

    @Test
    fun exportedHistoryImportsAsTheSameHistory() = runBlocking {
        val now = System.currentTimeMillis()
        val history = freshHistory()
        // Five fixes 20 m apart give 80 m, and three fixes 50 m apart give 100 m, the distances
        // checked below.
        record(history, now - 7_200_000L, 5, 20.0)
        record(history, now - 3_600_000L, 3, 50.0)
        val first = export(history, "first.json")
        val imported = freshHistory()
        // Both routes come in and none is skipped.
        assertEquals(2 to 0, counts(import(first)))
        val sessions = imported.sessionsByStartAsc(10)
        // Distances are rounded to a tenth of a metre, so 80 m and 100 m survive the round trip.
        assertEquals(listOf(80.0, 100.0), sessions.map { Math.round(it.distanceMeters * 10) / 10.0 })
        // Exporting the imported history yields text identical to the first export.
        assertEquals(first.readText(), export(imported, "second.json").readText())
        // The same routes again are recognised by their uuid and skipped.
        assertEquals(0 to 2, counts(import(first)))
    }

    @Test
    fun fileRefusedPartWayLeavesTheHistoryAsItWas() = runBlocking {
        val now = System.currentTimeMillis()
        val history = freshHistory()
        record(history, now - 7_200_000L, 5, 20.0)
        record(history, now - 3_600_000L, 3, 50.0)
        val text = export(history, "whole.json").readText()
        val imported = freshHistory()
        // The content goes into a file named bad.json, and the import must return ImportFailed.
        fun refusal(content: String) = (import(File(context.cacheDir, "bad.json").apply { writeText(content) }) as ImportFailed).error
            .let { it.problem to it.position }
        // The first route is read and handed over before the second one is found wrong: none of them stays.
        assertEquals(RouteFileError.MALFORMED to 1, refusal(text.dropLast(30)))
        // The negative lookahead matches only the last "endedAt" on a line, so just the second
        // route is pushed a day into the future.
        assertEquals(RouteFileError.ROUTE_FROM_FUTURE to 1, refusal(text.replace(Regex("\"endedAt\":\\d+(?!.*endedAt)"), "\"endedAt\":${now + 86_400_000L}")))
        // Both refusals left the new history empty, the first route included.
        assertEquals(emptyList<SessionEntity>(), imported.sessionsByStartAsc(10))
        // A file of a later major version is refused as such, before any route is read.
        assertEquals(RouteFileError.NEWER_FORMAT to null, refusal(text.replace("\"version\":\"1.0\"", "\"version\":\"2.0\"")))
        // A package of another kind is not a history file.
        assertEquals(ImportUnsupported, import(File(context.cacheDir, "points.json").apply {
            writeText("{\"manifest\":{\"version\":\"1.0\",\"action\":\"IMPORT_POINTS\"}}")
        }))
    }
}
