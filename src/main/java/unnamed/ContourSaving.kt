/*
 * Returns the save as a suspend block that runs nothing until the caller invokes it in a scope.
 * The block first turns every vertex into a marker id, recording stored markers whose coordinates
 * changed. It then takes one of three write paths, chosen by ruler and by whether the contour has
 * an id. Finally it reloads the stored contours for the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import land.vekha.data.VekhaDatabase

/*
 * The line editor's save (the route and contour panel's Save, CapturingAction 0), a block the
 * screen runs in its scope. The corners on free ground become markers first, named after the
 * contour as the contour editor names its copies (uniqueName). Then a ruler's line is inserted as a
 * new contour (SuspendDispatch 0); a new contour is saved by saveContourAction; a stored one goes
 * through porthos in one transaction (the map never reads it half written), which copies or moves
 * the markers whose corners were dragged, points the contour at its markers and deletes the markers
 * it dropped that no contour holds any more. Last, saved is
 * told the contours as stored now and the contour's id.
 */
fun saveLine(store: ContourStore, info: RouteInfo, chain: OutlineChain, ruler: Boolean,
             saved: Function2<Any?, Any?, Any?>?): suspend CoroutineScope.() -> Unit = {
    val db = store.database as VekhaDatabase
    val now = System.currentTimeMillis()
    // A new contour's name is numbered past those of the stored contours (as uniqueName numbers copies).
    val name = if (info.contour.id != 0L) info.contour.name
        else uniqueName(info.contour.name, store.loadContourPoints().map { (it as ContourWithMarkers).contour.name })
    val contour = Contour(info.contour.id, name, info.contour.colorIndex, chain.closed, info.contour.hideMarkers,
        info.contour.createdAtMillis, now)
    val vertices = chain.vertices
    val names = db.placeDao().getNames(vertices.mapNotNull { it.getId() }).toMutableList()
    val ids = ArrayList<Long>()
    val moved = ArrayList<PlaceMove>()
    for (vertex in vertices) {
        // A null id marks a vertex on free ground. It gets a new marker in the contour's colour,
        // named uniquely among the marker names collected so far.
        val id = vertex.getId()
        if (id == null) {
            val name = uniqueName(contour.name, names)
            // The new name is added before the next vertex, so two new corners never share a name.
            // For a contour named "Pass" with no such marker, the corners become "Pass", then
            // "Pass 2".
            names.add(name)
            ids.add(db.placeDao().insert(MapPoint(0L, name, null, contour.colorIndex, 0, null,
                vertex.coordinates.latitude, vertex.coordinates.longitude, now, now)))
        } else {
            val place = db.placeDao().getById(id)
            // A marker that could not be read counts as not moved. The coordinates are compared
            // exactly as doubles, so any change in either one records a move.
            if (place != null && (place.latitude != vertex.coordinates.latitude || place.longitude != vertex.coordinates.longitude)) {
                moved.add(PlaceMove(id, vertex.coordinates))
            }
            ids.add(id)
        }
    }
    val loaded = SnapshotMutableState.mutableStateOf<List<*>>(emptyList<Any>())
    val contourId: Long
    if (ruler) {
        // The ruler's contour is passed on with both timestamps set to now, and the returned value
        // is taken as the new id.
        contourId = SuspendDispatch(store, contour.copy(startedAt = now, updatedAt = now), ids, 0).invoke() as Long
        loaded.value = store.loadContourPoints()
    } else if (contour.tag == 0L) {
        saveContourAction(contour, store, ids, loaded)()
        // The id is found as the last reloaded contour with this name; if none matches, the id is
        // 0.
        contourId = (loaded.value.lastOrNull { (it as ContourWithMarkers).contour.name == name } as ContourWithMarkers?)?.contour?.id ?: 0L
    } else {
        // The markers it ran through that it no longer does, and those merged away while dragging.
        val removed = (info.pointIds.map { it as Long } + chain.absorbedMarkers.map { it as Long }).distinct().filter { it !in ids }
        // The markers to drop are the ones it ran through or absorbed, each counted once, minus
        // those still in the chain. The whole rewrite commits or fails as one transaction.
        inTransaction(db) { porthos(db, contour, ids, Dark(moved, removed), now)() }
        loaded.value = store.loadContourPoints()
        contourId = contour.id
    }
    saved?.invoke(loaded.value, contourId)
}

