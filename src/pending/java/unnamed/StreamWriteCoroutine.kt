package unnamed

import java.io.OutputStream

internal suspend fun WeatherRepository.streamWrite(
    sessionId: Long,
    output: OutputStream,
    pipe: GpxExportPipe,
    rate: Int,
) {
    // The integer rate is widened to Double for the exporter.
    TrackExporter(weatherRepository = this, weatherSampleRate = rate.toDouble())
        .writeTo(sessionId = sessionId, output = output, pipe = pipe)
}
