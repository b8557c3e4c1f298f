/*
 * Holds a dialog's shown text and its open flag as snapshot states, so a composition reading them
 * redraws on each change. open starts true. setText replaces the text. close waits before clearing
 * open and leaves the text as it was.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * A dialog that tells how a task goes (SuspendTask 3): its text while the task runs, then the
 * result or the error; close keeps that last text readable for a moment before the dialog goes.
 */
class StatusDialog {
    @JvmField
    val text: MutableState<String?> = SnapshotMutableState.mutableStateOf(null)

    @JvmField
    val open: MutableState<Boolean> = SnapshotMutableState.mutableStateOf(true)

    fun setText(text: String?) {
        this.text.value = text
    }

    /** Suspends while the last text stays shown, then closes the dialog. */
    fun close(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // delay can be cancelled, and cancelling the waiting coroutine here leaves open true and
        // the dialog shown.
        delay(RESULT_SHOWN_MILLIS)
        open.value = false
        Unit
    }

    companion object {
        /** How long the result stays shown before the dialog closes (a short toast's time). */
        const val RESULT_SHOWN_MILLIS = 2000L
    }
}
