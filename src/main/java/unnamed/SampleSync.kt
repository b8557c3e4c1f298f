package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SampleSync(private val source: SampleSource) {

    private val readAll: suspend () -> List<MapPoint> = source::readAll
    private val state = MutableStateFlow<PointSet?>(null)

    /** The markers as they change (null until the first read), for the screens to follow. */
    val stateFlow: StateFlow<PointSet?> get() = state

    private val mutex = Mutex()

    var peakA: Long = 0L

    var peakJ: Long = 0L

    suspend fun sampleAndPublish(point: MapPoint) {
        mutex.withLock {
            val a = source.sample(point)
            val p = point.withId(a.toLong())
            peakA = maxOf(peakA, p.id)
            peakJ = maxOf(peakJ, p.updatedAtMillis)
            val s = getState()
            if (s == null) {
                recomputePeaks()
            } else {
                state.value = s.add(p)
            }
        }
    }

    suspend fun sampleAll(points: List<MapPoint>): List<MapPoint> = mutex.withLock {
        // Returning early from inside withLock still releases the lock, and it skips maxOf, which
        // throws on an empty list.
        if (points.isEmpty()) return emptyList()
        val values = source.sampleAll(points)
        // Assumes the source returns one value per point, in the same order; a shorter result
        // throws IndexOutOfBounds.
        val published = points.mapIndexed { i, p -> p.withId(values[i].toLong()) }
        peakA = maxOf(peakA, published.maxOf { it.id })
        peakJ = maxOf(peakJ, published.maxOf { it.updatedAtMillis })
        val s = getState()
        if (s == null) {
            recomputePeaks()
        } else {
            state.value = s.addAll(ArrayList(published))
        }
        published
    }

    /** sampleAll, under the name the import's save calls it by. */
    suspend fun addAll(points: List<MapPoint>): List<MapPoint> = sampleAll(points)

    suspend fun sampleAndCheck(point: MapPoint) {
        mutex.withLock {
            source.validate(point)
            val value = source.check(point)
            peakJ = maxOf(peakJ, point.updatedAtMillis)
            val s = getState()
            // A check result of 0 forces a full rebuild instead of an in-place replace.
            if (s == null || value == 0) recomputePeaks() else state.value = s.replace(point)
        }
    }

    /** Current point set; null until the first recompute. */
    fun getState(): PointSet? = state.value

    /**
     * Recomputes the point set when its size or the stored peaks no longer
     * match the source.
     */
    suspend fun adjustWindow(expectedSize: Int) {
        mutex.withLock {
            val s = getState()
            // The size check needs no source call, so it runs before record and locate.
            if (s == null || s.points.size != expectedSize) {
                recomputePeaks()
                return
            }
            val newA = source.record()
            if (newA != peakA) {
                recomputePeaks()
                return
            }
            val newJ = source.locate()
            if (newJ != peakJ) recomputePeaks()
        }
    }

    suspend fun refresh() {
        // The count is read before the lock is taken, so it may be stale; a mismatch only costs a
        // recompute.
        val count = source.count()
        adjustWindow(count)
    }

    /**
     * Takes no lock of its own: every caller already holds the non-reentrant mutex, so locking
     * here would suspend forever. Called directly, it runs unguarded.
     */
    suspend fun recomputePeaks() {
        val snapshot = readAll()
        // Only the calculate step is moved to Dispatchers.IO; peaks are set before the new set is
        // published.
        val sorted = withContext(Dispatchers.IO) { EmptyMarker.fromPoints(snapshot) }
        peakA = snapshot.firstOrNull()?.id ?: 0L
        peakJ = snapshot.maxOfOrNull { it.updatedAtMillis } ?: 0L
        state.value = sorted
    }

    /**
     * Stores the point through the source and drops its entry from the current
     * set. Peaks the point may have held are read again from the source.
     */
    suspend fun processSample(point: MapPoint) {
        mutex.withLock {
            source.store(point)
            // Uses >= because a point equal to the peak may have been the one holding it.
            if (point.id >= peakA) peakA = source.record()
            if (point.updatedAtMillis >= peakJ) peakJ = source.locate()
            val s = getState()
            if (s == null) {
                recomputePeaks()
            } else {
                state.value = s.remove(point.id)
            }
        }
    }

}
