/*
 * Runs as a coroutine block. invoke reads both states when it runs, not when the block is built,
 * so the copied point is whatever point holds at launch time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The copy of a point's coordinates from its menu (StateTask 3, launched once the menu is closed):
 * the point held in point goes on the clipboard as coordinate text, the point picked for the menu
 * (picked) is let go, and a notice says the coordinates were copied. A menu without a point copies
 * nothing.
 */
class KLoggerLaunch2(
    @JvmField val clipboard: ThemeSource,
    @JvmField val strings: LocalizedStrings2,
    @JvmField val point: MutableState<Any?>,
    @JvmField val picked: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A value that is not a GeoPoint, null included, returns before the clipboard, the picked
        // state or the notice is touched.
        val at = point.value as? GeoPoint ?: return
        CoroutineHelpers.putText(clipboard, CoroutineHelpers.coordinateText(at))
        picked.value = null
        Logger.log(strings.coordsCopied(), Severity.INFO)
    }
}
