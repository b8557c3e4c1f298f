/*
 * Adapts the app's real types and DAOs to the names the load generators use. Type aliases rename
 * entities and encoders, and top-level and extension functions forward to the repositories, the
 * encoders and the string catalogs. Every count goes through one suspending helper that runs a
 * single-row query on a Room connection. Writes run in transactions and then pass the new ids to
 * GeneratedRanges, so GeneratedRanges.context has to be set before any write, or the ids are
 * stored but never recorded. Progress text reaches a loader only while that loader is registered
 * in progressListeners for the repository.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.math.cos
import kotlin.random.Random

/*
 * What the debug load generators (the sandbox's RouteLoader and the jobs CacheTrimTask starts) are
 * written against, under the names they call: the rows they write go into this database's tables
 * (sessions with their encoded chunks and summaries, points, contours, raw track points), their
 * texts come from the string catalogs, and the id ranges they write are noted for
 * DatabaseManager.runStartup, which deletes them at the next start.
 */

/** The encoded chunks of a session's points, as the generators store them. */
typealias PointEntity = SessionTrackChunk
/**
 * The same chunk type under the names other generators use, so a list of one passes wherever
 * another is expected.
 */
typealias MapFeature = SessionTrackChunk
typealias TrackChunk = SessionTrackChunk

/** The route shape and the contour targets a preview is measured against (PreviewRecorder). */
typealias SessionEvent = GeoPoint
typealias SessionVideo = ContourTarget

/** The chunks and the summary row of one generated session (RouteLoader.buildSegments). */
typealias SegmentsAndPreview = Pair<List<SessionTrackChunk>, HourlyEntry?>

/** The recording DAO of the sessions and their raw points, and a session row, as ChunkedFetcher names them. */
typealias RecordingDao = WeatherRepository
/**
 * A session row under the name the fill uses; nothing is converted.
 */
typealias NodeEntity = SessionEntity

/** The statistics and encoding of a generated track (SampleSeriesBuilder): the preview and the chunk encoder. */
typealias StatsAccumulator = PreviewRecorder
typealias ChunkEncoder = TrackEncoder

/** Where the history generator (recordGenerator) writes: the sessions DAO, the rows of a session, its progress. */
interface RecordSink {
    val repository: WeatherRepository

    /**
     * The second element of the pair may be null when a session gets no summary; storeSummaries
     * drops such nulls.
     */
    fun buildRows(sessionId: Long, points: List<SessionTrackPoint>, events: List<SessionEvent>, videos: List<SessionVideo>): SegmentsAndPreview

    fun update(progress: String)
}

/** Where the contour generator (RandomContourGenerator) writes: the points and the contours, and its progress. */
interface ContourSourceOwner {
    val markerStore: PointStore
    val contourStore: ContourStore

    fun setProgressMessage(message: String)
}

/**
 * One generated session: its row and its points, in time order, with the waypoints the trail was
 * planned through (SceneGenerator.generateTrail's SceneGenerator.Waypoint; none for a random record).
 */
class GeneratedScene(val session: SessionEntity, val samples: List<SessionTrackPoint>, val waypoints: List<Any?>)

/** A generated session row: a finished session, named or not, with its distance. */
fun SessionEntity(startedAt: Long, endedAt: Long, label: String?, distanceM: Double): SessionEntity = SessionEntity(
    0L, java.util.UUID.randomUUID().toString(), startedAt, endedAt, label, 0, null, distanceM,
    null, null, null, null, null, null, null, null,
)

/** A generated track's session row (SampleSeriesBuilder); its id is given by the database. */
fun TrackEntity(id: Long?, startTime: Long, endTime: Long, name: String, distance: Double): SessionEntity = SessionEntity(
    id ?: 0L, java.util.UUID.randomUUID().toString(), startTime, endTime, name, 0, null, distance,
    null, null, null, null, null, null, null, null,
)

/** A walk of generated fixes from [startTime] at [position], as the history generator asks for it. */
fun PositionSimulator(random: Random, startTime: Long, position: GeoPoint): PositionSimulator =
    PositionSimulator(random, startTime, position, 0)

/**
 * A generated marker: its place, colour and shape, its times and texts. The defaults mask is the
 * one the generated code passes for the id and emoji, which stay at their defaults (a new point).
 */
fun MapPoint(
    latitude: Double, longitude: Double, colorIndex: Int, shapeIndex: Int, defaultsMask: Int,
    createdAtMillis: Long, updatedAtMillis: Long, name: String, description: String?, emoji: String?,
): MapPoint = MapPoint(0L, name, description, colorIndex, shapeIndex, emoji, latitude, longitude, createdAtMillis, updatedAtMillis)

/** Generated sessions start round a point picked in the field of the given offset from this origin. */
fun GeoPoint.pickOrigin(offset: Offset): GeoPoint = GeoMath.translate(this, offset)

/** Large counts as the generators report them ("1 234", "5 k", "3 M"). */
fun formatCount(count: Int): String = SceneGenerator.formatGrouped(count)

/** The names generated sessions are given: "Synthetic N" in the language of [language]. */
class LabelFormatter(private val names: StateValue) {
    fun format(number: Int): String = names.syntheticName(number)
}

/**
 * Each call asks CoroutineUtils.stateForType for the language's name pool and wraps it.
 */
fun createLabelFormatter(language: Language): LabelFormatter = LabelFormatter(CoroutineUtils.stateForType(language))

/** The names of generated contours ("Plot 12") and of their corners ("Corner 3"). */
class ContourNamer(private val names: StateValue) {
    fun label(index: Int): String = names.cornerName(index)

    // Copies the pool's types into a new list, casting each entry; an entry that is not a String
    // throws ClassCastException.
    fun names(): List<String> = names.types.map { it as String }
}

/** The contour namer of the language the labels are in (the current one). */
fun contourNamer(labels: LabelSet): ContourNamer = ContourNamer(CoroutineUtils.stateForType(AppContainer.current.units))

/** The name pools of a language, as the track generator asks for them. */
object LanguageSupport {
    fun namesFor(language: Language): StateValue = CoroutineUtils.stateForType(language)
}

/** A generated track's name: "Synthetic: track 100 k". */
fun StateValue.generatedTrackName(count: Int): String = trackName(formatCount(count))

// The encoding of a generated session's points into chunks (RouteLoader.buildSegments), by ChunkReader's rules.
fun Double.toE7(): Int = ChunkReader.toE7(this)

fun packFlags(recordingGap: Boolean, mergeSeam: Boolean, cameraShot: PointKind): Int = ChunkReader.packFlags(recordingGap, mergeSeam, cameraShot)

fun encodeTenths(value: Float?): Int = ChunkReader.encodeTenths(value)

fun encodeCenti(value: Float?): Int = ChunkReader.encodeCenti(value)

fun encodeCentiPositive(value: Float?): Int = ChunkReader.encodeCentiPositive(value)

fun TrackEncoder.addPoint(
    latE7: Int, lonE7: Int, timestampMillis: Long, flags: Int, horizontalAccuracyTenthsM: Int, speedCentimetersPerSecond: Int,
    speedAccuracyCentimetersPerSecond: Int, pressureDeciHectopascals: Int,
) = addPoint(latE7, lonE7, timestampMillis, flags, horizontalAccuracyTenthsM, speedCentimetersPerSecond, speedAccuracyCentimetersPerSecond, pressureDeciHectopascals)

// The catalog's texts under the names the generators read them by.
val StringResources.historyLabel: String get() = historyLabel()

/**
 * The text comes from the palette of AppContainer.current at the time of the call.
 */
fun StringResources.enableSyntheticBaseText(): String = AppContainer.current.palette.enableSyntheticFirst()

// The sandbox's counts: markers, contours, sessions, and track points (raw and in chunks).
suspend fun PointStore.getLastRunTime(readOnly: Boolean, inTransaction: Boolean): Long =
    countRows(database, readOnly, inTransaction, "SELECT COUNT(*) FROM points")

/**
 * Counts the rows of contours.
 */
suspend fun WeatherRepository.getRunCount(readOnly: Boolean, inTransaction: Boolean): Long =
    countRows(database, readOnly, inTransaction, "SELECT COUNT(*) FROM contours")

/**
 * Counts the rows of sessions.
 */
suspend fun ContourStore.getSatelliteRunCount(readOnly: Boolean, inTransaction: Boolean): Long =
    countRows(database, readOnly, inTransaction, "SELECT COUNT(*) FROM sessions")

/**
 * Counts the raw rows in session_track_points, not the points packed into chunks.
 */
suspend fun ContourStore.getFirstRunTime(readOnly: Boolean, inTransaction: Boolean): Long =
    countRows(database, readOnly, inTransaction, "SELECT COUNT(*) FROM session_track_points")

/**
 * Totals pointCount over all chunks. SQL SUM over an empty table gives NULL, which COALESCE turns
 * into 0; chunks of 4096 and 10 points give 4106.
 */
suspend fun ContourStore.getSatelliteScanTime(readOnly: Boolean, inTransaction: Boolean): Long =
    countRows(database, readOnly, inTransaction, "SELECT COALESCE(SUM(pointCount), 0) FROM session_track_chunks")

/**
 * readOnly and inTransaction go to Room's performSuspending, which supplies the connection the
 * query runs on; all five counts share this path.
 */
private suspend fun countRows(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, sql: String): Long =
    performSuspending(database, readOnly, inTransaction) { connection -> queryCount(connection, sql) }

private fun queryCount(connection: SQLiteConnection, sql: String): Long {
    val statement = connection.prepare(sql)
    try {
        // A single step is enough because each aggregate query returns exactly one row; column 0
        // holds the number.
        statement.step()
        return statement.getLong(0)
    } finally {
        // Closed in finally, so a failing step or read does not leave the statement open.
        statement.close()
    }
}

/**
 * Room's withTransaction commits when block returns, and rolls back and rethrows if it throws.
 */
suspend fun <R> runInTransaction(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)

/**
 * The count is narrowed with toInt, so only counts up to Int.MAX_VALUE come through unchanged.
 */
fun countContours(connection: SQLiteConnection): Int = queryCount(connection, "SELECT COUNT(*) FROM contours").toInt()

// The history generator's writes: the sessions, their chunks and their summaries.
suspend fun WeatherRepository.storeAll(sessions: List<SessionEntity>): List<Long> {
    // All sessions go in one transaction: if any insert throws, none is kept, and the exception
    // leaves before any range is noted.
    val ids = database.withTransaction { sessions.map { insertSession(it) } }
    // The ids are recorded as one range, from the lowest to the highest returned.
    GeneratedRanges.note(GeneratedRanges.SESSIONS, ids)
    return ids
}

suspend fun WeatherRepository.insertPoints(chunks: List<PointEntity>) = storeAll(chunks)

suspend fun WeatherRepository.storeSummaries(summaries: List<HourlyEntry?>) {
    // filterNotNull skips sessions without a summary; the rest are inserted in one write
    // transaction.
    performSuspending(database, false, true) { connection -> datasetDao.insert(connection, summaries.filterNotNull()) }
}

// The fill of the active session (ChunkedFetcher): the session, its last point, the appended points.
val WeatherRepository.dao: RecordingDao get() = this

/** The sandbox loaders that run jobs on a sessions DAO, where the jobs' progress goes (RouteLoader registers itself). */
val progressListeners: MutableMap<WeatherRepository, RouteLoader> = java.util.Collections.synchronizedMap(java.util.WeakHashMap())

fun WeatherRepository.postMessage(message: String) {
    // With no loader registered for this repository, the message is dropped. The weak map lets a
    // repository's entry go once nothing else holds that repository.
    progressListeners[this]?.setError(message)
}

suspend fun WeatherRepository.latestSession(): NodeEntity? = fetchLatest()

suspend fun WeatherRepository.lastFix(sessionId: Long): SessionTrackPoint? = fetchLastPoint(sessionId)

suspend fun WeatherRepository.insertFixes(points: List<TrackPoint>) {
    // Inserted in one write transaction; the returned ids, one per point, are then noted as an
    // appended range.
    val ids = performSuspending(database, false, true) { connection -> forecastDao.insertAndReturnIdsList(connection, points) }
    GeneratedRanges.note(GeneratedRanges.APPENDED, ids)
}

/**
 * One fix stored for [session] as the recorder stores it (WeatherRepository2.tryUpdate): [count] is
 * the least distance in metres from the previous point, [value] the pressure read with the fix.
 */
suspend fun WeatherRepository.recordFix(session: NodeEntity, count: Int, sample: LocationSample, value: Double?): Boolean =
    WeatherRepository2(this).tryUpdate(
        session.id, sample.coordinate, sample.timestampMillis, count.toDouble(), sample.horizontalAccuracyMeters,
        sample.speedMetersPerSecond, sample.speedAccuracyMetersPerSecond, sample.elapsedRealtimeNanos, value?.toFloat(), PointKind.NONE, null, null,
    )

/**
 * Read-only views of the point's fields under the names the fill code uses.
 */
val SessionTrackPoint.timeMillis: Long get() = timestampMillis
val SessionTrackPoint.latitude: Double get() = latitudeDeg
val SessionTrackPoint.longitude: Double get() = longitudeDeg

/** Where a fill of a session without points starts: the field's centre. */
val defaultStartPoint: GeoPoint get() = CityGeometry.origin

/** Generated fixes walking on from [startTime] at [start], one second apart. */
class TrackGenerator(random: Random, startTime: Long, start: GeoPoint) {
    private val simulator = PositionSimulator(random, startTime, start, 0)

    /**
     * Every call advances the one simulator, so successive fixes continue a single walk even when
     * the session id changes between calls.
     */
    fun next(sessionId: Long): TrackPoint = simulator.nextFrame(sessionId)
}

// The track generator (SampleSeriesBuilder): its session, chunks and summary, and the encoding of its points.
suspend fun WeatherRepository.insertTracks(sessions: List<SessionEntity>): List<Long> = storeAll(sessions)

suspend fun WeatherRepository.insertChunks(chunks: List<TrackChunk>) = storeAll(chunks)

suspend fun WeatherRepository.updateStats(summary: HourlyEntry) = storeStats(summary)

/** The route shape and contour targets a generated track is measured against: none. */
object FilterMode {
    // List<Nothing> fits wherever a List of any element type is expected, since Kotlin's List is
    // covariant.
    val DEFAULT: List<Nothing> = emptyList()
}

/** Adds a generated sample to the statistics; a summary keeps no altitude or bearing, and a pause closes the segment as a seam does. */
fun PreviewRecorder.add(
    latitude: Double, longitude: Double, time: Long, newSegment: Boolean, paused: Boolean, altitude: Float?, speed: Float?, bearing: Float?,
    accuracy: Float?, source: PointKind,
) = addPoint(latitude, longitude, time, newSegment, paused, accuracy, speed, null, null, source)

/** The summary of the samples added, as the session [sessionId]'s row, with the distance they cover. */
fun PreviewRecorder.finish(sessionId: Long): Pair<Double, HourlyEntry> = buildPreview(sessionId).let { Pair(it.distance, it.preview) }

/** How many points the encoder holds (a chunk is full at 4096). */
val TrackEncoder.count: Int get() = pointCount

/** Appends an encoded sample; a chunk has no column for altitude or bearing, so their codes are not kept. */
fun TrackEncoder.append(latE7: Int, lonE7: Int, time: Long, flags: Int, altitude: Int, speed: Int, bearing: Int, accuracy: Int) =
    addPoint(latE7, lonE7, time, flags, accuracy, speed, -1, -1)

/** The encodings of a sample's values in a chunk (ChunkReader's rules; -1 for none). */
object PointEncoding {
    fun encodeFlags(newSegment: Boolean, paused: Boolean, source: PointKind): Int = ChunkReader.packFlags(newSegment, paused, source)

    // Altitude uses the same tenths encoding as accuracy below.
    fun encodeAltitude(altitude: Float?): Int = ChunkReader.encodeTenths(altitude)

    fun encodeRate(rate: Float?): Int = ChunkReader.encodeCenti(rate)

    fun encodeAccuracy(accuracy: Float?): Int = ChunkReader.encodeTenths(accuracy)
}

object TrackChunks {
    fun create(encoder: TrackEncoder, sessionId: Long, chunkIndex: Int): TrackChunk = createChunk(encoder, sessionId, chunkIndex)
}

/** One sample of a generated track. */
class TrackSample(
    val latitude: Double, val longitude: Double, val time: Long, val newSegment: Boolean, val paused: Boolean, val altitude: Float?,
    val speed: Float?, val bearing: Float?, val accuracy: Float?,
)

/**
 * A generated track from [startTime], walked from the field's centre (PositionSimulator): the
 * same seed gives the same samples, so a dry run tells how long and how far the track goes.
 */
class TrackSimulator(random: Random, val startTime: Long) {
    /**
     * The walk always starts at CityGeometry.origin; only the random source and the start time
     * vary.
     */
    private val simulator = PositionSimulator(random, startTime, CityGeometry.origin, 0)

    /** The time of the last sample (the start before any). */
    var currentTime: Long = startTime
        /**
         * Only nextSample moves it, so it stays at startTime until the first sample.
         */
        private set

    /**
     * Read from the simulator on each access, so it grows as samples are taken.
     */
    val distance: Double get() = simulator.distance

    fun nextSample(sessionId: Long): TrackSample {
        val point = simulator.nextFrame(sessionId)
        // Altitude and heading are read from the simulator after nextFrame, so they belong to the
        // sample just made; the heading is in radians there and is turned into degrees.
        currentTime = point.timestampMillis
        // A recording gap marks a new segment, and a merge seam marks the sample as paused.
        return TrackSample(
            point.latitudeDeg, point.longitudeDeg, point.timestampMillis, point.followsRecordingGap, point.followsMergeSeam,
            simulator.altitude.toFloat(), point.speedMetersPerSecond, Math.toDegrees(simulator.heading).toFloat(), point.horizontalAccuracyMeters,
        )
    }
}

// The markers the generators write.
suspend fun PointStore.insertMarkers(points: List<MapPoint>): List<Long> = savePoints(points)

/** The contour generator's field: squares round the field centre, offsets in metres east and north. */
val mapOrigin: GeoPoint get() = CityGeometry.origin

/**
 * Uniform in [-1500, 1500) metres east and [-2000, 2000) metres north, so origins fall in a 3 by 4
 * km field round the centre.
 */
fun randomOffset(random: Random): Offset = Offset(random.nextDouble(-1500.0, 1500.0), random.nextDouble(-2000.0, 2000.0))

fun destinationPoint(from: GeoPoint, bearingRadians: Double, distanceMeters: Double): GeoPoint = GeoMath.destination(from, bearingRadians, distanceMeters)

/** The planar distance between two points, in metres of the local plane ([latitudeScale] shrinks east-west degrees). */
fun projectedDistance(from: GeoPoint, to: GeoPoint): Double {
    // Math.hypot combines the east and north components: 300 m east and 400 m north give 500 m.
    val offset = GeoMath.eastNorth(from, to)
    return Math.hypot(offset.eastMeters, offset.northMeters)
}

/** How much shorter a degree of longitude is than one of latitude at [latitude]. */
fun latitudeScale(latitude: Double): Double = cos(Math.toRadians(latitude))

/**
 * The id ranges the load generators wrote, kept until the next start deletes them
 * (DatabaseManager.runStartup reads them under these keys, as "first..last").
 */
object GeneratedRanges {
    // The three keys name preference string sets; each set holds "first..last" texts for one kind
    // of row.
    const val SESSIONS = "session_ranges"
    const val MARKERS = "marker_ranges"
    const val APPENDED = "appended_ranges"

    /** The application's context, set when the database is first opened. */
    @Volatile
    var context: Context? = null

    fun note(key: String, ids: List<Long>) {
        // An empty list records nothing, and while no context is set the ids are silently not
        // recorded.
        if (ids.isEmpty()) return
        // All ranges live in the private preference file debug_load_generator.
        val prefs = (context ?: return).getSharedPreferences("debug_load_generator", Context.MODE_PRIVATE)
        // The + builds a new set, leaving the one returned by getStringSet untouched. Ids 7, 3 and
        // 9 add "3..9", and noting the same range again changes nothing because it is a set.
        val ranges = (prefs.getStringSet(key, emptySet()) ?: emptySet()) + "${ids.min()}..${ids.max()}"
        // edit without commit = true applies the change asynchronously, so the write reaches disk
        // after this call returns.
        prefs.edit { putStringSet(key, ranges) }
    }
}
