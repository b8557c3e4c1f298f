/*
 * Parses a track stream into the recorder. A non-null parse status is thrown wrapped in an
 * ErrorWrapperException; otherwise the function returns null.
 */
package unnamed

import java.io.InputStream

suspend fun readStream(
    inputStream: InputStream,
    recorder: TrackRecorder2,
    startTime: Long
): Any? {
    val parser = TrackParser(inputStream)
    val status = parser.parseDocument(recorder, startTime)

    if (status != null) {
        throw ErrorWrapperException(status)
    }
    return null
}
