/*
 * Maps the names a contour save uses onto the contour store, the contour and the sun, and stores
 * an edited contour's vertices as marker ids. The property extensions and copies only rename
 * contour fields, and flush and update forward to loadAll and appendPoints. storeContour does the
 * real work: it reads the stored markers once and turns each vertex into a marker id in vertex
 * order. It then inserts or updates the contour with that list. ContourUploader hands its save to
 * MapLegendSync, passing the markers' addAll as the way new markers are stored.
 */
package unnamed

import land.vekha.data.VekhaDatabase

/*
 * The names CollectionSyncJob.kt's contour saves read the contour store, a contour and the sun
 * under: a contour (the contours row) with its name as label, its colour as kind, its
 * hide-markers flag as isPinned (as a contour's Request carries them: name, colour, prefix,
 * hide markers), its closed flag as isPublic and its last change as count.
 */

/** The contour store as the save reads the stored contours back (flush: every contour with its markers). */
typealias RequestStore = ContourStore

/** The contour store as an edit that keeps only stored markers updates a contour through them. */
typealias ContourUpdater = ContourStore

/** The header a contour is saved under: its name, colour, marker prefix and hide-markers flag. */
typealias ContourHeader = Request

/** What a screen shows in place of its content (an error or a question); only whether one is shown matters here. */
typealias NativeListening = Any

/** Every stored contour with its markers, as they stand after the save. */
suspend fun ContourStore.flush(): List<ContourWithMarkers> = loadAll()

/** Runs the contour through the markers with ids [markerIds] (its point rows replaced); the reach only matters for new points. */
suspend fun ContourStore.update(contour: Contour, markerIds: List<Long>, config: Config): Int = appendPoints(contour, markerIds)

/**
 * Each getter returns the contour field it stands for, so these names never drift from the
 * contour.
 */
val Contour.label: String get() = name
val Contour.kind: Int get() = colorIndex
val Contour.isPinned: Boolean get() = hideMarkers
val Contour.isPublic: Boolean get() = closed
val Contour.count: Long get() = updatedAtMillis

/** The contour as changed at [count] (its last change). */
fun Contour.copy(count: Long): Contour = copy(updatedAt = count)

/** The contour closed or opened. */
fun Contour.copy(isPublic: Boolean): Contour =
    Contour.copy(this, name, colorIndex, isPublic, hideMarkers, createdAtMillis, updatedAtMillis, 0)

/** The sun's height above the horizon, in degrees. */
val SunPosition.altitude: Double get() = elevationDegrees

/** Where the sun stands for the light it gives (below the horizon, twilight, ...), as the settings' sun row judges it. */
fun classifySunAltitude(elevationDegrees: Double): DaylightPhase = AppUiUtils.daylightPhase(elevationDegrees)

/** A vertex of an edited contour that is a stored marker (its id); the other vertices are new points. */
class StoredItem(val id: Long)

/** A contour's edit: its vertices as the editor lists them, whether it is closed, and the reach new points are matched in. */
class ContourEditState(val source: List<Any?>, val isPublic: Boolean, val config: Config)

/** Saves a contour with new points: the points become markers (or the stored ones standing where they are) in the header's colour. */
class ContourUploader(private val markers: SampleSync, private val database: VekhaDatabase) {
    // takeTheirs and config go on to MapLegendSync.addAll untouched.
    suspend fun upload(header: ContourHeader, items: List<Any?>, takeTheirs: Boolean, contour: Contour, config: Config) {
        MapLegendSync.addAll(markers::addAll, database, header, items, takeTheirs, contour, config)
    }
}

/** What is known of a body's transit across the sky at night: whether a body (the moon) makes one. */
interface TransitInfo {
    fun hasTransitBody(): Boolean
}

/**
 * Stores [contour] through the vertices of [payload]: a stored marker (StoredItem) by its id, a
 * new point (MapPoint) as the stored marker standing where it is within the reach of [config], or
 * else as a new marker made at [now]. A new contour (id 0) is inserted, a stored one updated.
 */
suspend fun storeContour(database: VekhaDatabase, contour: Contour, payload: List<Any>, config: Config, now: Long) {
    val points = database.pointDao()
    // The stored markers are read once, before the loop. A point saved further down is not in this
    // list, so two new points at one spot become two markers.
    val stored = points.loadAllPoints()
    // taken gathers the stored markers already matched and goes to standingAt with each later
    // point.
    val taken = ArrayList<MapPoint>()
    val ids = ArrayList<Long>()
    // ids follows payload order, so the contour keeps the editor's vertex order. Example:
    // [StoredItem(7), a point standing at stored marker 12, a point with no match] gives [7, 12,
    // new id].
    for (item in payload) {
        if (item is StoredItem) {
            ids += item.id
            continue
        }
        // Every vertex that is not a StoredItem must be a MapPoint; anything else makes the cast
        // throw.
        val point = item as MapPoint
        val standing = config.standingAt(point, stored, taken)
        if (standing != null) {
            taken += standing
            ids += standing.id
        } else {
            // A new marker is saved with 0L as its first field and now in its last two. It copies
            // the point's name, description, colour, shape, emoji and position, and the id
            // savePoint returns is what the contour keeps.
            ids += points.savePoint(
                MapPoint(0L, point.name, point.description, point.colorIndex, point.shapeIndex, point.emoji, point.latitude, point.longitude, now, now),
            )
        }
    }
    val contours = database.routeDao()
    // Id 0 marks a contour that was never stored, and it is inserted with its ids. Any other id
    // updates the stored contour's points instead.
    if (contour.id == 0L) {
        contours.insertContour(contour, ids)
    } else {
        contours.appendPoints(contour, ids)
    }
}
