/*
 * Keeps recorded sessions in a Room database: session rows, raw track points, encoded point
 * chunks, route waypoints and one summary row per session. Each access runs through
 * performSuspending, either as a read-only call or as a write inside a transaction. Raw points
 * become chunks of at most 4096 encoded points, built by TrackEncoder and createChunk. While they
 * are built, a PreviewRecorder collects the statistics that buildPreview turns into the summary
 * row and the distance. checkThresholds does that conversion once for a finished track, and the
 * merge, shift and finish calls run it first through applyThreshold so they can read the track
 * back as chunks, 16 per page through queryPageAll. Open sessions (no end time) have their
 * distance and elapsed time brought up to date by computeDuration, finishSession and
 * updateSession.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import java.util.Arrays
import java.util.UUID

/**
 * Takes the Room database on which every query and transaction below runs; the class holds no
 * mutable state of its own, so concurrent callers meet only in the database.
 */
class WeatherRepository(
    val database: RoomDatabase
) {
    @JvmField
    val weatherDao: TableInsertAdapter = TableInsertAdapter(4)
    /**
     * Writes SessionTrackPoint rows for insertPoint.
     */
    val forecastDao: TableInsertAdapter = TableInsertAdapter(5)
    /**
     * Writes RouteWaypointEntity lists for replaceAll.
     */
    val indexDao: TableInsertAdapter = TableInsertAdapter(6)
    /**
     * Writes SessionTrackChunk lists for storeAll.
     */
    val locationDao: TableInsertAdapter = TableInsertAdapter(7)
    /**
     * Writes HourlyEntry summary rows for storeStats.
     */
    val datasetDao: TableInsertAdapter = TableInsertAdapter(8)
    @JvmField
    val routePointDao: ChangeAdapter = ChangeAdapter(4)

    /**
     * Callers read a non-null result as a session that must not be disturbed: fetchLatestTime
     * reuses it, and the merge, shift and rebuild calls return false while it exists.
     */
    suspend fun fetchLatest(): SessionEntity? {
        return performSuspending(database, true, false, MultiCaseMapper(14)) as SessionEntity?
    }

    /**
     * Loads the session row by id; callers tell an open session (endedAtMillis null) from a
     * finished one by that field and return early on null.
     */
    suspend fun fetchNewest(trackId: Long): SessionEntity? {
        return performSuspending(database, true, false, SessionDataTask(trackId, 13)) as SessionEntity?
    }

    /**
     * Returns the id of the session fetchLatest reports, if there is one, and then ignores both
     * arguments; otherwise it inserts session as a new row and stores one waypoint per location,
     * tied to the new id.
     */
    suspend fun fetchLatestTime(
        session: SessionEntity,
        locations: List<LocationPoint>
    ): Long {
        val active = fetchLatest()
        if (active != null) {
            return active.id
        }
        // Same insert task as insertSession, so the returned Number is the new row's id.
        val id = (performSuspending(database, false, true, DispatchFunction4(this, session, 1)) as Number).toLong()
        if (locations.isNotEmpty()) {
            // Waypoints are numbered from 0 in list order: three locations give waypoints 0, 1 and
            // 2 of the new session, each with its coordinate, kind and linked id; an empty list
            // writes no waypoint rows.
            val waypoints = locations.mapIndexed { index, location ->
                RouteWaypointEntity(
                    id,
                    index,
                    location.coordinate.latitude,
                    location.coordinate.longitude,
                    location.kind,
                    location.linkedId
                )
            }
            replaceAll(waypoints)
        }
        return id
    }

    /**
     * Only waypoints with targetKind 1 and a targetId produce a summary, and the index kept is the
     * waypoint's position in items, so skipped waypoints leave gaps. For kinds [0, 1, 1] where the
     * last waypoint links to a single point, the result is one ContourTarget with index 1.
     */
    suspend fun buildSummaries(
        items: List<RouteWaypointEntity>
    ): List<ContourTarget> {
        return items.mapIndexedNotNull { index, item ->
            if (item.targetKind != 1) {
                return@mapIndexedNotNull null
            }
            val linkedId = item.targetId ?: return@mapIndexedNotNull null
            // The linked target's points are copied into new GeoPoint values; fewer than two
            // points cannot form a contour, and the waypoint is dropped.
            val points = (performSuspending(database, true, false, SessionDataTask(linkedId, 6)) as Iterable<GeoPoint>)
                .map { GeoPoint(it.latitude, it.longitude) }
            if (points.size < 2) {
                return@mapIndexedNotNull null
            }
            // Comparing with true turns a null or any other non-true result into false.
            val flag = performSuspending(database, true, false, SessionDataTask(linkedId, 8)) == true
            ContourTarget(index, points, flag)
        }
    }

    /** Merges the second track into the first one and deletes the second track afterwards; a null name leaves the merged route unnamed. */
    suspend fun compareSlots(
        firstId: Long,
        secondId: Long,
        name: String?,
        threshold: Double
    ): Boolean {
        // Every rejection below returns false before anything is written: same id, an active
        // session, a missing or open track, or differing position corrections.
        if (firstId == secondId) {
            return false
        }
        if (fetchLatest() != null) {
            return false
        }
        // Both tracks must exist and be finished (endedAtMillis set).
        val first = fetchNewest(firstId)?.takeIf { it.endedAtMillis != null } ?: return false
        val second = fetchNewest(secondId)?.takeIf { it.endedAtMillis != null } ?: return false
        val firstLat = first.correctionLatitudeDeg
        val firstLon = first.correctionLongitudeDeg
        val secondLat = second.correctionLatitudeDeg
        val secondLon = second.correctionLongitudeDeg
        // Each track's correction pair must be both set or both absent, and the two tracks must
        // agree once converted with toE7, with an absent pair counting as 0.0. The merged row
        // keeps only the first track's correction, so points of both tracks must carry the same
        // one.
        if ((firstLat == null) != (firstLon == null) ||
            (secondLat == null) != (secondLon == null) ||
            ChunkReader.toE7(firstLat ?: 0.0) != ChunkReader.toE7(secondLat ?: 0.0) ||
            ChunkReader.toE7(firstLon ?: 0.0) != ChunkReader.toE7(secondLon ?: 0.0)
        ) {
            return false
        }
        // Rebuilds chunks and summary for each track that is still raw, so both can afterwards be
        // read as chunks. The returned flag is ignored, because a track that is already chunked
        // returns false too.
        applyThreshold(firstId, threshold)
        applyThreshold(secondId, threshold)
        // Segment counts default to 1 for a track without a summary row and are added with
        // saturation: 2 and 3 give 5, while Int.MAX_VALUE - 1 and 3 give Int.MAX_VALUE.
        var segments = fetchStats(firstId)?.mergedRecordingCount ?: 1
        val otherSegments = fetchStats(secondId)?.mergedRecordingCount ?: 1
        if (otherSegments > 0) {
            segments = if (segments > Int.MAX_VALUE - otherSegments) Int.MAX_VALUE else segments + otherSegments
        }
        // Equal start times count the first track as the earlier one.
        val firstIsEarlier = first.startedAtMillis <= second.startedAtMillis
        val firstWaypoints = fetchWaypoints(firstId)
        val secondWaypoints = fetchWaypoints(secondId)
        // Waypoints are joined in time order and renumbered from 0 under firstId. If the second
        // track started earlier and has 2 waypoints and the first has 3, the second's become 0 and
        // 1 and the first's become 2 to 4.
        val combined = if (firstIsEarlier) firstWaypoints + secondWaypoints else secondWaypoints + firstWaypoints
        val waypoints = combined.mapIndexed { index, item ->
            RouteWaypointEntity(firstId, index, item.latitudeDeg, item.longitudeDeg, item.targetKind, item.targetId)
        }
        val points = waypoints.map { GeoPoint(it.latitudeDeg, it.longitudeDeg) }
        val summaries = buildSummaries(waypoints)
        // One recorder gathers statistics over the joined route and over every point of both
        // tracks, in the same order the encoder receives them.
        val stats = PreviewRecorder(points, threshold, summaries)
        val encoder = TrackEncoder()
        val chunks = ArrayList<SessionTrackChunk>()
        val earlierId = if (firstIsEarlier) firstId else secondId
        val laterId = if (firstIsEarlier) secondId else firstId
        // Each reader pages through one track's chunks with queryPageAll, earlier track first, so
        // the merged points stay in time order track by track.
        val readers = listOf(
            PointChunkReader { afterIndex -> queryPageAll(earlierId, afterIndex) },
            PointChunkReader { afterIndex -> queryPageAll(laterId, afterIndex) }
        )
        // started stays false until the first point is written, so the merged track's very first
        // point never carries a gap or segment-start flag, even if its stored flags had one.
        var started = false
        readers.forEachIndexed { readerIndex, reader ->
            var firstOfReader = true
            // The reader's arrays hold, in order, latitude, longitude, time, flags, accuracy,
            // speed, speed accuracy and pressure of each decoded point.
            reader.readPoints()
            // readPoints is called once before the loop and again after each point; the loop ends
            // for this reader once pointIndex reaches pageCount.
            while (reader.pointIndex < reader.pageCount) {
                val pos = reader.pointIndex
                // the first point of the later track starts a gap
                val gap = started && ((reader.dxValues[pos] and 2) != 0 || readerIndex > 0 && firstOfReader)
                // Bit 1 of the stored flags is kept as the segment-start flag, and bits 8 to 10,
                // read below as typeCode, hold the point type.
                val segmentStart = started && (reader.dxValues[pos] and 1) != 0
                val rawAltitude = reader.dyValues[pos]
                // Stored values are scaled integers with -1 for absent: dyValues is in tenths
                // (1234 gives 123.4), while tags, flags and extras are in hundredths (1234 gives
                // 12.34). They reach addPoint in the same slots that checkThresholds fills with
                // accuracy, speed, speed accuracy and pressure.
                val altitude = if (rawAltitude == -1) null else rawAltitude / 10.0f
                val speed = if (reader.tags[pos] == -1) null else reader.tags[pos] / 100.0f
                val bearing = if (reader.flags[pos] == -1) null else reader.flags[pos] / 100.0f
                val rawAccuracy = reader.extras[pos]
                val accuracy = if (rawAccuracy == -1) null else rawAccuracy / 100.0f
                // Example: flags 0x302 give typeCode 3 and, because bit 2 is set, a gap once a
                // point has been written.
                val typeCode = (reader.dxValues[pos] and 0x700) ushr 8
                stats.addPoint(
                    reader.xValues[pos] / 1E7,
                    reader.yValues[pos] / 1E7,
                    reader.timestamps[pos],
                    segmentStart,
                    gap,
                    altitude,
                    speed,
                    bearing,
                    accuracy,
                    DatabaseManager.findTrackPoint(typeCode)
                )
                // Flags are packed anew from the values computed for the merged sequence, while
                // the scaled integers go to the encoder unchanged, so no value passes through a
                // float and back.
                val flags = ChunkReader.packFlags(segmentStart, gap, DatabaseManager.findTrackPoint(typeCode))
                encoder.addPoint(
                    reader.xValues[pos],
                    reader.yValues[pos],
                    reader.timestamps[pos],
                    flags,
                    reader.dyValues[pos],
                    reader.tags[pos],
                    reader.flags[pos],
                    reader.extras[pos]
                )
                // A full encoder becomes a chunk numbered chunks.size, so indexes run 0, 1, 2
                // across both tracks: 9000 points give chunks of 4096, 4096 and 808 points.
                if (encoder.pointCount == 4096) {
                    chunks.add(createChunk(encoder, firstId, chunks.size))
                    encoder.reset()
                }
                started = true
                reader.readPoints()
                firstOfReader = false
            }
        }
        // Flushes the last, partly filled chunk; nothing remains to flush when the total is an
        // exact multiple of 4096.
        if (encoder.pointCount > 0) {
            chunks.add(createChunk(encoder, firstId, chunks.size))
        }
        // The preview is built from the recorder before any write and is stored under firstId
        // below.
        val result = stats.buildPreview(firstId)
        // Same order as in syncForecast: this task runs on firstId, then storeAll inserts the
        // freshly built chunks.
        performSuspending(database, false, true, SessionDataTask(firstId, 22))
        storeAll(chunks)
        // This task runs on firstId before the renumbered waypoints are written.
        performSuspending(database, false, true, SessionDataTask(firstId, 24))
        replaceAll(waypoints)
        // The merged row gets a new uuid, so a lookup by the first track's old uuid no longer
        // finds it.
        val uuid = UUID.randomUUID().toString()
        val start = Math.min(first.startedAtMillis, second.startedAtMillis)
        // The span runs from the earlier start to the later end; a missing end falls back to the
        // start, though both ends were checked as set above.
        val end = Math.max(first.endedAtMillis ?: first.startedAtMillis, second.endedAtMillis ?: second.startedAtMillis)
        // Elapsed times come from elapsedTimeOf (the stored value, else end minus start) and are
        // added with saturation at Long.MAX_VALUE.
        var elapsed = elapsedTimeOf(first)
        val otherElapsed = elapsedTimeOf(second)
        if (otherElapsed > 0L) {
            elapsed = if (elapsed > Long.MAX_VALUE - otherElapsed) Long.MAX_VALUE else elapsed + otherElapsed
        }
        // first.copy keeps the first track's id, corrections and realtime anchor. The name, span,
        // rebuilt distance and summed elapsed time replace its values, and a null name clears the
        // stored one.
        val merged = first.copy(
            uuid = uuid,
            startedAtMillis = start,
            endedAtMillis = end,
            routeName = name,
            distanceMeters = result.distance,
            elapsedMillis = elapsed
        )
        storeForecast(merged)
        // The summary row takes the summed segment count in place of the count the recorder
        // produced.
        storeStats(result.preview.copy(mergedRecordingCount = segments))
        // The second track is deleted only after the merged session, chunks, waypoints and summary
        // have been written.
        deleteTrack(secondId)
        return true
    }

    /**
     * Runs the write task LambdaTag case 10 for each range in order and adds up the counts it
     * returns; an empty list gives 0.
     */
    suspend fun deleteSessionRanges(
        ranges: List<IdRange>
    ): Int {
        var total = 0
        val next = ranges.iterator()
        while (next.hasNext()) {
            val range = next.next()
            total += (performSuspending(database, false, true, LambdaTag(10, range.start, range.end)) as Number).toInt()
        }
        return total
    }

    /**
     * Works like deleteSessionRanges, but with LambdaTag case 11.
     */
    suspend fun deleteAppendedRanges(
        ranges: List<IdRange>
    ): Int {
        var sum = 0
        val iter = ranges.iterator()
        while (iter.hasNext()) {
            val range = iter.next()
            sum += (performSuspending(database, false, true, LambdaTag(11, range.start, range.end)) as Number).toInt()
        }
        return sum
    }

    /** How many points the session keeps in its chunks; 0 while its points are not chunked yet. */
    suspend fun countPoints(trackId: Long): Int {
        return (performSuspending(database, true, false, SessionDataTask(trackId, 15)) as Number).toInt()
    }

    /**
     * Callers use the count as a guard: checkThresholds refuses a track whose count is above 0,
     * and refreshDaily compares it with the count read before the recomputation.
     */
    suspend fun fetchRouteCount(
        trackId: Long
    ): Int {
        return (performSuspending(database, true, false, SessionDataTask(trackId, 5)) as Number).toInt()
    }

    /**
     * Only a waypoint with targetKind 1 and a targetId leads to the text query on the linked id;
     * any other waypoint, or none at all, gives null.
     */
    suspend fun fetchSummaryText(
        trackId: Long
    ): String? {
        val waypoint = performSuspending(database, true, false, SessionDataTask(trackId, 19)) as RouteWaypointEntity?
        if (waypoint == null || waypoint.targetKind != 1) {
            return null
        }
        val linkedId = waypoint.targetId ?: return null
        return performSuspending(database, true, false, SessionDataTask(linkedId, 23)) as String?
    }

    /**
     * Counterpart of fetchSummaryText for waypoints whose targetKind is not 1. It tries the
     * details of the linked id first; with no linked id or no details, it runs the query by the
     * track id itself. No waypoint at all gives null.
     */
    suspend fun fetchDetails(
        trackId: Long
    ): Any? {
        val waypoint = performSuspending(database, true, false, SessionDataTask(trackId, 19)) as RouteWaypointEntity?
        if (waypoint == null || waypoint.targetKind == 1) {
            return null
        }
        val linkedId = waypoint.targetId
        if (linkedId != null) {
            val details = performSuspending(database, true, false, SessionDataTask(linkedId, 20)) as MapPoint?
            if (details != null) {
                return details
            }
        }
        return performSuspending(database, true, false, SessionDataTask(trackId, 21))
    }

    /**
     * Brings an open session's elapsed time up to time of boot count and stores it; a missing or
     * finished session gives null. The recorded span passed on is the last point's time minus the
     * start, kept at 0 when negative or when there is no point: a last point at 90000 and a start
     * at 30000 give 60000.
     */
    suspend fun computeDuration(
        trackId: Long,
        time: Long,
        count: Int
    ): Long? {
        val session = fetchNewest(trackId)?.takeIf { it.endedAtMillis == null } ?: return null
        val lastPoint = fetchLastPoint(trackId)
        var gap = 0L
        if (lastPoint != null) {
            val diff = lastPoint.timestampMillis - session.startedAtMillis
            if (diff >= 0L) {
                gap = diff
            }
        }
        val updated = updatedSession(session, time, count, gap)
        storeForecast(updated)
        return updated.elapsedMillis
    }

    /**
     * Ends an open session: optionally updates its elapsed time, sets the end time, builds chunks
     * and summary, and deletes the track when it was built by this call and is shorter than
     * minDistance.
     */
    suspend fun finishSession(
        trackId: Long,
        endTime: Long,
        minDistance: Double?,
        threshold: Double,
        time: Long?,
        count: Int?
    ) {
        var session = fetchNewest(trackId)?.takeIf { it.endedAtMillis == null } ?: return
        // The elapsed update needs a non-negative time and a count; otherwise the stored elapsed
        // time stays.
        if (time != null && time >= 0L && count != null) {
            val lastPoint = fetchLastPoint(trackId)
            var gap = 0L
            if (lastPoint != null) {
                val diff = lastPoint.timestampMillis - session.startedAtMillis
                if (diff >= 0L) {
                    gap = diff
                }
            }
            session = updatedSession(session, time, count, gap)
        }
        val lastTime = fetchLastPoint(trackId)?.timestampMillis
        val start = session.startedAtMillis
        // The end never lies before the start or before the last point: start 1000, endTime 900
        // and a last point at 1500 give 1500.
        val finalEnd = Math.max(start, Math.max(endTime, lastTime ?: start))
        storeForecast(session.copy(endedAtMillis = finalEnd))
        // The flag is true only when this call built the chunks, so a track rebuilt earlier, or
        // one blocked by an active session, is never deleted here.
        val applied = applyThreshold(trackId, threshold) as Boolean
        // The distance is read again because checkThresholds stores the recomputed one; a vanished
        // row counts as 0.
        val distance = fetchNewest(trackId)?.distanceMeters ?: 0.0
        if (applied && minDistance != null && distance < minDistance) {
            deleteTrack(trackId)
        }
    }

    /**
     * Inserts the chunk rows through locationDao in one write transaction.
     */
    suspend fun storeAll(
        list: List<SessionTrackChunk>
    ) {
        performSuspending(database, false, true) { connection -> locationDao.insert(connection, list) }
    }

    /** Rebuilds the encoded chunks and statistics of a finished track. */
    suspend fun checkThresholds(
        trackId: Long,
        threshold: Double
    ): Boolean {
        // Each guard returns false without writing: an active session, a missing or open track, a
        // summary row already present, or a route count above 0. The summary row written at the
        // end is what makes a second call return false.
        if (fetchLatest() != null) {
            return false
        }
        val session = fetchNewest(trackId)?.takeIf { it.endedAtMillis != null } ?: return false
        if (fetchStats(trackId) != null) {
            return false
        }
        if (fetchRouteCount(trackId) > 0) {
            return false
        }
        val waypoints = fetchWaypoints(trackId)
        val points = waypoints.map { GeoPoint(it.latitudeDeg, it.longitudeDeg) }
        val summaries = buildSummaries(waypoints)
        val stats = PreviewRecorder(points, threshold, summaries)
        val chunks = ArrayList<SessionTrackChunk>()
        val encoder = TrackEncoder()
        // lastTime holds the previous point's time across pages, so a time step backwards is
        // caught even at a page boundary.
        var lastTime: Long? = null
        var cursor = 0L
        // Points are read in pages, starting after point id 0, with each next page after the last
        // id of the one before, until a page comes back empty.
        var page = performSuspending(database, true, false, LambdaTag(12, trackId, cursor)) as List<SessionTrackPoint>
        while (page.isNotEmpty()) {
            for (point in page) {
                val previous = lastTime
                // A point starts a segment after a recording gap or when its time goes back: times
                // 1000, 2000, 1500 mark the third point.
                val segmentStart = point.followsRecordingGap || (previous != null && point.timestampMillis < previous)
                val type = DatabaseManager.findTrackPoint(point.doubt)
                // The fields go to the recorder as doubles and floats and to the encoder as scaled
                // integers from ChunkReader, in the same order the merge reads them back.
                stats.addPoint(
                    point.latitudeDeg,
                    point.longitudeDeg,
                    point.timestampMillis,
                    segmentStart,
                    point.followsMergeSeam,
                    point.horizontalAccuracyMeters,
                    point.speedMetersPerSecond,
                    point.speedAccuracyMetersPerSecond,
                    point.pressureHpa,
                    type
                )
                encoder.addPoint(
                    ChunkReader.toE7(point.latitudeDeg),
                    ChunkReader.toE7(point.longitudeDeg),
                    point.timestampMillis,
                    ChunkReader.packFlags(segmentStart, point.followsMergeSeam, type),
                    ChunkReader.encodeTenths(point.horizontalAccuracyMeters),
                    ChunkReader.encodeCenti(point.speedMetersPerSecond),
                    ChunkReader.encodeCenti(point.speedAccuracyMetersPerSecond),
                    ChunkReader.encodeCentiPositive(point.pressureHpa)
                )
                // Same 4096-point chunk size as the merge, with chunk indexes counting from 0 in
                // order.
                if (encoder.pointCount == 4096) {
                    chunks.add(createChunk(encoder, trackId, chunks.size))
                    encoder.reset()
                }
                lastTime = point.timestampMillis
            }
            cursor = page.last().pointId
            page = performSuspending(database, true, false, LambdaTag(12, trackId, cursor)) as List<SessionTrackPoint>
        }
        if (encoder.pointCount > 0) {
            chunks.add(createChunk(encoder, trackId, chunks.size))
        }
        if (chunks.isEmpty() && session.distanceMeters > 0.0) {
            return false
        }
        val result = stats.buildPreview(trackId)
        storeAll(chunks)
        // This task runs on the track after its chunks are stored and before the summary row is
        // written.
        performSuspending(database, false, true, SessionDataTask(trackId, 7))
        storeStats(result.preview)
        // The session's distance becomes the one computed from the points.
        storeForecast(session.copy(distanceMeters = result.distance))
        return true
    }

    /**
     * Collects every chunk of a track in index order. A page shorter than 16 is the last one, so
     * 40 chunks take pages of 16, 16 and 8, and 32 chunks need a third, empty query.
     */
    suspend fun fetchAllPages(
        trackId: Long
    ): ArrayList<SessionTrackChunk> {
        val result = ArrayList<SessionTrackChunk>()
        var page = queryPageAll(trackId, -1)
        while (true) {
            result.addAll(page)
            if (page.size < 16) {
                return result
            }
            page = queryPageAll(trackId, page.last().chunkIndex)
        }
    }

    /**
     * An afterIndex of -1 starts with chunk 0, since chunk indexes count from 0.
     */
    suspend fun queryPageAll(
        trackId: Long,
        afterIndex: Int
    ): List<SessionTrackChunk> {
        // Pages of at most 16 chunks in index order, after the given index.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM session_track_chunks WHERE sessionId = ? AND chunkIndex > ? ORDER BY chunkIndex LIMIT 16")
            // The statement is closed in finally, also when a column lookup throws for a missing
            // column.
            try {
                statement.bindLong(1, trackId)
                statement.bindLong(2, afterIndex.toLong())
                val chunks = ArrayList<SessionTrackChunk>()
                // Column indexes are looked up again for each row.
                while (statement.step()) {
                    chunks.add(
                        SessionTrackChunk(
                            statement.getLong(getColumnIndexOrThrow(statement, "sessionId")),
                            statement.getLong(getColumnIndexOrThrow(statement, "chunkIndex")).toInt(),
                            statement.getLong(getColumnIndexOrThrow(statement, "pointCount")).toInt(),
                            statement.getLong(getColumnIndexOrThrow(statement, "startTimestampMillis")),
                            statement.getLong(getColumnIndexOrThrow(statement, "endTimestampMillis")),
                            statement.getDouble(getColumnIndexOrThrow(statement, "minLatitudeDeg")),
                            statement.getDouble(getColumnIndexOrThrow(statement, "maxLatitudeDeg")),
                            statement.getDouble(getColumnIndexOrThrow(statement, "minLongitudeDeg")),
                            statement.getDouble(getColumnIndexOrThrow(statement, "maxLongitudeDeg")),
                            statement.getBlob(getColumnIndexOrThrow(statement, "blob"))
                        )
                    )
                }
                chunks
            } finally {
                statement.close()
            }
        }
    }

    /** Shifts all points of a finished track by the given offset in degrees. */
    suspend fun syncForecast(
        trackId: Long,
        latitudeShift: Double,
        longitudeShift: Double,
        threshold: Double
    ): Boolean {
        // Rejects NaN and infinite shifts: any comparison with NaN is false, so the negated test
        // returns.
        if (!(Math.abs(latitudeShift) <= Double.MAX_VALUE && Math.abs(longitudeShift) <= Double.MAX_VALUE)) {
            return false
        }
        if (fetchLatest() != null) {
            return false
        }
        val existing = fetchNewest(trackId)
        // Only finished tracks can be shifted; a missing track also returns here.
        if (existing?.endedAtMillis == null) {
            return false
        }
        // Chunks the track first if it is still raw, then reloads the row, which may now hold a
        // new distance.
        applyThreshold(trackId, threshold)
        val session = fetchNewest(trackId) ?: return false
        // Any exception from toE7 becomes a false result instead of propagating.
        val latShift = runCatching { ChunkReader.toE7(latitudeShift) }.getOrNull() ?: return false
        val lonShift = runCatching { ChunkReader.toE7(longitudeShift) }.getOrNull() ?: return false
        // A shift that rounds to zero in both axes changes nothing and returns false.
        if (latShift == 0 && lonShift == 0) {
            return false
        }
        // The new correction is the old one plus the shift, in units of 1e-7 degree, with an
        // absent correction counting as 0.
        val newLatitude = ChunkReader.toE7(session.correctionLatitudeDeg ?: 0.0).toLong() + latShift
        // longitude wraps around at +/-180 degrees
        val newLongitude = (Math.floorMod(
            ChunkReader.toE7(session.correctionLongitudeDeg ?: 0.0).toLong() + lonShift + 1800000000L,
            3600000000L
        ) - 1800000000L).toInt()
        // The summed correction may not exceed 1 degree (10000000 units) in either axis: 0.6 plus
        // 0.5 gives 1.1, which returns false before any write.
        if (Math.abs(newLatitude) > 10000000L || Math.abs(newLongitude.toLong()) > 10000000L) {
            return false
        }
        val encoder = TrackEncoder()
        val chunks = ArrayList<SessionTrackChunk>()
        // All chunks are re-encoded into memory first; if reading or encoding fails, false is
        // returned and nothing has been written.
        val result = runCatching {
            // Each stored chunk is decoded through the offset sink into a fresh chunk of the same
            // index, so the point count per chunk does not change.
            storeHours(trackId) { chunk ->
                encoder.reset()
                ChunkReader.forEachPoint(chunk.blob, chunk.pointCount, LatLngOffsetSink(latShift, encoder, lonShift))
                chunks.add(createChunk(encoder, trackId, chunk.chunkIndex))
            }
        }
        if (result.isFailure) {
            return false
        }
        // The same task as in the merge runs on the track before the shifted chunks are inserted.
        performSuspending(database, false, true, SessionDataTask(trackId, 22))
        storeAll(chunks)
        // A total correction of zero clears every correction field, including the measured-at
        // position and the applied time; otherwise those are kept and only the offsets change.
        val isNull = newLatitude == 0L && newLongitude == 0
        val updated = session.copy(
            correctionLatitudeDeg = if (isNull) null else newLatitude.toInt() / 1E7,
            correctionLongitudeDeg = if (isNull) null else newLongitude / 1E7,
            correctionMeasuredAtLatitudeDeg = if (isNull) null else session.correctionMeasuredAtLatitudeDeg,
            correctionMeasuredAtLongitudeDeg = if (isNull) null else session.correctionMeasuredAtLongitudeDeg,
            correctionAppliedAtMillis = if (isNull) null else session.correctionAppliedAtMillis
        )
        storeForecast(updated)
        // Statistics and distance are recomputed from the shifted chunks.
        refreshHourly(trackId, threshold, true)
        return true
    }

    /** Passes every stored chunk of a track to [consumer], 16 chunks per page. */
    suspend fun storeHours(
        trackId: Long,
        consumer: suspend (SessionTrackChunk) -> Unit
    ) {
        // The walk starts before chunk 0. The consumer runs for each chunk between page queries,
        // and a final page shorter than 16 ends the walk.
        var afterIndex = -1
        while (true) {
            val page = queryPageAll(trackId, afterIndex)
            for (chunk in page) {
                consumer(chunk)
            }
            if (page.size < 16) {
                return
            }
            afterIndex = page.last().chunkIndex
        }
    }

    /**
     * Used by the merge for the absorbed track, by finishSession for a track that is too short,
     * and through delete.
     */
    suspend fun deleteTrack(
        trackId: Long
    ) {
        performSuspending(database, false, true, SessionDataTask(trackId, 12))
    }

    suspend fun storeForecast(
        session: SessionEntity
    ) {
        // Writes a changed session row; every caller passes a copy of a row it loaded, while
        // insertSession uses the same task with 1 instead of 0.
        performSuspending(database, false, true, DispatchFunction4(this, session, 0))
    }

    suspend fun storeStats(
        stats: HourlyEntry
    ) {
        // Inserts the summary row through datasetDao in a write transaction.
        performSuspending(database, false, true) { connection -> datasetDao.insert(connection, stats) }
    }

    suspend fun applyThreshold(
        trackId: Long,
        threshold: Double
    ): Any? {
        // Runs checkThresholds inside one Room transaction, so its guards and its writes see the
        // same state; the Boolean comes back as Any?, which finishSession casts.
        return database.withTransaction { checkThresholds(trackId, threshold) }
    }

    suspend fun fetchLastPoint(
        trackId: Long
    ): SessionTrackPoint? {
        // Callers take its timestampMillis as the time of the track's last recorded point.
        return performSuspending(database, true, false, SessionDataTask(trackId, 25)) as SessionTrackPoint?
    }

    suspend fun fetchWaypoints(
        trackId: Long
    ): List<RouteWaypointEntity> {
        return performSuspending(database, true, false, SessionDataTask(trackId, 16)) as List<RouteWaypointEntity>
    }

    suspend fun fetchStats(
        trackId: Long
    ): HourlyEntry? {
        return performSuspending(database, true, false, SessionDataTask(trackId, 10)) as HourlyEntry?
    }

    /**
     * Searches the chunks returned for the target and track, passing time, target and a shared
     * best distance to a NearestPointListener for each chunk's points. Whatever Float the listener
     * leaves in the Chain is the result, and null if it leaves none.
     */
    suspend fun findNearestPoint(
        trackId: Long,
        time: Long,
        target: GeoPoint
    ): Float? {
        val chunks = performSuspending(database, true, false, SessionTrackChunkQuery(target.latitude, target.longitude, trackId)) as List<SessionTrackChunk>
        if (chunks.isNotEmpty()) {
            val result = Chain()
            val bestDistance = DoubleHolder()
            // bestDistance starts at 1.0 and is shared by all chunks, so the best value found
            // carries across chunk boundaries.
            bestDistance.value = 1.0
            for (chunk in chunks) {
                ChunkReader.forEachPoint(chunk.blob, chunk.pointCount, NearestPointListener(time, target, bestDistance, result))
            }
            return result.element as Float?
        }
        // When no chunk is near the target, the raw samples are searched instead, and the accuracy
        // of the closest one within distance 1.0 is returned.
        val samples = performSuspending(database, true, false, LambdaTag(14, trackId, time)) as Iterable<SessionTrackPoint>
        // Samples farther than 1.0 from the target are dropped. Of the rest, the closest wins (the
        // first one on ties), and its accuracy, which may itself be null, is returned.
        val filtered = samples
            .filter { GeoMath.distanceMeters(GeoPoint(it.latitudeDeg, it.longitudeDeg), target) <= 1.0 }
        val best = filtered.minByOrNull { GeoMath.distanceMeters(GeoPoint(it.latitudeDeg, it.longitudeDeg), target) }
        return best?.horizontalAccuracyMeters
    }

    /**
     * Reads all raw points in pages after the last point id, starting after id 0. A page shorter
     * than 4096 is the last, so exactly 8192 points take a third, empty query.
     */
    suspend fun fetchAllSamples(
        trackId: Long
    ): ArrayList<SessionTrackPoint> {
        var cursor = 0L
        val result = ArrayList<SessionTrackPoint>()
        while (true) {
            val points = performSuspending(database, true, false, LambdaTag(12, trackId, cursor)) as List<SessionTrackPoint>
            result.addAll(points)
            if (points.size < 4096) {
                break
            }
            cursor = points.last().pointId
        }
        return result
    }

    suspend fun replaceAll(
        list: List<RouteWaypointEntity>
    ) {
        // Inserts the waypoint rows through indexDao in a write transaction; the merge and
        // fetchLatestTime pass fully renumbered lists.
        performSuspending(database, false, true) { connection -> indexDao.insert(connection, list) }
    }

    /**
     * Writes a recomputed summary only if nothing changed meanwhile: the session row must equal
     * the one read before the work, and the route count must match; otherwise it returns null and
     * writes nothing. refreshHourly calls it inside a transaction, so the check and the writes
     * stay together.
     */
    suspend fun refreshDaily(
        session: SessionEntity,
        expectedCount: Int,
        stats: HourlyEntry,
        distance: Double?
    ): HourlyEntry? {
        if (fetchNewest(session.id) != session) {
            return null
        }
        if (fetchRouteCount(session.id) != expectedCount) {
            return null
        }
        storeStats(stats)
        // A null distance leaves the stored distance as it is.
        if (distance != null) {
            val updated = session.copy(distanceMeters = distance)
            storeForecast(updated)
        }
        return stats
    }

    /**
     * Recomputes the summary of a finished track from its stored chunks, reading outside a
     * transaction and writing through refreshDaily inside one. Returns null when the track is
     * missing or open, or when refreshDaily finds that the track changed.
     */
    suspend fun refreshHourly(
        trackId: Long,
        threshold: Double,
        updateDistance: Boolean
    ): Any? {
        val session = fetchNewest(trackId)?.takeIf { it.endedAtMillis != null } ?: return null
        val routeCount = fetchRouteCount(trackId)
        val previousSegments = fetchStats(trackId)?.mergedRecordingCount
        val waypoints = fetchWaypoints(trackId)
        val points = waypoints.map { GeoPoint(it.latitudeDeg, it.longitudeDeg) }
        val summaries = buildSummaries(waypoints)
        val stats = PreviewRecorder(points, threshold, summaries)
        storeHours(trackId) { chunk -> ChunkReader.forEachPoint(chunk.blob, chunk.pointCount, CallbackAdapter(4, stats)) }
        val result = stats.buildPreview(trackId)
        val resultStats = result.preview
        // The segment count never drops below the previous one, which is 1 when there was no
        // summary: a recomputed 1 and a stored 3 give 3.
        val merged = resultStats.copy(mergedRecordingCount = Math.max(resultStats.mergedRecordingCount, previousSegments ?: 1))
        // Only callers that ask for it, such as syncForecast, get the stored distance replaced.
        val distance = if (updateDistance) result.distance else null
        return database.withTransaction { refreshDaily(session, routeCount, merged, distance) }
    }

    // The point queries of the recorder (WeatherRepository2.tryUpdate and its gap handling).

    /** The newest point of the session that counts for distance (doubt 0), or null. */
    suspend fun fetchNewestZeroLevel(trackId: Long): SessionTrackPoint? {
        return performSuspending(database, true, false, SessionDataTask(trackId, 4)) as SessionTrackPoint?
    }

    /**
     * The newest point of the session before the given point that counts for distance (doubt 0): the last
     * trusted place before a gap, or null (LambdaTag case 9).
     */
    suspend fun findPointBefore(trackId: Long, pointId: Long): SessionTrackPoint? {
        return performSuspending(database, true, false, LambdaTag(9, trackId, pointId)) as SessionTrackPoint?
    }

    /**
     * The first point of the session's trailing run of gap points (doubt 5) whose realtime lies between the
     * two bounds, both included, or null.
     */
    suspend fun findFirstPointInRange(trackId: Long, fromNanos: Long, toNanos: Long): SessionTrackPoint? {
        return performSuspending(database, true, false, NearestTrackPointQuery(trackId, fromNanos, toNanos)) as SessionTrackPoint?
    }

    /** Marks the point as the first after a recording gap. */
    suspend fun markGap(pointId: Long) {
        performSuspending(database, false, true, SessionDataTask(pointId, 26))
    }

    /** Gives every point of the session whose realtime lies between the bounds the doubt kind. */
    suspend fun setKindInRange(kind: Int, trackId: Long, fromNanos: Long, toNanos: Long) {
        // BETWEEN includes both bounds; points whose elapsedRealtimeNanos is null never match.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE session_track_points SET doubt = ? WHERE sessionId = ? AND elapsedRealtimeNanos BETWEEN ? AND ?")
            try {
                statement.bindLong(1, kind.toLong())
                statement.bindLong(2, trackId)
                statement.bindLong(3, fromNanos)
                statement.bindLong(4, toNanos)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Gives one point the doubt kind. */
    suspend fun setPointKind(pointId: Long, kind: Int) {
        // An unknown point id updates no row.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE session_track_points SET doubt = ? WHERE id = ?")
            try {
                statement.bindLong(1, kind.toLong())
                statement.bindLong(2, pointId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The points of the session at or after a time, oldest first, at most [limit]. */
    suspend fun fetchPointsSince(trackId: Long, sinceMillis: Long, limit: Long): List<SessionTrackPoint> {
        // Rows are ordered by id, not by time, and the limit is bound as a Long.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND timestampMillis >= ? ORDER BY id LIMIT ?")
            try {
                statement.bindLong(1, trackId)
                statement.bindLong(2, sinceMillis)
                statement.bindLong(3, limit)
                readTrackPoints(statement)
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The open session's distance so far and, with the realtime of this boot, its elapsed time
     * brought up to this moment (the recorded span up to timestampMillis stands in after a reboot).
     * Sessions keep no elevation; the heights come from the points' pressure.
     */
    suspend fun updateSession(
        trackId: Long,
        timestampMillis: Long,
        elevationMeters: Double?,
        distanceMeters: Double,
        elapsedRealtimeNanos: Long?,
        bootCount: Int?
    ) {
        // Finished or missing sessions are left unchanged.
        val session = fetchNewest(trackId)?.takeIf { it.endedAtMillis == null } ?: return
        // The distance is replaced outright; the elapsed time changes only when both the realtime
        // and the boot count are given, with the recorded span kept at 0 or more.
        var updated = session.copy(distanceMeters = distanceMeters)
        if (elapsedRealtimeNanos != null && bootCount != null) {
            updated = updatedSession(updated, elapsedRealtimeNanos, bootCount, Math.max(0L, timestampMillis - session.startedAtMillis))
        }
        storeForecast(updated)
    }

    /** Where the session's route stands: the stop reached and why auto-advance is blocked, if it is. */
    suspend fun saveRouteStop(trackId: Long, stopIndex: Int, autoAdvanceBlocked: String?) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE sessions SET routeStopIndex = ?, routeAutoAdvanceBlocked = ? WHERE id = ?")
            try {
                statement.bindLong(1, stopIndex.toLong())
                // A null reason is bound as SQL NULL.
                if (autoAdvanceBlocked == null) statement.bindNull(2) else statement.bindText(2, autoAdvanceBlocked)
                statement.bindLong(3, trackId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    // The history list's pages of finished sessions, ordered by start time or distance, with the
    // start time and then the id breaking ties; the After forms continue behind a row.

    suspend fun sessionsByStartDesc(limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionListQuery(limit, 8)) as List<SessionEntity>

    suspend fun sessionsByStartAsc(limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionListQuery(limit, 7)) as List<SessionEntity>

    suspend fun sessionsByDistanceDesc(limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionListQuery(limit, 6)) as List<SessionEntity>

    suspend fun sessionsByDistanceAsc(limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionListQuery(limit, 5)) as List<SessionEntity>

    suspend fun sessionsByStartDescAfter(startedAtMillis: Long, id: Long, limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionQuery(limit, 1, startedAtMillis, id)) as List<SessionEntity>

    suspend fun sessionsByStartAscAfter(startedAtMillis: Long, id: Long, limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionQuery(limit, 0, startedAtMillis, id)) as List<SessionEntity>

    /**
     * Distance pages carry the boundary row's distance, start time and id, in the order of the
     * tie-break.
     */
    suspend fun sessionsByDistanceDescAfter(distanceMeters: Double, startedAtMillis: Long, id: Long, limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionsByDistanceQuery(distanceMeters, startedAtMillis, id, limit, 0)) as List<SessionEntity>

    suspend fun sessionsByDistanceAscAfter(distanceMeters: Double, startedAtMillis: Long, id: Long, limit: Int): List<SessionEntity> =
        performSuspending(database, true, false, SessionsByDistanceQuery(distanceMeters, startedAtMillis, id, limit, 1)) as List<SessionEntity>

    /** The session with the uuid, or null; an imported route whose uuid is known is not imported again. */
    suspend fun findSessionByUuid(uuid: String): SessionEntity? {
        // LIMIT 1 together with firstOrNull gives null when no row has the uuid.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM sessions WHERE uuid = ? LIMIT 1")
            try {
                statement.bindText(1, uuid)
                readSessions(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }
    }

    /** Stores a new session row as it is and gives its id. */
    suspend fun insertSession(session: SessionEntity): Long {
        return (performSuspending(database, false, true, DispatchFunction4(this, session, 1)) as Number).toLong()
    }

    suspend fun insertPoint(point: SessionTrackPoint) {
        // Inserts one raw point through forecastDao in its own write transaction.
        performSuspending(database, false, true) { connection -> forecastDao.insert(connection, point) }
    }

    // The names the history store's jobs (CacheSyncJob, TimedCleanupCoroutine) call: a session's
    // archived chunks, its raw points, the database and the delete of one session.
    val db: RoomDatabase get() = database

    /**
     * Returns all chunks in index order, through fetchAllPages.
     */
    suspend fun loadPrimary(trackId: Long): List<SessionTrackChunk> = fetchAllPages(trackId)

    /**
     * Returns all raw points, through fetchAllSamples.
     */
    suspend fun loadFallback(trackId: Long): List<SessionTrackPoint> = fetchAllSamples(trackId)

    suspend fun delete(trackId: Long) = deleteTrack(trackId)
}

/** The encoded points of [encoder] as the chunk of [sessionId] at [chunkIndex], with its bounds. */
internal fun createChunk(encoder: TrackEncoder, sessionId: Long, chunkIndex: Int): SessionTrackChunk =
    SessionTrackChunk(
        sessionId,
        chunkIndex,
        encoder.pointCount,
        encoder.startTimestamp,
        encoder.lastTimestamp,
        encoder.minX / 1E7,
        encoder.maxX / 1E7,
        encoder.minY / 1E7,
        encoder.maxY / 1E7,
        Arrays.copyOf(encoder.encoder.buf, encoder.encoder.pos)
    )

/** The time a finished session ran, as the session totals count it. */
private fun elapsedTimeOf(session: SessionEntity): Long =
    session.elapsedMillis ?: Math.max(0L, (session.endedAtMillis ?: session.startedAtMillis) - session.startedAtMillis)

/**
 * The open session with its elapsed time brought up to [elapsedRealtimeNanos] of boot [bootCount].
 * Within the boot of the anchor the monotonic clock measures the time since the anchor; after a
 * reboot it cannot, and the span of the recorded points stands in.
 */
private fun updatedSession(session: SessionEntity, elapsedRealtimeNanos: Long, bootCount: Int, recordedSpan: Long): SessionEntity {
    // The anchor is the realtime of the last update; it is moved to the current value below, so
    // each call adds only the time since the previous one.
    val anchor = session.elapsedRealtimeAnchorNanos
    // In the same boot, with the clock not behind the anchor, elapsed 60000 ms, anchor 5000000000
    // ns and now 65000000000 ns give 60000 + 60000 = 120000 ms.
    val elapsed = if (anchor != null && session.elapsedRealtimeBootCount == bootCount && elapsedRealtimeNanos >= anchor) {
        (session.elapsedMillis ?: 0L) + (elapsedRealtimeNanos - anchor) / 1_000_000L
    } else {
        // After a reboot, without an anchor, or with the clock behind it, the recorded span stands
        // in, and it never lowers the stored elapsed time.
        Math.max(session.elapsedMillis ?: 0L, recordedSpan)
    }
    return session.copy(elapsedMillis = elapsed, elapsedRealtimeAnchorNanos = elapsedRealtimeNanos, elapsedRealtimeBootCount = bootCount)
}

/** A copy of the session row with the named columns changed; id and route stop stay. */
internal fun SessionEntity.copy(
    uuid: String = this.uuid,
    startedAtMillis: Long = this.startedAtMillis,
    endedAtMillis: Long? = this.endedAtMillis,
    routeName: String? = this.routeName,
    distanceMeters: Double = this.distanceMeters,
    correctionLatitudeDeg: Double? = this.correctionLatitudeDeg,
    correctionLongitudeDeg: Double? = this.correctionLongitudeDeg,
    correctionAppliedAtMillis: Long? = this.correctionAppliedAtMillis,
    correctionMeasuredAtLatitudeDeg: Double? = this.correctionMeasuredAtLatitudeDeg,
    correctionMeasuredAtLongitudeDeg: Double? = this.correctionMeasuredAtLongitudeDeg,
    elapsedMillis: Long? = this.elapsedMillis,
    elapsedRealtimeAnchorNanos: Long? = this.elapsedRealtimeAnchorNanos,
    elapsedRealtimeBootCount: Int? = this.elapsedRealtimeBootCount
): SessionEntity = SessionEntity.copy(
    this, uuid, startedAtMillis, endedAtMillis, routeName, distanceMeters, correctionLatitudeDeg,
    correctionLongitudeDeg, correctionAppliedAtMillis, correctionMeasuredAtLatitudeDeg,
    correctionMeasuredAtLongitudeDeg, elapsedMillis, elapsedRealtimeAnchorNanos, elapsedRealtimeBootCount, 0
)

/** A copy of the summary row with its merged recording count replaced. */
private fun HourlyEntry.copy(mergedRecordingCount: Int): HourlyEntry = HourlyEntry(
    sessionId, version, reachMeters, markerCount, reachedMarkerCount, trackedMillis,
    averageSpeedMetersPerSecond, medianSpeedMetersPerSecond, maxSpeedMetersPerSecond,
    averageAccuracyMeters, medianAccuracyMeters, bestAccuracyMeters, hasRecordingGaps,
    mergedRecordingCount, pressurePointCount, minPressureHpa, maxPressureHpa, steepestSlopeDegrees,
    minLatitudeDeg, maxLatitudeDeg, minLongitudeDeg, maxLongitudeDeg, previewBlob
)

/** The rows of a `SELECT *` over session_track_points. */
private fun readTrackPoints(statement: androidx.sqlite.SQLiteStatement): List<SessionTrackPoint> {
    // Column indexes are resolved once before stepping; a missing column throws.
    val id = getColumnIndexOrThrow(statement, "id")
    val sessionId = getColumnIndexOrThrow(statement, "sessionId")
    val latitude = getColumnIndexOrThrow(statement, "latitudeDeg")
    val longitude = getColumnIndexOrThrow(statement, "longitudeDeg")
    val timestamp = getColumnIndexOrThrow(statement, "timestampMillis")
    val gap = getColumnIndexOrThrow(statement, "followsRecordingGap")
    val seam = getColumnIndexOrThrow(statement, "followsMergeSeam")
    val accuracy = getColumnIndexOrThrow(statement, "horizontalAccuracyMeters")
    val speed = getColumnIndexOrThrow(statement, "speedMetersPerSecond")
    val speedAccuracy = getColumnIndexOrThrow(statement, "speedAccuracyMetersPerSecond")
    val elapsed = getColumnIndexOrThrow(statement, "elapsedRealtimeNanos")
    val doubt = getColumnIndexOrThrow(statement, "doubt")
    val pressure = getColumnIndexOrThrow(statement, "pressureHpa")
    val points = ArrayList<SessionTrackPoint>()
    // Flag columns become true for any nonzero value, each nullable column is checked with isNull
    // before it is read, and real columns are narrowed to Float.
    while (statement.step()) {
        points.add(
            SessionTrackPoint(
                statement.getLong(id), statement.getLong(sessionId), statement.getDouble(latitude),
                statement.getDouble(longitude), statement.getLong(timestamp), statement.getLong(gap) != 0L,
                statement.getLong(seam) != 0L,
                if (statement.isNull(accuracy)) null else statement.getDouble(accuracy).toFloat(),
                if (statement.isNull(speed)) null else statement.getDouble(speed).toFloat(),
                if (statement.isNull(speedAccuracy)) null else statement.getDouble(speedAccuracy).toFloat(),
                if (statement.isNull(elapsed)) null else statement.getLong(elapsed),
                statement.getLong(doubt).toInt(),
                if (statement.isNull(pressure)) null else statement.getDouble(pressure).toFloat()
            )
        )
    }
    return points
}

/** The rows of a `SELECT *` over sessions. */
private fun readSessions(statement: androidx.sqlite.SQLiteStatement): List<SessionEntity> {
    // Same pattern as readTrackPoints; routeStopIndex, distance and the start time are read as
    // non-null.
    val id = getColumnIndexOrThrow(statement, "id")
    val uuid = getColumnIndexOrThrow(statement, "uuid")
    val startedAt = getColumnIndexOrThrow(statement, "startedAtMillis")
    val endedAt = getColumnIndexOrThrow(statement, "endedAtMillis")
    val routeName = getColumnIndexOrThrow(statement, "routeName")
    val routeStopIndex = getColumnIndexOrThrow(statement, "routeStopIndex")
    val autoAdvanceBlocked = getColumnIndexOrThrow(statement, "routeAutoAdvanceBlocked")
    val distance = getColumnIndexOrThrow(statement, "distanceMeters")
    val correctionLatitude = getColumnIndexOrThrow(statement, "correctionLatitudeDeg")
    val correctionLongitude = getColumnIndexOrThrow(statement, "correctionLongitudeDeg")
    val correctionAppliedAt = getColumnIndexOrThrow(statement, "correctionAppliedAtMillis")
    val measuredAtLatitude = getColumnIndexOrThrow(statement, "correctionMeasuredAtLatitudeDeg")
    val measuredAtLongitude = getColumnIndexOrThrow(statement, "correctionMeasuredAtLongitudeDeg")
    val elapsed = getColumnIndexOrThrow(statement, "elapsedMillis")
    val anchor = getColumnIndexOrThrow(statement, "elapsedRealtimeAnchorNanos")
    val bootCount = getColumnIndexOrThrow(statement, "elapsedRealtimeBootCount")
    val sessions = ArrayList<SessionEntity>()
    while (statement.step()) {
        sessions.add(
            SessionEntity(
                statement.getLong(id), statement.getText(uuid), statement.getLong(startedAt),
                if (statement.isNull(endedAt)) null else statement.getLong(endedAt),
                if (statement.isNull(routeName)) null else statement.getText(routeName),
                statement.getLong(routeStopIndex).toInt(),
                if (statement.isNull(autoAdvanceBlocked)) null else statement.getText(autoAdvanceBlocked),
                statement.getDouble(distance),
                if (statement.isNull(correctionLatitude)) null else statement.getDouble(correctionLatitude),
                if (statement.isNull(correctionLongitude)) null else statement.getDouble(correctionLongitude),
                if (statement.isNull(correctionAppliedAt)) null else statement.getLong(correctionAppliedAt),
                if (statement.isNull(measuredAtLatitude)) null else statement.getDouble(measuredAtLatitude),
                if (statement.isNull(measuredAtLongitude)) null else statement.getDouble(measuredAtLongitude),
                if (statement.isNull(elapsed)) null else statement.getLong(elapsed),
                if (statement.isNull(anchor)) null else statement.getLong(anchor),
                if (statement.isNull(bootCount)) null else statement.getLong(bootCount).toInt()
            )
        )
    }
    return sessions
}
