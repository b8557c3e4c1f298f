/*
 * Builds a track as a list of GeoPoints inside a suspend block. When any chunks exist, only they
 * are read, and each decoded point's scaled coordinates are divided back to degrees; the raw
 * points are used only when chunks is empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block CacheSyncJob runs on the IO pool over a session's two lists (kind 5, its only kind):
 * the track's points, decoded from the archived chunks (the first list) or, when there are none,
 * taken from the raw points (the second).
 */
class ListPairBlock(
    private val chunks: List<*>,
    private val points: List<*>,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val track = ArrayList<GeoPoint>()
        if (chunks.isNotEmpty()) {
            for (chunk in chunks) {
                chunk as SessionTrackChunk
                ChunkReader.forEachPoint(chunk.blob, chunk.pointCount) { latE7, lonE7, _, _, _, _, _, _ ->
                    track.add(GeoPoint(latE7 / 1.0E7, lonE7 / 1.0E7))
                }
            }
        } else {
            for (point in points) {
                point as SessionTrackPoint
                track.add(GeoPoint(point.latitudeDeg, point.longitudeDeg))
            }
        }
        return track
    }
}
