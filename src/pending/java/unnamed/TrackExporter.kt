package unnamed

import java.io.OutputStream
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive

class TrackExporter {

    val source: Any
    val batchSize: Double

    constructor(source: WeatherRepository, batchSize: Double) {
        this.source = source
        this.batchSize = batchSize
    }

    constructor(source: HistorySource, batchSize: Double, list: List<*>) {
        this.source = source
        this.batchSize = batchSize
    }

    suspend fun readTotal(trackId: Long?): Long {
        // Only a WeatherRepository source works here; a HistorySource makes this cast throw.
        val repository = source as WeatherRepository
        val first: Long
        val second: Long
        if (trackId != null) {
            first = (DbQueries.perform(TrackIdQuery(trackId, 15), repository.database, true, false) as Number).toLong()
            second = (DbQueries.perform(TrackIdQuery(trackId, 17), repository.database, true, false) as Number).toLong()
        } else {
            first = (DbQueries.perform(CountQuery(11), repository.database, true, false) as Number).toLong()
            second = (DbQueries.perform(CountQuery(12), repository.database, true, false) as Number).toLong()
        }
        // The total is the sum of the two counts, for the given track or for all tracks.
        return second + first
    }

    suspend fun loadBatch(
        writer: JsonHistoryWriter,
        id: Long,
        batch: TrackBatch,
        startCount: Long,
        block: suspend (Long) -> Unit
    ): Long {
        val repository = source as WeatherRepository
        var currentId = startCount
        var count = repository.countPoints(id)
        // When no points are stored yet, they are built with batchSize and counted again. If the
        // count is still zero, the paged query below is used instead.
        if (count == 0) {
            // No stored points yet: build them, then count again
            repository.buildPoints(id, batchSize)
            count = repository.countPoints(id)
        }
        if (count > 0) {
            repository.forEachPointChunk(id) { points ->
                points.forEachIndexed { index, point ->
                    batch.latitudes[index] = PointEncoding.encodeCoordinate(point.latitude)
                    batch.longitudes[index] = PointEncoding.encodeCoordinate(point.longitude)
                    batch.times[index] = point.time
                    val flags = (if (point.isSegmentStart) 1 else 0) or (if (point.isSegmentEnd) 2 else 0)
                    // The point type code goes above bit 8 and the segment bits go in the low
                    // byte. A segment start and end with type code 3 gives 3 shl 8 or 3 = 771.
                    batch.flags[index] = PointType.fromCode(point.typeCode).code shl 8 or flags
                    val speed = point.speed
                    // Null speed is written as -1. Otherwise speed is stored in tenths, so 3.47
                    // becomes 35, and a negative result is clamped to 0.
                    batch.speeds[index] = if (speed == null) -1 else (speed * 10.0f).roundToInt().coerceAtLeast(0)
                    batch.altitudes[index] = PointEncoding.encodeMeasure(point.altitude)
                    batch.bearings[index] = PointEncoding.encodeMeasure(point.bearing)
                    val accuracy = point.accuracy
                    // Accuracy is stored in hundredths, so 4.256 becomes 426. A null, non-finite
                    // or non-positive value is written as -1.
                    batch.accuracies[index] =
                        if (accuracy != null && accuracy.isFinite() && accuracy > 0.0f) (accuracy * 100.0f).roundToInt().coerceAtLeast(0) else -1
                }
                batch.write(writer, points.size)
                currentId += points.size.toLong()
                // Progress reports the running total of points written across all tracks, not just
                // this track.
                block(currentId)
            }
            return currentId
        }
        // Page through the points by id, 4096 at a time
        var after = 0L
        while (true) {
            // Checking for cancellation before each page lets a cancelled export stop between
            // pages.
            coroutineContext.ensureActive()
            val nextBatch = DbQueries.perform(PointPageQuery(12, id, after), repository.database, true, false) as List<TrackPoint>
            if (nextBatch.isEmpty()) return currentId
            nextBatch.forEachIndexed { index, point ->
                batch.latitudes[index] = PointEncoding.encodeCoordinate(point.latitude)
                batch.longitudes[index] = PointEncoding.encodeCoordinate(point.longitude)
                batch.times[index] = point.time
                val flags = (if (point.isSegmentStart) 1 else 0) or (if (point.isSegmentEnd) 2 else 0)
                batch.flags[index] = PointType.fromCode(point.typeCode).code shl 8 or flags
                val speed = point.speed
                batch.speeds[index] = if (speed == null) -1 else (speed * 10.0f).roundToInt().coerceAtLeast(0)
                batch.altitudes[index] = PointEncoding.encodeMeasure(point.altitude)
                batch.bearings[index] = PointEncoding.encodeMeasure(point.bearing)
                val accuracy = point.accuracy
                batch.accuracies[index] =
                    if (accuracy != null && accuracy.isFinite() && accuracy > 0.0f) (accuracy * 100.0f).roundToInt().coerceAtLeast(0) else -1
            }
            batch.write(writer, nextBatch.size)
            currentId += nextBatch.size.toLong()
            block(currentId)
            // A page shorter than 4096 is the last one, which saves one more empty query. A full
            // page continues after its last point id, so the points must come back ordered by id.
            if (nextBatch.size < 4096) break
            after = nextBatch.last().id
        }
        return currentId
    }

    suspend fun writeTo(
        trackId: Long?,
        os: OutputStream,
        onProgress: suspend (Long) -> Unit,
    ) {
        val repository = source as WeatherRepository
        val batch = TrackBatch(0)
        var updatedId = 0L
        JsonHistoryWriter(os).use { writer ->
            writer.begin()
            if (trackId != null) {
                // Only a finished track, one with an end time, is exported. An unknown or open
                // track produces an envelope with no track in it.
                val track = repository.getTrack(trackId)?.takeIf { it.endTime != null }
                if (track != null) {
                    writer.writeTrack(ExportMapper.toHeader(track, repository.getSegments(track.id)))
                    updatedId = loadBatch(writer, track.id, batch, updatedId, onProgress)
                    val json = writer.json
                    // These close the points array and the track object opened by writeTrack.
                    json.endArray()
                    json.endObject()
                }
            } else {
                // Tracks are read in pages of 64
                var tracks = DbQueries.perform(LimitQuery(64, 7), repository.database, true, false) as List<Track>
                while (tracks.isNotEmpty()) {
                    for (track in tracks) {
                        writer.writeTrack(ExportMapper.toHeader(track, repository.getSegments(track.id)))
                        updatedId = loadBatch(writer, track.id, batch, updatedId, onProgress)
                        val json = writer.json
                        json.endArray()
                        json.endObject()
                    }
                    // A short page ends paging. Otherwise the next page is keyed on the last
                    // track's start time and id, so tracks sharing a start time are neither
                    // skipped nor repeated.
                    if (tracks.size < 64) break
                    val last = tracks.last()
                    tracks = DbQueries.perform(
                        PagedTrackQuery(64, 0, last.startTime, last.id),
                        repository.database,
                        true,
                        false
                    ) as List<Track>
                }
            }
            // These close the outer array and object opened by begin.
            val json = writer.json
            json.endArray()
            json.endObject()
            json.flush()
        }
    }
}
