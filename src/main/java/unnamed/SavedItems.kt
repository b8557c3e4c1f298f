package unnamed

/** A saved marker as the marker insert helper (TimestampMapper) names it: a row of the points table. */
typealias SavedItem = MapPoint

/** The points table as the marker insert helper names it. */
typealias SavedItemDao = PointStore

/** The marker with another id, name, position, or other creation and update times. */
fun MapPoint.copy(
    id: Long = this.id,
    name: String = this.name,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
    createdAt: Long = createdAtMillis,
    updatedAt: Long = updatedAtMillis,
): MapPoint = MapPoint(id, name, description, colorIndex, shapeIndex, emoji, latitude, longitude, createdAt, updatedAt)

/** Stores the markers and gives the ids the database gave them, in the same order. */
suspend fun PointStore.insertAll(items: List<MapPoint>): List<Long> = savePoints(items)

/** Stores one marker. */
suspend fun PointStore.insert(item: MapPoint): Long = savePoint(item)
