/*
 * Builds an ImportRunner from the stored dependencies, with count converted to Double, and returns
 * whatever importFrom gives for the stream, using the current wall-clock milliseconds.
 */
package unnamed

import java.io.InputStream
import land.vekha.data.VekhaDatabase

class DatabaseImportCoroutine(
    private val database: VekhaDatabase,
    private val repository: WeatherRepository,
    private val scale: SampleSource,
    private val count: Int
) {
    suspend operator fun invoke(stream: InputStream, block: suspend (Any?) -> Any?): Any? {
        val importer = ImportRunner(
            database, repository, scale, count.toDouble(),
        )
        return importer.importFrom(stream, System.currentTimeMillis(), block)
    }
}
