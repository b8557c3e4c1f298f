/*
 * Builds demo data in one suspending call. It scatters one marker per localized name around a
 * fixed origin and stores them, then stores two contours over the first seven marker ids. It then
 * records three generated sessions that start at the first three markers, and returns a localized
 * summary of the counts.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.random.Random

/**
 * The debug demo set (CacheTrimTask kind 4): over a 3 by 4 km field round the field's centre, the
 * markers of the language's named places, two contours over some of them (a closed one and a
 * line), and three routes walked from markers, each a finished session with its track.
 */
class RouteSimulator(private val loader: RouteLoader) : suspend () -> String {
    /** The job as CacheTrimTask makes it: the sandbox's loader, no continuation yet. */
    constructor(loader: RouteLoader, continuation: Continuation<*>?) : this(loader)

    override suspend fun invoke(): String {
        // Seeded from the clock, so each run places the markers and walks differently.
        val random = Random(System.nanoTime())
        val names = LanguageSupport.namesFor(Strings.localization.language())
        val now = System.currentTimeMillis()
        val markers = names.fullNames.map { name ->
            val place = GeoMath.translate(CityGeometry.origin, Offset(random.nextDouble(-1500.0, 1500.0), random.nextDouble(-2000.0, 2000.0)))
            MapPoint(place.latitude, place.longitude, random.nextInt(10), random.nextInt(4), 33, now, now, name as String, null, null)
        }
        // The ids come back in marker order; the contour slices and the route starts below need at
        // least seven names.
        val ids = loader.markerStore.insertMarkers(markers)
        val contours = listOf(
            Pair(Contour(0L, "${names.types[0]} 1", 1, true, false, now, now), ids.subList(0, 4)),
            Pair(Contour(0L, "${names.types[1]} 2", 2, false, false, now, now), ids.subList(4, 7)),
        )
        runInTransaction(loader.contourStore.database) { loader.contourStore.insertContours(contours) }
        val routes = 3
        repeat(routes) { index ->
            val start = now - (index + 1) * 86_400_000L
            val walk = PositionSimulator(random, start, GeoPoint(markers[index].latitude, markers[index].longitude))
            // Each route has 600 frames, and the session's end time is the last frame's time
            // stamp.
            val points = List(600) { walk.nextFrame(0L) }
            val id = loader.repository.storeAll(listOf(SessionEntity(start, points.last().timestampMillis, markers[index].name, walk.distance))).single()
            val rows = loader.buildRows(id, points, emptyList(), emptyList())
            loader.repository.insertPoints(rows.first)
            loader.repository.storeSummaries(listOf(rows.second))
        }
        return Strings.localization.current().demoDataDone(markers.size.toString(), contours.size.toString(), routes.toString())
    }
}
