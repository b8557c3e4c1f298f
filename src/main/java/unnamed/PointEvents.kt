/*
 * Declares the types through which picked track points travel: events carrying the point, a
 * flagged subtype, a suspending sink, and a loader that fills items through a mapper.
 */
package unnamed

/** A stored point of a recorded session, as the track views name it. */
typealias TrackPoint = SessionTrackPoint

/** How a source maps what it loads into the items a list shows; the source knows its kinds. */
interface Mapper

/** Loads the items of the given keys through a mapper; with refresh it reads them again first. */
interface LoadSource {
    suspend fun load(mapper: Mapper, keys: List<Any?>, refresh: Boolean)
}

/** A point of a track that the user picked. */
open class PointEvent(val point: TrackPoint)

/** A picked point that the user marked as well. */
class FlaggedPointEvent(point: TrackPoint) : PointEvent(point)

/** Takes the points picked on a track view. */
fun interface PointEventSink {
    suspend fun emit(event: PointEvent)
}
