/*
 * Inserts SavedItems through the dao according to mode. Mode 0 stores a list and returns copies
 * carrying the ids that insertAll returned, matched by position. Any other mode gives createdAt
 * and updatedAt one shared time, inserts the item and returns Unit.
 */
package unnamed

class TimestampMapper(
    private val dao: SavedItemDao,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val items = argument as List<SavedItem>
                val ids = dao.insertAll(items)
                // Each stored item gets the id the database assigned to it.
                return items.mapIndexed { index, item -> item.copy(id = ids[index]) }
            }
            else -> {
                val item = argument as SavedItem
                val now = System.currentTimeMillis()
                dao.insert(item.copy(createdAt = now, updatedAt = now))
                return Unit
            }
        }
    }
}
