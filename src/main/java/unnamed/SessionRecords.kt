package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reads what a finished history session's map shows (SessionRecord): its points as the store keeps
 * them (archived in chunks; a finished session's points are archived first, on the history reach
 * radius, as its summary is built), laid on a plane round its first point; its route's markers with
 * whether the track came within the reach radius of each (PreviewRecorder, as the summary counts
 * them); its elevation grid from the points' air pressure (the recorder's TrackBuilder).
 */
suspend fun WeatherRepository.loadSessionRecord(session: SessionEntity, reach: Double): SessionRecord {
    applyThreshold(session.id, reach)
    val waypoints = fetchWaypoints(session.id)
    val recorder = PreviewRecorder(waypoints.map { GeoPoint(it.latitudeDeg, it.longitudeDeg) }, reach, buildSummaries(waypoints))
    val points = ArrayList<SessionTrackPoint>()
    storeHours(session.id) { chunk ->
        ChunkReader.forEachPoint(chunk.blob, chunk.pointCount, CallbackAdapter(4, recorder))
        ChunkReader.forEachPoint(chunk.blob, chunk.pointCount) { latE7, lonE7, time, flags, accuracy, speed, speedAccuracy, pressure ->
            points.add(
                SessionTrackPoint(0L, session.id, latE7 / 1.0E7, lonE7 / 1.0E7, time, (flags and 1) != 0, (flags and 2) != 0,
                    if (accuracy == -1) null else accuracy / 10.0f, ChunkReader.toOptionalFloat(speed), ChunkReader.toOptionalFloat(speedAccuracy),
                    null, (flags and 0x700) ushr 8, ChunkReader.toOptionalFloat(pressure))
            )
        }
    }
    val track = ComposerUpdater.toPathDataFromPoints(points)
    val reached = BooleanArray(waypoints.size) { recorder.routePointReached(it) }
    return SessionRecord(session, track, waypoints, reached, recorder.fixBuffer.summarize(), recorder.fixBuffer.origin)
}

/** Reads the session's map (loadSessionRecord) in scope into state; a failure leaves the state as it was and is told. */
fun WeatherRepository.launchSessionRecord(scope: CoroutineScope, session: SessionEntity, reach: Double, state: MutableState<Any?>,
    strings: StringResources): Job = scope.launch {
    try {
        state.value = loadSessionRecord(session, reach)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.log("lifecycle", "history map ${session.id} failed: ${e::class.simpleName}: ${e.message}")
        Logger.log(strings.openTrackFailed(), Severity.ERROR)
    }
}
