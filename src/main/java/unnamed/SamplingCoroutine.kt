/*
 * Repeatedly fetches the next batch of session IDs after a moving cursor and applies the threshold
 * to each one, using the monitor's distance unit. The loop ends when fetchLatest returns non-null
 * or when a batch comes back empty. A failure on one session is recorded for that ID and does not
 * stop the batch.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SamplingCoroutine(private val monitor: SummaryCache) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = monitor.repository
        var lastSampledId = 0L

        do {
            // This is checked before every batch, so a non-null result stops the loop between
            // batches.
            if (repository.fetchLatest() != null) break

            // IDs are read in pages of 50 that follow lastSampledId (SessionDataTask case 9).
            val batch = runOnDatabase(SessionDataTask(lastSampledId, 9), repository.database, true, false) as List<*>

            if (batch.isEmpty()) break

            for (sessionId in batch) {
                val id = (sessionId as Number).toLong()
                try {
                    monitor.repository.applyThreshold(id, monitor.distanceUnit())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it stops the coroutine instead of being recorded
                    // as a session failure.
                    throw e
                } catch (e: Exception) {
                    monitor.markSummaryFailed(id, e)
                }
            }

            // For example, the batch [4, 7, 9] sets the cursor to 9 for the next query.
            val id = (batch.last() as Number).toLong()
            lastSampledId = id

        } while (true)
    }
}
