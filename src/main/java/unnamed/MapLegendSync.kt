/*
 * Matches each imported point against stored markers and inserts the unmatched ones as new
 * markers. Given a contour, it then stores the contour with the ids of matched and new markers in
 * the points' order. The contour goes in only after addAll returns, so every id it uses already
 * exists.
 */
package unnamed

import land.vekha.data.VekhaDatabase

/**
 * The save of imported points (the import's options sheet): each point where a stored marker stands
 * (within the Config's reach) takes that marker when takeTheirs is chosen; the others become new
 * markers in the request's colour, added through addAll (the markers' store, which shows them). With
 * a contour, the contour is stored running through the markers in the points' order.
 */
object MapLegendSync {
    suspend fun addAll(
        addAll: suspend (List<MapPoint>) -> List<MapPoint>,
        db: VekhaDatabase,
        options: SyncOptions,
        points: List<Any?>,
        takeTheirs: Boolean,
        contour: Contour?,
        config: Config,
    ) {
        val request = options as Request
        val stored = if (takeTheirs) db.pointDao().loadAllPoints() else emptyList()
        val taken = ArrayList<MapPoint?>()
        for (point in points) {
            taken.add(config.standingAt(point as MapPoint, stored, taken.filterNotNull()))
        }
        val made = addAll(points.filterIndexed { index, _ -> taken[index] == null }.map { point ->
            val made = point as MapPoint
            MapPoint(0L, made.name, made.description, request.colorIndex, made.shapeIndex, made.emoji, made.latitude, made.longitude,
                made.createdAtMillis, made.updatedAtMillis)
        })
        if (contour != null) {
            var next = 0
            // For example, taken [A, null, B, null] gives ids [A.id, made[0].id, B.id,
            // made[1].id], because made keeps the order of the untaken points.
            val ids = taken.map { it?.id ?: made[next++].id }
            inTransaction(db) { db.routeDao().insertContour(contour, ids) }
        }
    }
}
