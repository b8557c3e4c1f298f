package unnamed

class PointStore(
	val database: AppDatabase
) {
	companion object {
		/**
		 * Each range is deleted by its own statement; the result is the sum of rows deleted across
		 * all ranges, and 0 for an empty list.
		 */
		suspend fun deletePointRanges(
			store: PointStore,
			list: List<IdRange>
		): Int {
			var n = 0
			for (range in list) {
				val start = range.start
				val end = range.end
				val deleted: Int = runInDatabase(LongPairBlock(8, start, end), store.database, false, true)
				n += deleted
			}
			return n
		}

		suspend fun deletePointsByIds(
			store: PointStore,
			list: List<Long>
		): Int {
			// Total rows deleted over all chunks. For example, 1200 ids run three statements with
			// 500, 500 and 200 placeholders, and an empty list runs none.
			var n = 0
			// Ids are deleted in chunks of 500 placeholders per statement
			for (chunk in list.chunked(500)) {
				val builder = StringBuilder("DELETE FROM points WHERE id IN (")
				appendPlaceholders(builder, chunk.size)
				val sql = builder.append(")").toString()
				val deleted: Int = runInDatabase(SqlListBlock(sql, chunk, 1), store.database, false, true)
				n += deleted
			}
			return n
		}

		/**
		 * Checks run in this order, and only the first failing one is reported. NaN and infinite
		 * coordinates fail through isFinite.
		 */
		fun validatePoint(point: MapPoint) {
			val name = point.name
			val longitude = point.longitude
			val latitude = point.latitude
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
				val range = ColorDefaults.indexRange
				val first = range.first
				val last = range.last
				val colorIndex = point.colorIndex
				// Both ends of the colour index range are inclusive.
				if (first > colorIndex || colorIndex > last) {
					ThrowHelpers.failIllegalArgument("Point color index must be within $range")
				}
			}
		}
	}

	val batchCache = EntityInsertAdapter(3)

	val nameCache = Handler2Placeholder(2)

	val rangeCache = Handler2Placeholder(3)

	suspend fun savePoint(point: MapPoint) {
		validatePoint(point)
		runInDatabase(PointStoreBlock(this, point, 1), database, false, true)
	}

	/**
	 * Every point is validated before the single database call for the whole list.
	 */
	suspend fun savePoints(list: List<MapPoint>) {
		for (point in list) {
			validatePoint(point)
		}
		runInDatabase(PairBlock(13, this, list), database, false, true)
	}

	suspend fun loadAllPoints(): List<MapPoint> {
		// Starting at Long.MIN_VALUE makes the first page begin before any id.
		var afterId = Long.MIN_VALUE
		val result = mutableListOf<MapPoint>()
		// Pages of up to 2000 rows, each continuing after the last id of the previous page
		while (true) {
			val page: List<MapPoint> = runInDatabase(LongBlock(afterId, 24), database, true, false)
			result.addAll(page)
			// A full page always triggers another query. For example, 4000 rows take three
			// queries, and the last one returns nothing.
			if (page.size < 2000) {
				break
			}
			afterId = page.last().id
		}
		return result
	}

	suspend fun selectPointNames(list: List<Long>): List<String> {
		val names = mutableListOf<String>()
		// Ids that match no row add nothing, so the result can be shorter than the input.
		for (chunk in list.chunked(500)) {
			val builder = StringBuilder("SELECT name FROM points WHERE id IN (")
			appendPlaceholders(builder, chunk.size)
			val sql = builder.append(")").toString()
			val rows: Iterable<String> = runInDatabase(SqlListBlock(sql, chunk, 0), database, true, false)
			names.addAll(rows)
		}
		return names
	}

	suspend fun countCharacters(text: String): Int {
		val length = text.length
		val rows: Iterable<Any?> = runInDatabase(IntStringBlock(length, text, 3), database, true, false)
		return rows.asSequence().indexOf(text)
	}
}
