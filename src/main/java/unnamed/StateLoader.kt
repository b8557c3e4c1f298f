/*
 * Builds a coroutine block that saves a contour and its points inside a transaction, inserting
 * when tag is 0 and updating otherwise, then reloads the stored contour points into _state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun saveContourAction(
    contour: Contour,
    contourDao: ContourStore,
    points: List<Long>,
    _state: MutableValue<List<*>>,
): suspend CoroutineScope.() -> Unit = {
    val now = System.currentTimeMillis()

    if (contour.tag == 0L) {
        // Without a tag yet, both time fields are set to now.
        val updated = contour.copy(startedAt = now, updatedAt = now)
        inTransaction(contourDao.database) { contourDao.insertContour(updated, points) }
    } else {
        // An existing contour keeps its startedAt, so only updatedAt moves.
        val updated = contour.copy(updatedAt = now)
        inTransaction(contourDao.database) { contourDao.updateContour(updated, points) }
    }

    _state.value = contourDao.loadContourPoints()
}
