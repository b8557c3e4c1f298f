/*
 * Keeps map points in a Room database and serves them to SampleSource callers. Writes run through
 * performSuspending as write transactions and reads as read-only ones. Saves first pass each point
 * through validatePoint. Id lists are split into statements of at most 500 bound parameters. Full
 * loads page through rows 2000 at a time, each page continuing after the last id seen.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending

class PointStore(
	val database: RoomDatabase
) : SampleSource {
	companion object {
		suspend fun deletePointRanges(
			store: PointStore,
			list: List<IdRange>
		): Int {
			var n = 0
			for (range in list) {
				val start = range.start
				val end = range.end
				// Each range runs in its own write transaction and the counts are summed, so an
				// empty list gives 0.
				val deleted = performSuspending(store.database, false, true, LambdaTag(8, start, end)) as Int
				n += deleted
			}
			return n
		}

		suspend fun deletePointsByIds(
			store: PointStore,
			list: List<Long>
		): Int {
			var n = 0
			// Ids are deleted in chunks of 500 placeholders per statement
			for (chunk in list.chunked(500)) {
				val builder = StringBuilder("DELETE FROM points WHERE id IN (")
				appendPlaceholders(builder, chunk.size)
				val sql = builder.append(")").toString()
				val deleted = performSuspending(store.database, false, true) { connection ->
					val statement = connection.prepare(sql)
					try {
						// Parameters are 1-based, so the id at chunk index 0 binds to parameter 1.
						chunk.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
						statement.step()
						getTotalChangedRows(connection)
					} finally {
						statement.close()
					}
				}
				n += deleted
			}
			return n
		}

		fun validatePoint(point: MapPoint) {
			val name = point.name
			val longitude = point.longitude
			val latitude = point.latitude
			// The checks run in order and only the first failure is reported, with NaN or infinite
			// coordinates failing isFinite. The colour index is checked last, against
			// contourColorIndices inclusive at both ends.
			if (name.isBlank()) {
				ThrowHelpers.failIllegalArgument("A saved point requires a name")
			}
			else if (!latitude.isFinite() || latitude < -90.0 || latitude > 90.0) {
				ThrowHelpers.failIllegalArgument("Point latitude must be between -90 and 90 degrees")
			}
			else if (!longitude.isFinite() || longitude < -180.0 || longitude > 180.0) {
				ThrowHelpers.failIllegalArgument("Point longitude must be between -180 and 180 degrees")
			}
			else {
				val range = contourColorIndices
				val first = range.first
				val last = range.last
				val colorIndex = point.colorIndex
				if (first > colorIndex || colorIndex > last) {
					ThrowHelpers.failIllegalArgument("Point color index must be within $range")
				}
			}
		}
	}

	val batchCache = TableInsertAdapter(3)

	val nameCache = ChangeAdapter(2)

	val rangeCache = ChangeAdapter(3)

	suspend fun savePoint(point: MapPoint): Long {
		validatePoint(point)
		return performSuspending(database, false, true) { connection -> batchCache.insertAndReturnId(connection, point) }
	}

	suspend fun savePoints(list: List<MapPoint>): List<Long> {
		// The whole list is validated before the single insert transaction opens.
		for (point in list) {
			validatePoint(point)
		}
		return performSuspending(database, false, true) { connection -> batchCache.insertAndReturnIdsList(connection, list) }
	}

	suspend fun loadAllPoints(): List<MapPoint> {
		// Traced: 4500 rows come back as pages of 2000, 2000 and 500. A total of exactly 4000
		// needs a third, empty page before the loop stops.
		var afterId = Long.MIN_VALUE
		val result = mutableListOf<MapPoint>()
		// Pages of up to 2000 rows, each continuing after the last id of the previous page
		while (true) {
			@Suppress("UNCHECKED_CAST")
			val page = performSuspending(database, true, false, ActionDispatcher(afterId, 24)) as List<MapPoint>
			result.addAll(page)
			if (page.size < 2000) {
				break
			}
			afterId = page.last().id
		}
		return result
	}

	suspend fun selectPointNames(list: List<Long>): List<String> {
		val names = mutableListOf<String>()
		// Names are returned in chunk order, and ids with no row add nothing, so the result can be
		// shorter than the input.
		for (chunk in list.chunked(500)) {
			val builder = StringBuilder("SELECT name FROM points WHERE id IN (")
			appendPlaceholders(builder, chunk.size)
			val sql = builder.append(")").toString()
			val rows = performSuspending(database, true, false) { connection ->
				val statement = connection.prepare(sql)
				try {
					chunk.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
					val found = ArrayList<String>()
					while (statement.step()) found.add(statement.getText(0))
					found
				} finally {
					statement.close()
				}
			}
			names.addAll(rows)
		}
		return names
	}

	suspend fun countCharacters(text: String): Int {
		val length = text.length
		// Names that begin with the text, in id order; the text's own index among them tells whether
		// it is taken.
		val rows = performSuspending(database, true, false) { connection ->
			val statement = connection.prepare("SELECT name FROM points WHERE substr(name, 1, ?) = ? ORDER BY id")
			try {
				statement.bindLong(1, length.toLong())
				statement.bindText(2, text)
				val found = ArrayList<String>()
				while (statement.step()) found.add(statement.getText(0))
				found
			} finally {
				statement.close()
			}
		}
		// For text "Hill" with names "Hill 2" and "Hill" in id order, the result is 1; when no
		// name equals the text, it is -1.
		return rows.asSequence().indexOf(text)
	}

	// SampleSource: the points DAO under the names SampleSync calls.

	override suspend fun readAll(): List<MapPoint> = loadAllPoints()

	override suspend fun sample(point: MapPoint): Long = savePoint(point)

	override suspend fun sampleAll(points: List<MapPoint>): List<Long> = savePoints(points)

	override fun validate(point: MapPoint) = validatePoint(point)

	override suspend fun check(point: MapPoint): Int {
		validatePoint(point)
		return performSuspending(database, false, true) { connection -> nameCache.handle(connection, point) }
	}

	/**
	 * COALESCE makes an empty table give 0 here and in locate.
	 */
	override suspend fun record(): Long = queryLong("SELECT COALESCE(MAX(id), 0) FROM points")

	override suspend fun locate(): Long = queryLong("SELECT COALESCE(MAX(updatedAtMillis), 0) FROM points")

	override suspend fun count(): Int = queryLong("SELECT COUNT(*) FROM points").toInt()

	override suspend fun store(point: MapPoint) {
		performSuspending(database, false, true) { connection -> rangeCache.handle(connection, point) }
	}

	/** A single number a query over the points gives. */
	private suspend fun queryLong(sql: String): Long = performSuspending(database, true, false) { connection ->
		val statement = connection.prepare(sql)
		try {
			// A query that returns no row gives 0.
			if (statement.step()) statement.getLong(0) else 0L
		} finally {
			statement.close()
		}
	}
}
