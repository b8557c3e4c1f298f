/*
 * Imports routes into the database one at a time. uploadTrack must open each route first: it
 * resets chunk state, skips the route if its uuid already has a session, and otherwise inserts a
 * session with its stop segments and a PreviewRecorder. addPoints feeds each point to both the
 * preview and the TrackEncoder, storing a chunk every 4096 points. flushPending then writes the
 * last partial chunk, stores the preview stats and copies the preview distance onto the newest
 * session. hasFailed gates both point methods, and addPoints also needs pendingBatch.
 */
package unnamed

class TrackRecorder2(
    config: TrackConfigHolder,
    scope: suspend (Long) -> Unit
) {
    private val config: TrackConfigHolder
    private val scope: suspend (Long) -> Unit
    private val buffer: TrackEncoder
    private var sentBatches: Int = 0
    private var failedBatches: Int = 0
    private var totalSent: Long = 0L
    /**
     * Holds the value returned by insertSession for the open route, which is passed to
     * createChunk, createSegment, buildPreview and fetchNewest.
     */
    private var lastTimestamp: Long = 0L
    private var hasFailed: Boolean = false
    private var pendingBatch: PreviewRecorder? = null
    /**
     * Sequence number of the next chunk within the open route: 0 after uploadTrack, then 1, 2 and
     * so on after each stored chunk.
     */
    private var pointIndex: Int = 0

    /** Routes taken in so far, and routes skipped because a session with their uuid is already here. */
    val counts: ImportCounts
        get() = ImportCounts(sentBatches, failedBatches)

    init {
        this.config = config
        this.scope = scope
        this.buffer = TrackEncoder()
    }

    suspend fun addPoints(
        count: Int,
        latArray: IntArray,
        lonArray: IntArray,
        timestamps: LongArray,
        flags: IntArray,
        bearings: IntArray,
        speeds: IntArray,
        altitudes: IntArray,
        hdop: IntArray
    ) {
        val batchSize = count
        if (hasFailed) return
        // Points that arrive while no route is open are dropped.
        val previewBatch = pendingBatch ?: return
        
        var i = 0
        while (i < batchSize) {
            val flagValue = flags[i]
            // Bit 0 marks a start and bit 1 an end, and bits 8 to 10 give a value from 0 to 7. For
            // example, flags 0x302 give isEnd true and the value 3.
            val isStart = (flagValue and 1) != 0
            val isEnd = (flagValue and 2) != 0
            val switchType = DatabaseManager.findTrackPoint((flagValue and 0x700) ushr 8)
            
            // Convert integer coordinates back to decimal degrees for preview
            val lat = latArray[i] / 1e7
            val lon = lonArray[i] / 1e7
            val ts = timestamps[i]
            // -1 means no bearing, and any other value is divided by 10, so 1235 becomes 123.5.
            // Likewise, hdop 150 becomes 1.5.
            val bearing = if (bearings[i] == -1) null else bearings[i] / 10f
            val speed = ChunkReader.toOptionalFloat(speeds[i])
            val altitude = ChunkReader.toOptionalFloat(altitudes[i])
            val hdopValue = if (hdop[i] == -1) null else hdop[i] / 100f
            
            // The preview gets the decoded values, while the encoder below keeps the raw integers
            // and repacked flags.
            previewBatch.addPoint(lat, lon, ts, isStart, isEnd, bearing, speed, altitude, hdopValue, switchType)
            
            // Add to main buffer
            buffer.addPoint(
                latArray[i],
                lonArray[i],
                timestamps[i],
                ChunkReader.packFlags(isStart, isEnd, switchType),
                bearings[i],
                speeds[i],
                altitudes[i],
                hdop[i]
            )
            
            // Flush buffer once it holds 4096 points
            if (buffer.pointCount == 4096) {
                // flushBuffer resets the encoder, so pointCount returns to 0 and this check fires
                // again every 4096 points.
                flushBuffer()
            }
            
            i++
        }
        
        // totalSent is never reset, so scope receives a running total across all routes.
        totalSent += batchSize.toLong()
        scope(totalSent)
    }

    suspend fun flushBuffer() {
        // The chunk is built and stored before the encoder is reset.
        val updateOp = createChunk(buffer, lastTimestamp, pointIndex)
        config.dao.storeAll(listOf(updateOp))
        pointIndex++
        buffer.reset()
    }

    suspend fun uploadTrack(record: RouteRecord) {
        // The chunk state from the previous route is cleared even when this route is skipped.
        pointIndex = 0
        buffer.reset()
        val dao = config.dao
        // A session with the same uuid already exists: skip this track
        if (dao.findSessionByUuid(record.uuid) != null) {
            // addPoints and flushPending do nothing until the next uploadTrack.
            hasFailed = true
            failedBatches++
            return
        }
        hasFailed = false
        val location = record.correction
        // The distance is counted again from the imported points when the track is flushed.
        val entity = SessionEntity(
            record.uuid,
            record.startedAt,
            record.endedAt,
            record.routeName,
            0.0,
            location?.latitudeDeg,
            location?.longitudeDeg,
            location?.appliedAt,
            location?.measuredAtLatitudeDeg,
            location?.measuredAtLongitudeDeg,
            record.elapsedMillis,
            null,
            null,
            0
        )
        // This value keys the segments, chunks and preview of this route.
        lastTimestamp = dao.insertSession(entity)
        val segments = record.stops.mapIndexed { index, segment ->
            config.createSegment(segment, lastTimestamp, index)
        }
        if (segments.isNotEmpty()) {
            dao.replaceAll(segments)
        }
        val spans = segments.map { GeoPoint(it.latitudeDeg, it.longitudeDeg) }
        // The preview starts from the stops' coordinates, config.minDistance and the summaries
        // built for the stored segments.
        pendingBatch = PreviewRecorder(spans, config.minDistance, dao.buildSummaries(segments))
        sentBatches++
    }

    suspend fun flushPending() {
        if (hasFailed) return
        
        // Flush any remaining buffered points
        if (buffer.pointCount > 0) {
            flushBuffer()
        }
        
        val batch = pendingBatch
        if (batch != null) {
            val finalRecord = batch.buildPreview(lastTimestamp)
            config.dao.storeStats(finalRecord.preview)
            val session = config.dao.fetchNewest(lastTimestamp)
            if (session != null) {
                // The distance of the preview result is the total distance stored on the session.
                config.dao.storeForecast(session.copy(distanceMeters = finalRecord.distance))
            }
            // Once pendingBatch is cleared, addPoints drops points until another route is opened.
            pendingBatch = null
        }
    }
}
