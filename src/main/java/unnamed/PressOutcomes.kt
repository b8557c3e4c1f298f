/*
 * The outcomes are plain markers. Only a release carries data; exit and cancel are singletons,
 * compared by identity.
 */
package unnamed

/*
 * How a press ends (SuspendFetchLoop's fetchPhases records one in its chain), and what is told of
 * presses.
 */

/** The pointers went up inside the node: the change of the first one. */
class ReleasedOutcome(@JvmField val change: PointerInputChange)

/** The pointer left the node (an exit event). */
object ExitOutcome

/** Another node took the pointer, or it went out of the node's reach. */
object CancelledOutcome

/** Told when a press starts and when it is released. */
interface PressTracker {
    fun onPress()

    fun onRelease()
}
