/*
 * Gives the snapshot-state types shorter names and wraps snapshotFlow behind a static entry point
 * that Java can call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * The names the flow collectors of the first commit read states under: a state of any value
 * (written without type arguments), and a state whose value type the code names but does not
 * rely on.
 */

typealias AnyState = MutableState<*>

/**
 * T is never used on the right side, so StateOf<String> and StateOf<Int> are the same type; the
 * suppression silences that warning.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StateOf<T> = MutableState<*>

/** The flows of snapshot reads. */
object StateFlows {
    /** The values [block] reads, again each time a state it read changes (snapshotFlow). */
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = SnapshotFlows.snapshotFlow(block)
}
