/*
 * Drives RecordingSession end to end on a Robolectric app database. A fix set on the fixes flow is
 * picked up by the session, and its "record" debug event, routed through AppLog.sink into the
 * events channel, says whether the fix was stored. The stored points, finished sessions,
 * SummaryCache list and summaries are read back through WeatherRepository2 and the track DAO.
 * Stall monitoring runs on the main looper, which the shadow looper advances. Teardown cancels and
 * joins the scope, clears AppLog's sink and session id, and closes and clears the database
 * instance.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import land.vekha.data.VekhaDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Recorded tracks and sessions: fixes recorded through RecordingSession into the app's database, read back with the summary. */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val home = GeoPoint(55.75, 37.62)
    /**
     * Dispatchers.Default runs the session's loops off the test thread, which sits in runBlocking.
     * The SupervisorJob is the job that stop cancels and joins.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val fixes = MutableStateFlow<Any?>(null)
    private val database = VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
    private val repository = WeatherRepository2(database.trackDao())
    /**
     * Field initialisers run in order, so the sink is set before session below is built. With an
     * unlimited buffer, send never suspends, so events pile up while no test is receiving.
     */
    private val events = Channel<Any?>(Channel.UNLIMITED).also { AppLog.sink = LogSink(it) }

    @Suppress("UNCHECKED_CAST")
    private val session = RecordingSession(repository, fixes, scope, {}, ({ PressureReading(1000f, 0L) } as () -> Any?) as () -> Unit,
        {}, { 0L }, {}, { 1 }, {}, { 0L }, {})

    @After
    fun stop() {
        // Joined, so no query of a cancelled loop still runs when the database closes.
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        AppLog.sink = null
        AppLog.sessionId = null
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }

    /**
     * Moves east of home first (bearing 90) and then north (bearing 0), so east and north are
     * metres along those axes. The provider is always gps.
     */
    private fun sample(north: Double, millis: Long, realtimeNanos: Long, accuracy: Float = 4f, speed: Float = 1.5f, east: Double = 0.0) =
        LocationSample2(GeoMath.destination(GeoMath.destination(home, 90.0, east), 0.0, north), null, null, accuracy, null, null, null,
            speed, null, millis, "gps", false, realtimeNanos, null)

    /** A fix [north] metres north of home, [seconds] after the recording started, with the trust verdict it was given. */
    private fun fix(north: Double, seconds: Long, verdict: TrustVerdict = TrustVerdict.TRUSTED, accuracy: Float = 4f, speed: Float = 1.5f,
                    east: Double = 0.0, realtimeNanos: Long = 1_000_000_000_000L + seconds * 1_000_000_000L) =
        FixWithTrust(sample(north, session.wallClock() + seconds * 1000, realtimeNanos, accuracy, speed, east), GnssTrust(verdict, null, 0L))

    /**
     * Runs StartSessionAction as the start task and waits for it, so sessionIdView is set when it
     * is read. The !! fails the test if no session was opened.
     */
    private suspend fun start(): Long {
        @Suppress("UNCHECKED_CAST")
        session.startTask("start", StartSessionAction(session, false, null) as suspend () -> Unit).join()
        return session.sessionIdView.value!!
    }

    /** Offers the fix as the tracker publishes it and gives whether the recorder stored it (its debug event says). */
    private suspend fun offer(fix: FixWithTrust): Boolean = withTimeout(5_000) {
        fixes.value = fix
        // Debug events of other types are skipped. withTimeout fails the test if no record event
        // arrives within 5 s.
        var row = events.receive() as DebugEventRow
        while (row.type != "record") row = events.receive() as DebugEventRow
        row.accepted!!
    }

    @Test
    fun recordedFixesBecomeAFinishedSessionWithItsSummary() = runBlocking {
        // The tracker's flow hands its last fix to a new recording: one taken before the start is not recorded.
        fixes.value = fix(-50.0, -60, realtimeNanos = 1L)
        val id = start()
        // Starting again while the session is open gives the open session back.
        assertEquals(id, repository.openSession(0L, 1L, 1, null, emptyList()))
        // Four fixes 10 m and 10 s apart, at 0, 10, 20 and 30 m north, each stored.
        for (second in 0L..3L) assertTrue(offer(fix(second * 10.0, second * 10)))
        // A fix 1 m from the last stored one is not a new point.
        assertFalse(offer(fix(31.0, 40)))
        // A standing receiver's fix within 1.5 x its accuracy is not one either.
        assertFalse(offer(fix(55.0, 50, accuracy = 20f, speed = 0.2f)))
        // 40 m is 10 m past the last stored point at 30 m, so this fix is stored.
        assertTrue(offer(fix(40.0, 60)))
        val points = repository.queryFixes(id, 0L, 100L)
        assertEquals(5, points.size)
        // Offsets from the first point: the fixes at 40 s and 50 s are absent because they were
        // refused.
        assertEquals(listOf(0L, 10_000L, 20_000L, 30_000L, 60_000L), points.map { it.timestampMillis - points[0].timestampMillis })
        assertEquals(1000f, points[0].pressureHpa)
        // The session's jobs are stopped, so nothing else records while the session is finished
        // straight through the DAO.
        session.recordingJob!!.cancel()
        session.watchJob!!.cancel()
        session.mainJob!!.cancel()
        database.trackDao().finishSession(id, points.last().timestampMillis, null, 15.0, null, null)
        // The history list shows the finished session, the totals and, once asked for, its summary.
        val list = SummaryCache(database.trackDao(), scope) { 15.0 }
        // The snapshot fills asynchronously on scope, so the test waits for the first one that
        // holds a session.
        val shown = withTimeout(5_000) { list.snapshot.first { it.sessions.isNotEmpty() } }
        val stored = shown.sessions.single()
        assertEquals(points.last().timestampMillis, stored.endedAtMillis)
        // 0 → 10 → 20 → 30 → 40 m north gives 40 m of stored track, the same figure the totals
        // show below.
        assertEquals(40.0, stored.distanceMeters, 0.1)
        assertEquals(listOf(1.0, 40.0), shown.stats.let { listOf(it.sessionCount.toDouble(), Math.round(it.totalDistanceMeters * 10) / 10.0) })
        list.requestSummary(id)
        val summary = withTimeout(5_000) { list.summaries.first { id in it } }.getValue(id)
        // First to last stored point is 60 000 ms. The best accuracy is the 4 m every stored fix
        // had, and all five points carry the 1000 hPa reading.
        assertEquals(60_000L, summary.trackedMillis)
        assertEquals(4f, summary.bestAccuracyMeters)
        assertEquals(5, summary.pressurePointCount)
        assertFalse(summary.hasRecordingGaps)
        assertEquals(home.latitude, summary.minLatitudeDeg!!, 1e-6)
        // A finished session takes no more points, and a new recording opens a new session.
        assertNull(repository.saveCheckpoint(id, 2L, 1))
        assertNotNull(repository.openSession(0L, 1L, 1, null, emptyList()).takeIf { it != id })
    }

    @Test
    fun heldBackFixIsKeptAsUnsettledButLeftOutOfTheSummary() = runBlocking {
        val id = start()
        assertTrue(offer(fix(0.0, 0)))
        // Flagged TELEPORT and placed 50 m east at 10 s. It is still reported as stored, but with
        // the UNSETTLED doubt code.
        assertTrue(offer(fix(0.0, 10, TrustVerdict.TELEPORT, east = 50.0)))
        assertTrue(offer(fix(20.0, 20)))
        assertEquals(listOf(0, PointKind.UNSETTLED.code, 0), repository.queryFixes(id, 0L, 100L).map { it.doubt })
        // The scope is cancelled before finishing, so no recording loop runs against the session.
        // The later cancelAndJoin in stop still returns on the cancelled job.
        scope.cancel()
        database.trackDao().finishSession(id, 0L, null, 15.0, null, null)
        // 20 m is the run from 0 to 20 m north between the two trusted points. Counting the detour
        // would give 50 + √(50² + 20²) ≈ 103.9 m.
        assertEquals(20.0, database.trackDao().fetchNewest(id)!!.distanceMeters, 0.1)
    }

    @Test
    fun gapReportedBySettlingStreakIsMeasuredFromTheLastTrustedPoint() = runBlocking {
        val id = start()
        assertTrue(offer(fix(0.0, 0)))
        // A held-back fix 3 km off in 10 s is stored as a jump; then ten accurate held-back fixes in a row
        // settle the receiver, and the tenth reports the gap from the first of them on.
        assertTrue(offer(fix(0.0, 10, TrustVerdict.TELEPORT, accuracy = 30f, east = 3000.0)))
        // Ten held-back fixes one second apart, all 100 m north of home.
        for (second in 20L..29L) assertTrue(offer(fix(100.0, second, TrustVerdict.TELEPORT)))
        // 100 m from the last trusted point in 20 s is no gap, though the stray fix before it is 3 km away.
        val points = repository.queryFixes(id, 0L, 100L)
        assertEquals(listOf(false, true) + List(10) { false }, points.map { it.followsRecordingGap })
        assertEquals(listOf(0) + List(11) { PointKind.UNSETTLED.code }, points.map { it.doubt })
    }

    @Test
    fun silentReceiverIsResubscribedWithGrowingPauses() {
        val stalls = ArrayList<String>()
        // Stall messages are collected in stalls. The other lambdas return constants or do
        // nothing.
        val watched = RecordingSession(repository, fixes, scope, {}, {}, {}, { 0L }, {}, { 1 }, { stalls.add(it) }, { 0L }, {})
        // Stall time is counted from this baseline, taken from the session's own elapsed clock.
        watched.baselineValue = watched.elapsedClock()
        val main = CoroutineScope(Dispatchers.Main)
        // Launched on Main so that its delays run on the main looper, which the shadow looper
        // advances below.
        main.launch { watched.monitorStalls() }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(25))
        // No stall shows at 25 s. By 35 s, the stall view holds the whole 35 000 ms since the
        // baseline.
        assertEquals(0L, watched.stallView.value)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(35_000L, watched.stallView.value)
        // Idles on to 1800 s in all, the time of the third call.
        looper.idleFor(Duration.ofSeconds(1800 - 35))
        // Outside fast mode the first call comes after 300 s, then 600 s later, then every 900 s.
        assertEquals(listOf("stalled for 300s", "stalled for 900s", "stalled for 1800s"), stalls)
        main.cancel()
    }

    /** An open session of two fixes [metres] and 10 s apart from [startedAt] on, stored as the recording loop stores them. */
    private suspend fun walk(startedAt: Long, metres: Double): Long {
        // Stores two points directly through recordFix, with no recording loop involved.
        val id = repository.openSession(startedAt, 1_000L, 1, null, emptyList())
        // Points at startedAt and 10 s later, i × metres north of home, with realtime 0.
        for (i in 0..1) repository.recordFix(id, sample(i * metres, startedAt + i * 10_000L, 0L), null, null, PointKind.NONE, null, null)
        return id
    }

    @Test
    fun finishedTrackEndsAfterItsLastPointAndATooShortOneIsDropped() = runBlocking {
        val history = database.trackDao()
        val now = System.currentTimeMillis()
        // Points at now − 60 s and now − 50 s, 30 m apart.
        val kept = walk(now - 60_000L, 30.0)
        // Finished with an end before its last point, the track still ends at that point.
        history.finishSession(kept, now - 55_000L, 20.0, 15.0, null, null)
        // now − 50 000 is the second point's time, later than the now − 55 000 passed to
        // finishSession.
        assertEquals(now - 50_000L, history.fetchNewest(kept)!!.endedAtMillis)
        val short = walk(now - 30_000L, 10.0)
        history.finishSession(short, now, 20.0, 15.0, null, null)
        // The 10 m track is gone after finishing, and only the 30 m one is listed.
        assertNull(history.fetchNewest(short))
        assertEquals(listOf(kept), history.sessionsByStartAsc(10).map { it.id })
    }

    @Test
    fun twoWalksMergeIntoOneSessionOnlyWhileNothingRecords() = runBlocking {
        val history = database.trackDao()
        val now = System.currentTimeMillis()
        val first = walk(now - 600_000L, 30.0)
        history.finishSession(first, 0L, null, 15.0, null, null)
        val second = walk(now - 300_000L, 20.0)
        history.finishSession(second, 0L, null, 15.0, null, null)
        val list = SummaryCache(history, scope) { 15.0 }
        val open = repository.openSession(now, 1_000L, 1, null, emptyList())
        // Merging is refused while a session is open. After that session is deleted, merging a
        // session with itself is refused too.
        assertNull(list.mergeSessions(first, second, "Both"))
        list.deleteSession(open)
        assertNull(list.mergeSessions(first, first, "Both"))
        // The name is trimmed and the distances add (30 + 20 = 50 m). The second session is gone,
        // and its two points join the first session's two.
        val merged = list.mergeSessions(first, second, "  Both walks ") as SessionEntity
        assertEquals("Both walks", merged.routeName)
        assertEquals(50.0, merged.distanceMeters, 0.1)
        assertNull(history.fetchNewest(second))
        assertEquals(2, history.fetchStats(first)!!.mergedRecordingCount)
        assertEquals(4, history.countPoints(first))
    }
}
