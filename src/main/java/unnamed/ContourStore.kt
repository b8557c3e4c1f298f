package unnamed

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection


/**
 * Storage for contours and their point membership in `contour_points`.
 */
class ContourStore(val database: RoomDatabase) {

    @JvmField
    val contourInsertAdapter = TableInsertAdapter(0)
    val pointInsertAdapter = TableInsertAdapter(1)
    @JvmField
    val contourUpdateAdapter = ChangeAdapter(0)
    @JvmField
    val contourDeleteAdapter = ChangeAdapter(1)

    /**
     * Inserts the contour row, then its point rows tagged with the new id. Returns the id.
     */
    suspend fun insertContour(contour: Contour, points: List<Long>): Long {
        validateContour(contour, points)
        // The contour row and its point rows are written in one transaction, so point rows are only
        // saved after the id exists.
        val contourId = performSuspending(database, false, true) { connection ->
            val id = contourInsertAdapter.insertAndReturnId(connection, contour)
            pointInsertAdapter.insert(connection, buildPoints(id, points))
            id
        }
        return contourId
    }

    /**
     * Inserts all contour rows in one write, then all point rows together.
     * Ids are returned in insertion order.
     */
    suspend fun insertContours(contours: List<Pair<Contour, List<Long>>>): List<Long> {
        contours.forEach { (contour, points) -> validateContour(contour, points) }
        val contourRows = contours.map { it.first }
        val ids = performSuspending(database, false, true) { connection ->
            val contourIds = contourInsertAdapter.insertAndReturnIdsList(connection, contourRows)
            val rows = ArrayList<ContourPointRow>()
            // Ids pair with contours by position; zip stops at the shorter list, so contours beyond
            // the returned ids get no point rows.
            for ((contourId, pair) in contourIds.zip(contours)) {
                rows += buildPoints(contourId, pair.second)
            }
            pointInsertAdapter.insert(connection, rows)
            contourIds
        }
        return ids
    }

    /**
     * Updates the contour row; if a row was updated, its point rows are replaced by [points].
     * Returns the number of updated contour rows.
     */
    suspend fun appendPoints(contour: Contour, points: List<Long>): Int {
        validateContour(contour, points)
        val updated = performSuspending(database, false, true) { connection ->
            contourUpdateAdapter.handle(connection, contour)
        }
        // A missing contour stops here, before its existing point rows are deleted.
        if (updated == 0) return 0
        val contourId = contour.id
        // Old point rows are removed before new ones are inserted so positions from the previous
        // list do not remain alongside the new ones.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `contour_points` WHERE `contourId` = ?")
            try {
                statement.bindLong(1, contourId)
                statement.step()
            } finally {
                statement.close()
            }
            pointInsertAdapter.insert(connection, buildPoints(contour.id, points))
        }
        return updated
    }

    /**
     * Deletes the contour row (the DAO's delete block, MappedFunction 2 in the first commit) in one
     * transaction; its `contour_points` rows go with it by ON DELETE CASCADE, the markers stay.
     * Returns the number of deleted contour rows.
     */
    suspend fun deleteContour(contour: Contour): Int = performSuspending(database, false, true) { connection ->
        contourDeleteAdapter.handle(connection, contour)
    }

    /** Loads point membership for the requested contours, in chunks of at most 999 ids. */
    fun loadContourPoints(db: SQLiteConnection, targets: LongSparseArray<MutableList<ContourPointRow>>) {
        if (targets.size() == 0) return
        // Ids are copied into a fresh history of at most 999 entries and loaded recursively, so no
        // single statement binds more than 999 parameters; a final partial chunk is flushed after
        // the loop.
        if (targets.size() > 999) {
            val chunk = LongSparseArray<MutableList<ContourPointRow>>(999)
            var count = 0
            for (i in 0 until targets.size()) {
                chunk.put(targets.keyAt(i), targets.valueAt(i))
                if (++count == 999) {
                    loadContourPoints(db, chunk)
                    chunk.clear()
                    count = 0
                }
            }
            if (count > 0) loadContourPoints(db, chunk)
            return
        }

        val sql = buildString {
            append("SELECT `contourId`,`position`,`pointId` FROM `contour_points`")
                .append(" WHERE `contourId` IN (")
            appendPlaceholders(this, targets.size())
            append(")")
        }
        val statement = db.prepare(sql)
        var index = 1
        for (i in 0 until targets.size()) {
            statement.bindLong(index, targets.keyAt(i))
            index++
        }
        try {
            val contourIdIndex = getColumnIndex(statement, "contourId")
            // Without a contourId column no row can be routed to its target list, so nothing is
            // loaded.
            if (contourIdIndex == -1) return
            while (statement.step()) {
                // Rows whose contourId is not among the targets are skipped rather than creating a
                // new list.
                targets[statement.getLong(contourIdIndex)]?.add(
                    ContourPointRow(statement.getLong(0), statement.getLong(1).toInt(), statement.getLong(2))
                )
            }
        } finally {
            statement.close()
        }
    }

    suspend fun saveContourPoints(rows: List<ContourPointRow>) {
        performSuspending(database, false, true) { connection ->
            pointInsertAdapter.insert(connection, rows)
        }
    }

    /** Shows or hides the markers of the contour on the map. */
    suspend fun setHideMarkers(contourId: Long, hideMarkers: Boolean) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE contours SET hideMarkers = ? WHERE id = ?")
            try {
                statement.bindLong(1, if (hideMarkers) 1L else 0L)
                statement.bindLong(2, contourId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun loadAll() = performSuspending(database, true, true) { connection ->
        queryContoursWithPoints(connection, this)
    }

    /** Every contour with its point rows, read in one pass over `contours`. */
    private fun queryContoursWithPoints(connection: SQLiteConnection, store: ContourStore): List<ContourWithMarkers> {
        val statement = connection.prepare("SELECT * FROM contours")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val colorIndexIndex = getColumnIndexOrThrow(statement, "colorIndex")
            val closedIndex = getColumnIndexOrThrow(statement, "closed")
            val hideMarkersIndex = getColumnIndexOrThrow(statement, "hideMarkers")
            val createdAtMillisIndex = getColumnIndexOrThrow(statement, "createdAtMillis")
            val updatedAtMillisIndex = getColumnIndexOrThrow(statement, "updatedAtMillis")
            // The first pass only collects the ids; the rows are read again once the point lists
            // are filled.
            val pointsById = LongSparseArray<MutableList<ContourPointRow>>()
            while (statement.step()) {
                val id = statement.getLong(idIndex)
                if (!pointsById.containsKey(id)) pointsById.put(id, ArrayList())
            }
            statement.reset()
            store.loadContourPoints(connection, pointsById)
            val result = ArrayList<ContourWithMarkers>()
            while (statement.step()) {
                val contour = Contour(
                    statement.getLong(idIndex),
                    statement.getText(nameIndex),
                    statement.getLong(colorIndexIndex).toInt(),
                    statement.getLong(closedIndex) != 0L,
                    statement.getLong(hideMarkersIndex) != 0L,
                    statement.getLong(createdAtMillisIndex),
                    statement.getLong(updatedAtMillisIndex)
                )
                result.add(ContourWithMarkers(contour, checkNotNull(pointsById.get(contour.id))))
            }
            return result
        } finally {
            statement.close()
        }
    }

    companion object {
        @JvmStatic
        fun validateContour(contour: Contour, points: List<Long>) {
            // Validation runs before any write, so a rejected contour leaves no partial rows.
            require(!contour.name.isBlank()) { "A contour requires a name" }
            require(contour.colorIndex in contourColorIndices) {
                "Contour color index must be within $contourColorIndices"
            }
            require(points.size >= 2) { "A contour runs through at least two markers" }
            // Three markers are the minimum for a closed shape; an open contour needs only two.
            require(!contour.closed || points.size >= 3) { "A closed contour needs at least three markers" }
            // Duplicate marker ids would give the same marker two positions in one contour.
            require(points.toSet().size == points.size) { "A contour cannot run through the same marker twice" }
        }

        /** Point rows of a contour, positioned by their order in [points]. */
        @JvmStatic
        fun buildPoints(contourId: Long, points: List<Long>): List<ContourPointRow> =
            points.mapIndexed { position, pointId ->
                ContourPointRow(contourId, position, pointId)
            }
    }
}

/** Markers and contours both pick their colour from the ten marker swatches of the palette. */
internal val contourColorIndices = 0..9
