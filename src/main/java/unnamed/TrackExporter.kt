/*
 * Exports recorded tracks as one JSON document on an output stream, either one finished track or
 * every track. writeTo opens the manifest and writes each track's header, then calls loadBatch to
 * stream that track's points and closes the route before the next one. loadBatch sends points
 * through a single shared SnapshotStateHolder and returns a running count, which writeTo carries
 * from track to track so that onProgress sees a total across all tracks. readTotal adds two
 * database counts, either for one track or for all tracks.
 */
package unnamed

import androidx.room.util.performSuspending
import java.io.OutputStream
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

class TrackExporter {

    val source: Any
    /**
     * Passed to applyThreshold when a track has no stored points yet.
     */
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
        val repository = source as WeatherRepository
        val first: Long
        val second: Long
        // With a track id, both counts are limited to that track; with null, both come from
        // queries over all tracks.
        if (trackId != null) {
            first = (performSuspending(repository.database, true, false, SessionDataTask(trackId, 15)) as Number).toLong()
            second = (performSuspending(repository.database, true, false, SessionDataTask(trackId, 17)) as Number).toLong()
        } else {
            first = (performSuspending(repository.database, true, false, MultiCaseMapper(11)) as Number).toLong()
            second = (performSuspending(repository.database, true, false, MultiCaseMapper(12)) as Number).toLong()
        }
        return second + first
    }

    suspend fun loadBatch(
        writer: JsonHistoryWriter,
        id: Long,
        batch: SnapshotStateHolder,
        startCount: Long,
        block: suspend (Long) -> Unit
    ): Long {
        val repository = source as WeatherRepository
        // The count starts at the caller's running total, so block and the return value include
        // points from earlier tracks; for example, a startCount of 500 and a track of 120 points
        // returns 620.
        var currentId = startCount
        var count = repository.countPoints(id)
        if (count == 0) {
            // No stored points yet: build them, then count again
            repository.applyThreshold(id, batchSize)
            count = repository.countPoints(id)
        }
        if (count > 0) {
            // Each stored chunk is decoded, written and reported to block before the next one, and
            // this path returns without reaching the id paging below.
            repository.storeHours(id) { chunk ->
                // The chunk's points go into the batch in the units the chunk stores them in.
                val points = Ref.IntRef()
                ChunkReader.forEachPoint(chunk.blob, chunk.pointCount, ProcessorTask(1, batch, points))
                batch.writeToJson(writer, points.element)
                currentId += points.element.toLong()
                block(currentId)
            }
            return currentId
        }
        // Page through the points by id, 4096 at a time
        var after = 0L
        while (true) {
            coroutineContext.ensureActive()
            // Keyset paging: each query asks for points after the last pointId seen, starting from
            // 0.
            val nextBatch = performSuspending(repository.database, true, false, LambdaTag(12, id, after)) as List<SessionTrackPoint>
            if (nextBatch.isEmpty()) return currentId
            // Stored points are encoded as a chunk would keep them, so both paths export alike.
            val points = Ref.IntRef()
            val sink = ProcessorTask(1, batch, points)
            for (point in nextBatch) {
                sink.accept(
                    ChunkReader.toE7(point.latitudeDeg),
                    ChunkReader.toE7(point.longitudeDeg),
                    point.timestampMillis,
                    ChunkReader.packFlags(point.followsRecordingGap, point.followsMergeSeam, DatabaseManager.findTrackPoint(point.doubt)),
                    ChunkReader.encodeTenths(point.horizontalAccuracyMeters),
                    ChunkReader.encodeCenti(point.speedMetersPerSecond),
                    ChunkReader.encodeCenti(point.speedAccuracyMetersPerSecond),
                    ChunkReader.encodeCentiPositive(point.pressureHpa)
                )
            }
            batch.writeToJson(writer, nextBatch.size)
            currentId += nextBatch.size.toLong()
            block(currentId)
            // A page shorter than 4096 is the last one, so the loop ends without another query;
            // after a full page it ends only when the next query comes back empty.
            if (nextBatch.size < 4096) break
            after = nextBatch.last().pointId
        }
        return currentId
    }

    suspend fun writeTo(
        trackId: Long?,
        os: OutputStream,
        onProgress: suspend (Long) -> Unit,
    ) {
        val repository = source as WeatherRepository
        // One batch holder is reused for every track in the export.
        val batch = SnapshotStateHolder(0)
        var updatedId = 0L
        // use closes the writer when the block ends or throws.
        JsonHistoryWriter(os).use { writer ->
            writer.beginManifest()
            if (trackId != null) {
                // A track is exported only if its endedAtMillis is set; otherwise no route is
                // written, but the manifest is still closed below.
                val track = repository.fetchNewest(trackId)?.takeIf { it.endedAtMillis != null }
                if (track != null) {
                    writer.writeRoute(ExportMapper.toHeader(track, repository.fetchWaypoints(track.id)))
                    updatedId = loadBatch(writer, track.id, batch, updatedId, onProgress)
                    val json = writer.writer
                    // Ends this route's array and object, which must happen before the next route
                    // or the outer closing.
                    json.endArray()
                    json.endObject()
                }
            } else {
                // Tracks are read in pages of 64
                var tracks = performSuspending(repository.database, true, false, SessionListQuery(64, 7)) as List<SessionEntity>
                while (tracks.isNotEmpty()) {
                    for (track in tracks) {
                        writer.writeRoute(ExportMapper.toHeader(track, repository.fetchWaypoints(track.id)))
                        updatedId = loadBatch(writer, track.id, batch, updatedId, onProgress)
                        val json = writer.writer
                        json.endArray()
                        json.endObject()
                    }
                    // The next page is read after the last track's startedAtMillis and id, so
                    // tracks that share a start time are neither skipped nor repeated.
                    if (tracks.size < 64) break
                    val last = tracks.last()
                    tracks = performSuspending(
                        repository.database,
                        true,
                        false,
                        SessionQuery(64, 0, last.startedAtMillis, last.id)
                    ) as List<SessionEntity>
                }
            }
            // Closes the outer array and object after all routes, then flushes buffered output
            // before use closes the writer.
            val json = writer.writer
            json.endArray()
            json.endObject()
            json.flush()
        }
    }
}
