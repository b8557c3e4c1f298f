/*
 * Builds a track configuration from the repository, the radius and every stored sample. It then
 * feeds the stream through a recorder inside one database transaction and returns the recorder's
 * counts.
 */
package unnamed

import androidx.room.withTransaction
import java.io.InputStream
import land.vekha.data.VekhaDatabase

/**
 * The history import: reads a history exchange stream into sessions, each with its waypoints,
 * chunks and statistics, counted with the marker reach radius. All of it runs in one transaction,
 * so a file that fails part way (readStream throws its ErrorWrapperException) leaves the history
 * as it was.
 */
class ImportRunner(
    private val database: VekhaDatabase,
    private val repository: WeatherRepository,
    private val points: SampleSource,
    private val radiusMeters: Double,
) {
    /** block hears the number of points read so far; timestamp is the time of the import. */
    suspend fun importFrom(stream: InputStream, timestamp: Long, block: suspend (Any?) -> Any?): ImportCounts {
        // Samples are loaded once, before the transaction opens, and handed to the recorder's
        // configuration.
        val config = TrackConfigHolder(repository, radiusMeters, points.readAll())
        val recorder = TrackRecorder2(config) { sent -> block(sent) }
        database.withTransaction { readStream(stream, recorder, timestamp) }
        // Counts are read only after withTransaction returns; if reading fails, the exception
        // propagates and no counts are returned.
        return recorder.counts
    }
}
