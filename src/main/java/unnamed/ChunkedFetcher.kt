/*
 * Runs one of two suspend jobs picked by the constructor: mode 0 fills the repository's latest
 * session with 50,000 generated fixes, inserting them in batches and posting progress, and any
 * other mode passes the stored arguments to the dao's recordFix. A field that a mode doesn't use
 * stays null, and invoke unwraps the ones it needs with !!, so only the public constructors should
 * build an instance.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.random.Random

class ChunkedFetcher private constructor(
    private val mode: Int,
    private val dao: RecordingDao?,
    private val session: NodeEntity?,
    private val count: Int,
    private val sample: LocationSample?,
    private val value: Double?,
    private val repository: WeatherRepository?,
) {
    constructor(dao: RecordingDao, session: NodeEntity, count: Int, sample: LocationSample, value: Double?) :
        this(1, dao, session, count, sample, value, null)

    constructor(repository: WeatherRepository) : this(0, null, null, 0, null, null, repository)

    /** Mode 0 as CacheTrimTask makes it: on the sandbox loader's sessions, no continuation yet. */
    constructor(loader: RouteLoader, continuation: Continuation<*>?) : this(loader.repository)

    suspend operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                val repository = repository!!
                // With no session nothing is inserted, and the result is the no-session message
                // instead of a count.
                val session = repository.dao.latestSession()
                    ?: return AppStrings.current.debug().noSession()
                val lastFix = repository.dao.lastFix(session.id)
                // Continue one second after the session's last fix, from its position if there is one.
                val generator = TrackGenerator(
                    Random(System.nanoTime()),
                    1000L + (lastFix?.timeMillis ?: System.currentTimeMillis()),
                    if (lastFix != null) GeoPoint(lastFix.latitude, lastFix.longitude) else defaultStartPoint,
                )
                val total = 50000
                val batchSize = 5000
                var index = 0

                // Generate 50,000 fixes in batches of 5,000, reporting progress after each batch.
                while (index < total) {
                    // The last batch takes only what remains, so a total that doesn't divide
                    // evenly still stops at the total; 50,000 by 5,000 gives ten full batches.
                    val n = minOf(batchSize, total - index)
                    val chunk = ArrayList<TrackPoint>(n)
                    for (i in 0 until n) {
                        chunk.add(generator.next(session.id))
                    }
                    repository.dao.insertFixes(chunk)
                    // Advancing by chunk.size keeps index equal to the rows already passed to
                    // insertFixes, so after the third batch progress reports 15000 against 50000.
                    index += chunk.size
                    repository.postMessage(
                        AppStrings.current.debug().fillProgress(
                            AppStrings.current.debug().fillLabel(),
                            formatCount(index),
                            formatCount(total),
                        ),
                    )
                }

                return AppStrings.current.debug().fillDone(formatCount(total))
            }
            else -> return dao!!.recordFix(session!!, count, sample!!, value)
        }
    }
}
