/*
 * Builds a history session's map off the main thread and hands it to UI state. loadSessionRecord
 * applies the reach threshold and then reads the route's markers and every archived chunk. It runs
 * the track builder and the elevation builder on Dispatchers.Default and packs their results into
 * a SessionRecord. launchSessionRecord runs all of this in a caller's scope and writes the result
 * into state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads what a finished history session's map shows (SessionRecord). Its points are archived in
 * chunks first (a finished session's are, on the history reach radius, as its summary is built);
 * TrackWaveformBuilder makes of them the track, laid on a plane round its first point with each
 * point's share of the walk, speed and doubt, and finds which of the route's markers the track came
 * within the reach radius of (its nearby points, by index). LambdaCoroutine 17 makes the elevation
 * grid of the same chunks from the points' air pressure, laid on the track's plane (its origin the
 * track's projection).
 */
suspend fun WeatherRepository.loadSessionRecord(session: SessionEntity, reach: Double): SessionRecord {
    applyThreshold(session.id, reach)
    val waypoints = fetchWaypoints(session.id)
    // Both builders read this same list of chunks, so the track and the elevation grid come from
    // the same points.
    val chunks = fetchAllPages(session.id)
    val builder = TrackWaveformBuilder(TrackSource(chunks, ArrayList<PathGroup>()),
        MarkerSet(emptyList<MapPoint>(), waypoints.map { GeoPoint(it.latitudeDeg, it.longitudeDeg) }), reach, null)
    val waveform = withContext(Dispatchers.Default, builder as suspend CoroutineScope.() -> Any?) as WaveformData?
    // The builder has no track for a session without archived points; the map has nothing to show then.
    val track = waveform?.track ?: error("session ${session.id} has no archived track")
    // Marks each marker by its index: with three markers and nearbyPoints holding 0 and 2, reached
    // is true, false, true.
    val reached = BooleanArray(waypoints.size) { it in waveform.nearbyPoints }
    // No summary (no point with a pressure) gives no grid: the map then offers no heights.
    val grid = withContext(Dispatchers.Default, LambdaCoroutine(TrackSet(chunks, emptyList<SessionTrackPoint>(), emptyList<Any>()),
        track.projection, null, 17) as suspend CoroutineScope.() -> Any?) as Pair<*, *>?
    return SessionRecord(session, track, waypoints, reached, grid?.first as TrackSummary?, grid?.second as GeoPoint?)
}

/** Reads the session's map (loadSessionRecord) in scope into state; a failure leaves the state as it was and is told. */
fun WeatherRepository.launchSessionRecord(scope: CoroutineScope, session: SessionEntity, reach: Double, state: MutableState<Any?>,
    strings: StringResources): Job = scope.launch {
    try {
        state.value = loadSessionRecord(session, reach)
    } catch (e: java.util.concurrent.CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled scope stops the job
        // instead of being logged and reported as a failed open.
        throw e
    } catch (e: Exception) {
        // A failure is reported twice: a lifecycle log line with the exception's class and
        // message, then an error text for the user.
        AppLog.log("lifecycle", "history map ${session.id} failed: ${e::class.simpleName}: ${e.message}")
        Logger.log(strings.openTrackFailed(), Severity.ERROR)
    }
}
