package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * One page of the summary backfill (SamplingCoroutine): the ids of finished sessions that have no
 * summary yet, in id order after [afterId], at most [limit] of them. The backfill moves its cursor
 * to the last id of each page, so a session it could not summarise is not asked for again.
 */
class SampleIdQuery(private val afterId: Long, private val limit: Int) : (SQLiteConnection) -> List<Long> {
    override fun invoke(connection: SQLiteConnection): List<Long> {
        val statement = connection.prepare(
            "SELECT id FROM sessions WHERE id > ? AND endedAtMillis IS NOT NULL " +
                "AND id NOT IN (SELECT sessionId FROM session_summaries) ORDER BY id LIMIT ?"
        )
        try {
            statement.bindLong(1, afterId)
            statement.bindLong(2, limit.toLong())
            val ids = ArrayList<Long>()
            while (statement.step()) {
                ids.add(statement.getLong(0))
            }
            return ids
        } finally {
            statement.close()
        }
    }
}
