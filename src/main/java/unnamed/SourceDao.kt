/*
 * A suspending read whose result is untyped, so callers must cast it.
 */
package unnamed

/** A store whose rows are read whole: getAll gives every row it holds. */
interface SourceDao {
    suspend fun getAll(): Any?
}
