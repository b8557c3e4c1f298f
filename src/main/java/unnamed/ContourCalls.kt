package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Runs block in one transaction of the database; the contour editor's save writes a contour so. */
suspend fun <R> inTransaction(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)

/** The contour's id as the contour editor's save reads it: 0 until the contour is stored. */
val Contour.tag: Long get() = id

/** The contour with other creation and update times (the editor's startedAt/updatedAt). */
fun Contour.copy(startedAt: Long = createdAtMillis, updatedAt: Long = updatedAtMillis): Contour =
    Contour(id, name, colorIndex, closed, hideMarkers, startedAt, updatedAt)

/** Writes a stored contour's row and replaces its points (ContourStore.appendPoints). */
suspend fun ContourStore.updateContour(contour: Contour, points: List<Long>): Int = appendPoints(contour, points)

/** Every contour with its point rows (ContourStore.loadAll). */
suspend fun ContourStore.loadContourPoints() = loadAll()
