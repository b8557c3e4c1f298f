/*
 * Gives the contour editor's save its operations on the contours and markers tables. Some are
 * aliases onto existing DAO methods; the rest are hand-written queries run through Room's
 * performSuspending. The reads pass true, false as performSuspending's flags, and the position
 * update passes false, true. Rows are mapped by column name, so column order does not matter, but
 * every named column must exist.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import land.vekha.data.VekhaDatabase

/** A contour as the contour editor's save names it: a source of the places (markers) it runs through. */
typealias Source = Contour

/** One marker the contour editor moved: which, and where to. */
class PlaceMove(@JvmField val placeId: Long, @JvmField val position: GeoPoint)

/**
 * The edits of a contour's markers the contour editor hands to its save: the markers it moved and
 * those it took out of the contour.
 */
class Dark(@JvmField val moved: List<PlaceMove>, @JvmField val removed: List<Long>)

/** The contours table (ContourStore) under the name the contour editor's save gives it. */
fun VekhaDatabase.sourceDao(): ContourStore = routeDao()

/** The markers table (PointStore) under the name the contour editor's save gives it. */
fun VekhaDatabase.placeDao(): PointStore = pointDao()

/** The contour stored under the id, or null. */
suspend fun ContourStore.getById(id: Long): Contour? = performSuspending(database, true, false) { connection ->
    readContours(connection, "SELECT * FROM contours WHERE id = ?", id).firstOrNull()
}

/** Every contour that runs through the marker. */
suspend fun ContourStore.getSourcesWithPlace(placeId: Long): List<Contour> = performSuspending(database, true, false) { connection ->
    readContours(connection, "SELECT * FROM contours WHERE id IN (SELECT contourId FROM contour_points WHERE pointId = ?)", placeId)
}

/** Points the contour at the markers given, in order; 0 when the contour is not stored. */
suspend fun ContourStore.setPlaces(contour: Contour, placeIds: List<Long>): Int = appendPoints(contour, placeIds)

/**
 * Runs a query with one parameter and turns every returned row into a Contour. SQLite keeps
 * booleans as integers, so any non-zero value reads as true.
 */
private fun readContours(connection: SQLiteConnection, sql: String, id: Long): List<Contour> {
    val statement: SQLiteStatement = connection.prepare(sql)
    try {
        // SQLite parameters are 1-based, so index 1 is the query's single placeholder.
        statement.bindLong(1, id)
        val result = ArrayList<Contour>()
        // step returns false once the rows run out, so a query that matches nothing gives an empty
        // list rather than null.
        while (statement.step()) {
            result.add(
                Contour(
                    statement.getLong(CursorsKt.requireColumn(statement, "id")),
                    statement.getText(CursorsKt.requireColumn(statement, "name")),
                    statement.getLong(CursorsKt.requireColumn(statement, "colorIndex")).toInt(),
                    statement.getLong(CursorsKt.requireColumn(statement, "closed")) != 0L,
                    statement.getLong(CursorsKt.requireColumn(statement, "hideMarkers")) != 0L,
                    statement.getLong(CursorsKt.requireColumn(statement, "createdAtMillis")),
                    statement.getLong(CursorsKt.requireColumn(statement, "updatedAtMillis")),
                )
            )
        }
        return result
    } finally {
        // The prepared statement is closed in finally, so it is released even when a column lookup
        // throws.
        statement.close()
    }
}

/** The names of the markers given (PointStore.selectPointNames). */
suspend fun PointStore.getNames(ids: List<Long>): List<String> = selectPointNames(ids)

/** The marker stored under the id, or null. */
suspend fun PointStore.getById(id: Long): MapPoint? = performSuspending(database, true, false) { connection ->
    val statement = connection.prepare("SELECT * FROM points WHERE id = ?")
    try {
        statement.bindLong(1, id)
        // When no row has the id, the block yields null, which becomes the function's result.
        if (!statement.step()) {
            null
        } else {
            // Each nullable column's index is looked up once, so isNull and getText test the same
            // column.
            val descriptionIndex = CursorsKt.requireColumn(statement, "description")
            val emojiIndex = CursorsKt.requireColumn(statement, "emoji")
            MapPoint(
                statement.getLong(CursorsKt.requireColumn(statement, "id")),
                statement.getText(CursorsKt.requireColumn(statement, "name")),
                if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex),
                statement.getLong(CursorsKt.requireColumn(statement, "colorIndex")).toInt(),
                statement.getLong(CursorsKt.requireColumn(statement, "shapeIndex")).toInt(),
                if (statement.isNull(emojiIndex)) null else statement.getText(emojiIndex),
                statement.getDouble(CursorsKt.requireColumn(statement, "latitudeDeg")),
                statement.getDouble(CursorsKt.requireColumn(statement, "longitudeDeg")),
                statement.getLong(CursorsKt.requireColumn(statement, "createdAtMillis")),
                statement.getLong(CursorsKt.requireColumn(statement, "updatedAtMillis")),
            )
        }
    } finally {
        statement.close()
    }
}

/** Moves the marker to the position and stamps the time of the change. */
suspend fun PointStore.updatePosition(latitude: Double, longitude: Double, updatedAtMillis: Long, id: Long): Int =
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE points SET latitudeDeg = ?, longitudeDeg = ?, updatedAtMillis = ? WHERE id = ?")
        try {
            statement.bindDouble(1, latitude)
            statement.bindDouble(2, longitude)
            statement.bindLong(3, updatedAtMillis)
            statement.bindLong(4, id)
            // A single step executes the UPDATE. The changed-row count read right after counts the
            // rows the WHERE matched, so 0 means no marker has that id.
            statement.step()
            androidx.room.util.getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }

/** Deletes the markers given; the number deleted. */
suspend fun PointStore.deleteAll(ids: List<Long>): Int = PointStore.deletePointsByIds(this, ids)

/**
 * A marker name made from the base that none of the names has yet: the base itself, else the base
 * with the first free number after it ("Ridge 2", "Ridge 3"...).
 */
fun uniqueName(base: String, names: List<String>): String {
    // A base that is not yet taken is returned as is, so the first copy keeps the plain name.
    if (base !in names) return base
    var number = 2
    // Counting starts at 2 and stops at the first free suffix. With names "Pass" and "Pass 2",
    // base "Pass" gives "Pass 3". With "Pass" and "Pass 3", the gap is filled and it gives "Pass
    // 2".
    while ("$base $number" in names) number++
    return "$base $number"
}
