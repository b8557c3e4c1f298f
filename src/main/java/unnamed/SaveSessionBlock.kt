/*
 * Saves the trimmed session name through save when both a name and a session id are present, then
 * clears the text state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The save of a session's name (SaveTask 1), run in the screen's scope: the typed name, trimmed,
 * goes with the session's id to save; the field is then emptied for the next edit. A name that is
 * blank once trimmed is not saved (the session keeps its own).
 */
class SaveSessionBlock(
    @JvmField val sessionId: Long?,
    @JvmField val snapshot: SessionSnapshot,
    @JvmField val strings: StringResources,
    @JvmField val save: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    @JvmField val text: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = (text.value as String).trim()
        // Example: "  Evening walk " saves "Evening walk"; "   ", or a null sessionId, saves
        // nothing and leaves the typed text as it is.
        if (name.isNotEmpty() && sessionId != null) {
            save.invoke(sessionId, name)
            text.value = ""
        }
    }
}
