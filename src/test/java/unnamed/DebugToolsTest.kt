/*
 * Drives the whole app through AppDriver (taps, scrolls and waits on the texts on screen) and
 * checks the data through VekhaDatabase or through an exported file opened read-only with SQLite.
 * Database counts go through `number`, which reads the first column of the first row from
 * whichever instance is open at the time, so the counts follow every switch between the prod and
 * sandbox files. An export is caught by waiting for the chooser intent and then taking the single
 * file with the expected prefix from the cache's exchange directory. An import answers the
 * document picker's pending request with a file Uri. Tests that measure pixels run with native
 * graphics so that the views really draw.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import androidx.core.graphics.ColorUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The development block's debug tools, from the settings: the synthetic sandbox with its banner above the screens and
 * load generators (their rows go at the next start), the database files' export, import and clear,
 * the field simulator's scenarios, its standing and its walk along a route's stops (to stay at the last, and on
 * after the finish), and the debug log with its journal while a route records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DebugToolsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The table argument is spliced into the query text, so it may carry a WHERE clause, as the
     * sessions check below does.
     */
    private fun count(table: String): Long = number("SELECT COUNT(*) FROM $table")

    /**
     * The helper reads through the instance open at call time, so after a switch it counts in the
     * sandbox or the prod file.
     */
    private fun number(sql: String): Long = VekhaDatabase.instance!!.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getLong(0) }

    /**
     * Counts in a database file the app does not have open, such as a copied export.
     */
    private fun count(file: File, table: String): Long = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getLong(0) }
    }

    /** Opens the settings and turns the development block on. */
    private fun developmentOn(app: AppDriver) {
        app.tap("Settings")
        // Pressing this explanatory text switches the block on; pressing it again, as the last
        // test does, hides the block.
        press(app, "Hiding the block again takes no restart")
        app.waitUntil { app.shows("Palette editor") }
    }

    /**
     * The helper scrolls first so the target is composed and can be tapped even when it sits below
     * the fold. The index chooses among several nodes that show the same text.
     */
    private fun press(app: AppDriver, text: String, index: Int = 0) {
        app.scrollTo(text)
        app.tap(text, index)
    }

    /** Finishes the route that records, from the navigation tab. */
    private fun finishRoute(app: AppDriver) {
        // More than one node shows "Navigation", and the tab is the last of them.
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        press(app, "Finish the route")
        app.waitUntil { app.shows("Start a route") }
    }

    /** The file an export offers to share, once written: the share starts when it is. */
    private fun shared(app: AppDriver, prefix: String): File {
        // The export runs asynchronously and the chooser starts only once the file is written, so
        // waiting for the chooser guarantees the file exists.
        app.waitUntil { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // Consumes the chooser intent so that a later wait or picker request does not meet it
        // again.
        shadowOf(app.activity).nextStartedActivity
        // single() fails if the exchange directory holds no file with the prefix, or more than
        // one.
        return File(context.cacheDir, "exchange").listFiles()!!.single { it.name.startsWith(prefix) }
    }

    /** Hands the document picker the file, as the user picks it. */
    private fun pick(app: AppDriver, file: File) {
        // Takes the pending picker request and checks that it asks to open a document before
        // answering it with RESULT_OK and the file's Uri.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Idling lets the import handle the result before the test reads the screen.
        app.idle()
    }

    @Test
    fun sandboxGeneratorsFillItAndTheirRowsGoAtTheNextStart() {
        var app = AppDriver()
        developmentOn(app)
        // The simulator goes off in its panel; the block stays (its own state) through the database switches below.
        press(app, "Stands in for the position, GNSS and magnetometer")
        // After that press the simulator reads as disabled.
        assertFalse(app.service.simulator.enabledState.value as Boolean)
        // Over the prod database the generators are off.
        app.scrollTo("Synthetic database")
        assertTrue(app.shows("Your data is open right now — the generator is off"))
        assertFalse(app.shows("Markers +10 k"))
        press(app, "Synthetic database", 1)
        // The database switch happens asynchronously, so the test waits for both the instance name
        // and the banner.
        app.waitUntil { VekhaDatabase.instanceName == "vekha-synthetic.db" && app.shows("SYNTHETIC DATABASE") }
        // Filling the active session wants one recording in the sandbox.
        press(app, "To the active +50 000")
        // The sandbox has no recording yet, so this generator only reports that it has nothing to
        // fill.
        app.waitUntil { app.shows("No active session — start a route") }
        press(app, "History +1 000")
        app.waitUntil(60) { app.shows("Done: 1 k routes in the history") }
        assertEquals(1_000L, count("session_summaries"))
        // Each generated route ends at its last point's time, and the history shows the newest one lasting until its last point.
        assertEquals(0L, count("sessions s WHERE endedAtMillis != (SELECT MAX(endTimestampMillis) FROM session_track_chunks WHERE sessionId = s.id)"))
        // The newest session's length in whole seconds, from its start to the end of its last
        // chunk.
        val lasted = number("SELECT (MAX(c.endTimestampMillis) - s.startedAtMillis) / 1000 FROM sessions s JOIN session_track_chunks c ON c.sessionId = s.id " +
            "GROUP BY s.id ORDER BY s.startedAtMillis DESC LIMIT 1")
        // Formats the length as the history row does: under 60 s in seconds, under an hour in
        // minutes, otherwise hours and minutes. For example, 3725 s gives "1 h 2 min" (3725 / 3600
        // = 1, 3725 / 60 % 60 = 2).
        val shown = if (lasted < 60) "$lasted s" else if (lasted < 3600) "${lasted / 60} min" else "${lasted / 3600} h ${lasted / 60 % 60} min"
        app.tap("History", app.texts().count { it == "History" } - 1)
        // The history row ends with " · " followed by that length.
        app.waitUntil { app.texts().any { it.endsWith(" · $shown") } }
        app.tap("Settings")
        press(app, "Markers +10 k")
        app.waitUntil(60) { app.shows("Done: 10 k markers") }
        press(app, "Contours +2 500")
        app.waitUntil(60) { app.shows("Done: 2 500 contours and 10 k of their markers") }
        assertEquals(2_500L, count("contours"))
        // The 10 000 standalone markers and the 10 000 markers that belong to the contours add up
        // to 20 000 rows in points.
        assertEquals(20_000L, count("points"))
        // The summary row gives the raw table counts, with no thousands spacing.
        app.waitUntil { app.texts().any { it.startsWith("In the synthetic database: 20000 markers, 2500 contours, 1000 routes, ") } }
        // The red stripe goes off, and only the banner goes.
        press(app, "Red stripe at the top")
        app.waitUntil { !app.shows("SYNTHETIC DATABASE") }
        // Only the stripe hides; the open database is still the sandbox.
        assertEquals("vekha-synthetic.db", VekhaDatabase.instanceName)
        app.close()

        // At the next start the generated routes and test markers go; the contours keep their markers.
        app = AppDriver()
        // The cleanup at start runs in the background, so the test waits for both counts instead
        // of asserting them at once.
        app.waitUntil { count("points") == 10_000L && count("sessions") == 0L }
        assertEquals(2_500L, count("contours"))
        developmentOn(app)
        press(app, "Synthetic database", 1)
        // Pressing the second "Synthetic database" text again switches back to prod, which holds
        // no markers.
        app.waitUntil { VekhaDatabase.instanceName == "vekha.db" }
        assertEquals(0L, count("points"))
        app.close()
    }

    /** A canvas that notes the colour each text is drawn in (the layout draws its lines as runs). */
    private class Recorder(bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * Keyed by the drawn text, so a later run of the same text overwrites the earlier colour.
         */
        val colours = HashMap<String, Int>()
        /**
         * The override records the paint's colour and then draws as usual, so the bitmap still
         * receives the real pixels.
         */
        override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) {
            colours[text.substring(start, end)] = paint.color
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint)
        }
    }

    /** In Dark the sandbox's stripe reads on the danger colour (it was white on it, 2.8:1). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sandboxStripeReadsInDark() {
        val app = AppDriver()
        app.tap("Settings")
        app.tap("Dark")
        developmentOn(app)
        press(app, "Synthetic database", 1)
        app.waitUntil { app.shows("SYNTHETIC DATABASE") }
        val view = app.activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Recorder(screen)
        // One draw pass fills the bitmap and collects every text's colour.
        view.draw(canvas)
        // The stripe fills the width: its ground, at the screen's left edge on the text's line.
        val ground = screen.getPixel(0, app.centreOf("SYNTHETIC DATABASE").second.toInt())
        // 4.5:1 is the WCAG minimum contrast for normal-size text.
        val contrast = ColorUtils.calculateContrast(canvas.colours.getValue("SYNTHETIC DATABASE"), ground)
        assertTrue("$contrast", contrast >= 4.5)
        app.close()
    }

    /** The window's top and bottom of the node showing [text]. */
    private fun span(app: AppDriver, text: String): Pair<Float, Float> {
        val node = app.nodes().first { app.textOf(it) == text }
        // Masking with 0xffffffffL keeps the low 32 bits of the packed size, which is the height
        // in pixels. Half of that height is taken on each side of the node's centre.
        val half = (node.coordinates.size() and 0xffffffffL).toInt() / 2f
        val y = app.centreOf(node).second
        // The pair is (top, bottom) in window pixels.
        return y - half to y + half
    }

    /** The stripe stands above History's sort row and Sensors' title; hidden, it gives the screens back their top. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sandboxStripeStandsAboveTheScreens() {
        val app = AppDriver()
        developmentOn(app)
        press(app, "Synthetic database", 1)
        app.waitUntil { app.shows("SYNTHETIC DATABASE") }
        val (stripeTop, stripeBottom) = span(app, "SYNTHETIC DATABASE")
        // A finished route in the sandbox gives History its sort row.
        runBlocking {
            val history = VekhaDatabase.instance!!.trackDao()
            // The session is opened through the repository and finished through the DAO, so
            // History gets one finished route without going through the recording screens.
            val id = WeatherRepository2(history).openSession(System.currentTimeMillis(), 1_000_000_000L, 1, null, emptyList())
            history.finishSession(id, System.currentTimeMillis(), null, 15.0, 2_000_000_000L, 1)
        }
        app.tap("History", app.texts().count { it == "History" } - 1)
        app.waitUntil { app.shows("Newest first") }
        val sortRow = span(app, "Newest first").first
        // The sort row's top may not rise above the stripe's bottom.
        assertTrue("$sortRow < $stripeBottom", sortRow >= stripeBottom)
        app.tap("Sensors")
        val title = span(app, "Satellites").first
        assertTrue("$title < $stripeBottom", title >= stripeBottom)
        app.tap("Settings")
        press(app, "Red stripe at the top")
        app.waitUntil { !app.shows("SYNTHETIC DATABASE") }
        app.tap("History", app.texts().count { it == "History" } - 1)
        app.waitUntil { app.shows("Newest first") }
        // Once the stripe hides, the sort row moves up by exactly the stripe's height. For
        // example, with the stripe from 100 to 148 and the row at 160, the row must now sit at 160
        // − 48 = 112.
        assertEquals(sortRow - (stripeBottom - stripeTop), span(app, "Newest first").first)
        app.close()
    }

    @Test
    fun databaseFilesAreExportedImportedAndCleared() {
        var app = AppDriver()
        val prod = VekhaDatabase.instance!!
        runBlocking {
            // One route and one marker in prod give the export, and every import of it, known
            // counts.
            prod.trackDao().insertSession(SessionEntity(1_000L, 61_000L, "Walk", 120.0))
            prod.pointDao().savePoint(MapPoint(0L, "Well", null, 2, 0, null, 55.75, 37.62, 1_000L, 1_000L))
        }
        developmentOn(app)
        press(app, "Export the prod db")
        // The shared file is copied out of the exchange directory because the next file written
        // there replaces it.
        val exported = File(context.cacheDir, "prod.db").also { shared(app, "vekha-db-").copyTo(it) }
        assertEquals(1L, count(exported, "sessions"))

        // A file that is no database is turned down.
        press(app, "Import a database")
        pick(app, File(context.cacheDir, "notes.db").also { it.writeText("not a database") })
        app.waitUntil { app.shows("Not a Wayfield database file") }
        // A rejected file offers no choice of where to import it.
        assertFalse(app.shows("As synthetic"))
        press(app, "Import a database")
        pick(app, exported)
        // Before any choice is made, the picked file is described by its schema and by the counts
        // from the export above.
        app.waitUntil { app.shows("Schema 31 · markers: 1 · routes: 1 · contours: 0") }
        press(app, "As synthetic")
        app.waitUntil { VekhaDatabase.instanceName == "vekha-synthetic.db" }
        app.scrollTo("Schema 31 · markers: 1 · routes: 1 · contours: 0")
        // The sandbox now holds the imported route.
        assertEquals(1L, count("sessions"))

        // Clearing the sandbox drops its file; the prod database keeps its route until it is cleared itself.
        press(app, "Clear the database")
        // Clearing keeps the sandbox open but empty.
        app.waitUntil { VekhaDatabase.instanceName == "vekha-synthetic.db" && count("sessions") == 0L }
        press(app, "Synthetic database", 1)
        app.waitUntil { VekhaDatabase.instanceName == "vekha.db" }
        assertEquals(1L, count("sessions"))
        press(app, "Clear the database")
        app.waitUntil { count("sessions") == 0L }
        // Clearing prod leaves the marker saved earlier, so points still counts 1.
        assertEquals(1L, count("points"))
        app.close()
    }

    /** A picked file that cannot be read (gone before it is read) is turned down, and the app stays. */
    @Test
    fun anUnreadablePickedFileIsTurnedDown() {
        val app = AppDriver()
        developmentOn(app)
        press(app, "Import a database")
        // This file is never created, so opening its Uri fails.
        pick(app, File(context.cacheDir, "gone.db"))
        app.waitUntil { app.shows("Not a Wayfield database file") }
        app.close()
    }

    @Test
    fun fieldSimulatorScenariosSetItsWalk() {
        val app = AppDriver()
        developmentOn(app)
        val simulator = app.service.simulator
        // Right after the block goes on, the simulator is enabled.
        assertTrue(simulator.enabledState.value as Boolean)
        press(app, "Slow walk")
        // Slow walk sets the speed factor to 0.5.
        assertEquals(0.5f, simulator.speedFactor.floatValue, 0f)
        press(app, "Drifting off")
        assertTrue(app.shows("wandering right of the route"))
        assertTrue(simulator.driftState.value as Boolean)
        assertFalse(simulator.snapState.value as Boolean)
        press(app, "Lost")
        // Lost turns jitter and noise on and turns drift off.
        assertTrue(simulator.jitterState.value as Boolean && simulator.noiseState.value as Boolean)
        assertFalse(simulator.driftState.value as Boolean)
        // The scenario's progress row shows a percentage.
        app.waitUntil { app.texts().any { it.startsWith("Progress ") && it.endsWith("% · virtual time speeds up with the scenario") } }
        // While a route records, the simulator cannot be switched off: the real receiver would walk into the route.
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        app.tap("Start a route")
        app.waitUntil { app.shows("Finish the route") }
        app.tap("Settings")
        press(app, "The panel cannot close while a route records — it would switch the simulation off and let the real receiver into the route")
        // Pressing the panel's text while a route records leaves the simulator on.
        assertTrue(simulator.enabledState.value as Boolean)
        finishRoute(app)
        app.close()
    }

    @Test
    fun fieldSimulatorStandsAtThePickedPointWalksTheRoutesStopsAndStaysAtTheLast() {
        val app = AppDriver()
        developmentOn(app)
        val simulator = app.service.simulator
        val middle = CityGeometry.origin
        // The tracker's published coordinate, or null while there is no fix.
        val published = { (app.service.tracker.publishedFixState.value as LocationSample2?)?.coordinate }
        // Walking its circle, 100 m round the middle of the demo field; standing, at the point picked for it, the middle.
        app.waitUntil { published()?.let { Math.abs(GeoMath.distanceMeters(middle, it) - 100.0) < 0.5 } == true }
        press(app, "Stand in the middle of the demo field")
        // Standing puts the fix exactly on the middle point.
        app.waitUntil { published() == middle }
        assertFalse(simulator.motionEnabled.value as Boolean)
        // A route to a marker 40 m north (picked on the map, 2 px a metre): drifting off, the walk goes there from where
        // it stood, 15 m right of the line.
        val well = GeoMath.translate(middle, Offset(0.0, 40.0))
        runBlocking { VekhaDatabase.instance!!.pointDao().savePoint(MapPoint(0L, "Well", null, 2, 0, null, well.latitude, well.longitude, 1L, 1L)) }
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        // At 2 px a metre, 80 px above the map's centre is the marker 40 m north. The tap is
        // repeated until the marker's menu shows, since the map may not be laid out on the first
        // try.
        app.waitUntil {
            val (x, y) = app.centreOf(RouteWalkScreenTest.map(app))
            app.tapAt(x, y - 80f)
            app.shows("Route to the marker")
        }
        press(app, "Route to the marker")
        app.waitUntil { app.shows("Well") && app.shows("Length") }
        app.tap("Settings")
        press(app, "Drifting off")
        // The test waits until the walk is more than 10 m north of the middle, then checks that it
        // runs 15 m to the east.
        app.waitUntil { GeoMath.offsetBetween(middle, simulator.lastLocation).northMeters > 10.0 }
        assertTrue(simulator.motionEnabled.value as Boolean)
        assertEquals(15.0, GeoMath.offsetBetween(middle, simulator.lastLocation).eastMeters, 0.1)
        // Walking steadily the fix reaches the well and stays there, asked and not answered, then answered Continue.
        press(app, "Steady walk")
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        // The longer timeout covers the whole 40 m walk.
        app.waitUntil(40) { app.shows("Continue") && GeoMath.distanceMeters(well, published()) < 0.01 }
        // For 3 s the question stays unanswered, and the fix must not leave the well.
        app.idle(3000)
        assertEquals(0.0, GeoMath.distanceMeters(well, published()), 0.01)
        app.tap("Continue")
        app.idle(3000)
        // After Continue, the fix still stays at the last stop.
        assertEquals(0.0, GeoMath.distanceMeters(well, published()), 0.01)
        // Finished, the walk goes on from there at its pace, round a circle through the well.
        finishRoute(app)
        // The fix is captured so the test can wait for the walk to move on from it.
        val next = published()
        app.waitUntil { published() != next }
        // The fix has moved, but by no more than 10 m from the well.
        assertTrue(GeoMath.distanceMeters(well, published()) in 0.01..10.0)
        app.close()
    }

    /** The journal's count as the debug log's row shows it. */
    private fun journal(app: AppDriver): Long =
        app.texts().firstNotNullOf { Regex("In the journal: (\\d+) entries").matchEntire(it) }.groupValues[1].toLong()

    @Test
    fun debugLogRecordsARouteWithoutACrashRow() {
        val app = AppDriver()
        developmentOn(app)
        press(app, "Debug log")
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        app.tap("Start a route")
        app.waitUntil { app.shows("Finish the route") }
        // The route records for five seconds so that record events are written.
        repeat(5) { app.idle(1000) }
        app.tap("Settings")
        press(app, "Export the debug log")
        val types = SQLiteDatabase.openDatabase(shared(app, "vekha-debug-log-").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT type, detail FROM debug_events", null).use {
                generateSequence { if (it.moveToNext()) it.getString(0) + ":" + it.getString(1) else null }.toList()
            }
        }
        // A "record:" entry is a row of type record with an empty detail.
        assertTrue(types.toString(), types.count { it == "record:" } > 0)
        assertFalse(types.toString(), types.any { it.startsWith("crash:") })
        // While the route records the log cannot go off: that would delete the route's journal.
        press(app, "Debug log")
        assertTrue(app.shows("The panel cannot close while a route records — it would delete this route's journal"))
        // The log's database file still exists after the press.
        assertTrue(context.getDatabasePath(AppLog.DATABASE_NAME).exists())
        val counted = journal(app)
        assertTrue(counted > 0)
        finishRoute(app)
        app.tap("Settings")
        press(app, "Clear the journal")
        // Clearing must leave fewer entries than before; zero is not required.
        assertTrue(journal(app) < counted)
        // The block going off takes the log with it (and its database), so no later start logs into it; back on, its row says so.
        press(app, "Hiding the block again takes no restart")
        // Hiding the block deletes the log's database file.
        assertFalse(context.getDatabasePath(AppLog.DATABASE_NAME).exists())
        developmentOn(app)
        // With the log off, the debug log's row shows no journal count.
        assertFalse(app.texts().toString(), app.texts().any { it.startsWith("In the journal") })
        app.close()
    }
}
