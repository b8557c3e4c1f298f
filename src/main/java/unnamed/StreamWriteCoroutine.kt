/*
 * Streams the track with this session id from this repository to output, reporting progress
 * through pipe.
 */
package unnamed

import java.io.OutputStream

internal suspend fun WeatherRepository.streamWrite(
    sessionId: Long,
    output: OutputStream,
    pipe: suspend (Long) -> Unit,
    rate: Int,
) {
    // rate becomes the exporter's batchSize as a Double.
    TrackExporter(source = this, batchSize = rate.toDouble())
        .writeTo(trackId = sessionId, os = output, onProgress = pipe)
}
