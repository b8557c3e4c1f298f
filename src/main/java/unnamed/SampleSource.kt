package unnamed

/**
 * The saved points as SampleSync keeps its in-memory copy of them in step: the points DAO
 * (PointStore) under the names SampleSync calls. Each change goes through the store first, then the
 * copy is patched, or rebuilt when the store no longer matches it (record and locate give the
 * highest id and the latest change time the copy is compared by).
 */
interface SampleSource {
    /** Every saved point. */
    suspend fun readAll(): List<MapPoint>

    /** Saves a new point and gives its id. */
    suspend fun sample(point: MapPoint): Long

    /** Saves new points and gives their ids, in order. */
    suspend fun sampleAll(points: List<MapPoint>): List<Long>

    /** Fails on a point that must not be saved (blank name, coordinates off the globe, unknown colour). */
    fun validate(point: MapPoint)

    /** Writes a changed point and gives how many rows changed (0 when the point is gone). */
    suspend fun check(point: MapPoint): Int

    /** The highest point id, or 0 without points. */
    suspend fun record(): Long

    /** The latest change time of any point, or 0 without points. */
    suspend fun locate(): Long

    /** How many points are saved. */
    suspend fun count(): Int

    /** Deletes the point. */
    suspend fun store(point: MapPoint)
}
