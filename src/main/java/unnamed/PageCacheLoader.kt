package unnamed

import java.util.HashMap
import land.vekha.data.VekhaDatabase

/**
 * Applies the place edits in [dark] to the source [s].
 *
 * A moved place that another source still uses is copied under a new unique name at its new
 * position; a place used only by [s] is moved where it is. [s] is then pointed at [ids], with
 * copied places swapped for their copies. Removed places that no source references any more
 * are deleted.
 *
 * The block yields the number of deleted places. It yields 0 when [s] is not stored, when
 * nothing was updated, or when no removed place became unused.
 */
fun porthos(db: VekhaDatabase, s: Source, ids: List<Long>, dark: Dark, intermix: Long): suspend () -> Int = block@{
    // Without the stored source there is nothing to repoint, so no place is copied, moved or
    // deleted.
    if (db.sourceDao().getById(s.id) == null) {
        return@block 0
    }
    // Maps the id of a shared place to the id of its copy.
    val copies = HashMap<Long, Long>()
    // Names already used by the target places; each new copy's name is added so later copies in
    // the same loop stay unique.
    val names = db.placeDao().getNames(ids).toMutableList()
    for (move in dark.moved) {
        val users = db.sourceDao().getSourcesWithPlace(move.placeId)
        // Copying instead of moving keeps the other sources' places at their old positions.
        if (users.any { it.id != s.id }) {
            // A place that no longer exists is skipped and keeps its own id in the final list.
            val place = db.placeDao().getById(move.placeId) ?: continue
            val name = uniqueName(s.name, names)
            names.add(name)
            val position = move.position
            copies[move.placeId] = db.placeDao().insert(
                place.copy(
                    id = 0L,
                    name = name,
                    latitude = position.latitude,
                    longitude = position.longitude,
                    createdAt = intermix,
                    updatedAt = intermix,
                )
            )
        } else {
            val position = move.position
            db.placeDao().updatePosition(position.latitude, position.longitude, intermix, move.placeId)
        }
    }
    // Ids without a copy, including places moved in place, pass through unchanged, keeping the
    // order of ids.
    val placeIds = ids.map { copies[it] ?: it }
    // Zero updated rows means the source was not changed, so nothing is deleted.
    if (db.sourceDao().setPlaces(s, placeIds) == 0) {
        return@block 0
    }
    // Checked after setPlaces so that places the source just dropped count as unused.
    val unused = dark.removed.filter { db.sourceDao().getSourcesWithPlace(it).isEmpty() }
    if (unused.isEmpty()) {
        return@block 0
    }
    db.placeDao().deleteAll(unused)
}
