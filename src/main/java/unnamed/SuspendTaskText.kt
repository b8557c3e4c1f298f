/*
 * Holds the text field's input pieces for SuspendTask. A holder keeps the running input method
 * session and stylus handwriting requests, and a host keeps a session open on its view until
 * cancelled. A collector opens a session while the field has focus and may be written, and closes
 * it otherwise. The open session is shared through the service's cell, which release clears only
 * if it still holds this field's session. TextMeasure sizes one line of default text.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The text field's coroutines of SuspendTask (variants 0 to 2): the input method session a focused
 * field starts on its view (0), the session opened and closed as the field may be written (1), and
 * the caret brought into view (2; its parts are ScreenState's, TextMeasure here).
 */

// ---- variant 0: a session with the input method on the view ----

/**
 * Keeps the input method session a text input runs now (null when none), and the stylus
 * handwriting requests made meanwhile: the last one waits for a session to take it.
 */
class TextInputSessionHolder {
    @JvmField
    var session: InputSession? = null

    /**
     * Replay 1 keeps the latest request for a collector that starts later, and DROP_LATEST means
     * an emit never suspends: a request arriving while the buffer is still full is dropped, and
     * since every request is the same Unit, nothing is lost.
     */
    @JvmField
    val handwritingRequests = MutableSharedFlow<Unit>(1, 0, BufferOverflow.DROP_LATEST)
}

/**
 * The view a text input runs on and the service that opens its input method: startSession hands
 * the session to the service and keeps it open until the input is cancelled (it never returns).
 */
class TextInputHost(@JvmField val view: View, private val service: InputSessionService) {
    /**
     * Input is stopped in finally, so cancelling the caller's coroutine always ends the input
     * method session it started.
     */
    fun startSession(session: InputSession, continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        service.startInput(session)
        try {
            awaitCancellation()
        } finally {
            service.stopInput()
        }
    }
}

/** The input method manager of the view's context, as a session uses it: here, to start stylus handwriting. */
class InputTracker(private val view: View) {
    private val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun startStylusHandwriting() {
        // InputMethodManager.startStylusHandwriting exists from API 33; below that, the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= 33) manager.startStylusHandwriting(view)
    }
}

/**
 * A request to the input method for the view (Compose's LegacyTextInputMethodRequest): the view,
 * where its positions are on the screen (toScreen), and the manager it talks to.
 */
class InputSession(
    @JvmField val view: View,
    @JvmField val toScreen: SessionCallback,
    @JvmField val tracker: InputTracker,
)

/** Turns a matrix of the text input's local positions into one of the screen's positions. */
fun interface SessionListener {
    fun localToScreen(matrix: FloatArray)
}

/** The listener's localToScreen, as the session calls it (with the matrix). */
class SessionCallback(private val listener: SessionListener) : (Any?) -> Any? {
    override fun invoke(matrix: Any?): Any? {
        listener.localToScreen(matrix as FloatArray)
        return Unit
    }
}

/** Whether the platform takes stylus handwriting for a text input (Android 14 on). */
object InputFlags {
    @JvmField
    val enabled = Build.VERSION.SDK_INT >= 34
}

/**
 * Kind 2: for as long as the session runs, each stylus handwriting request of the holder starts
 * handwriting on the session's input method manager.
 */
class InputLaunchBlock(
    private val holder: TextInputSessionHolder,
    private val tracker: InputTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // A shared flow's collect never ends normally, so run only ends when its coroutine is
        // cancelled.
        holder.handwritingRequests.collect { tracker.startStylusHandwriting() }
    }
}

// ---- variant 1: the field's session opened while it may be written, closed otherwise ----

/** The keyboard options a session is opened with; only handed on. */
typealias ImeConfig = Any

/** Kind 14: reads the state's value (the flow's block: whether the field may be written now). */
class ReadLambda(private val source: MutableValue<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.getValue()
}

/**
 * Kind 1: while the field has the focus and may be written, it has a session: a new one of the
 * input service (the service's open one), with the editor reset to the manager's value; when it
 * may not, its session is closed.
 */
class TextSyncCollector(
    private val state: ScreenState,
    private val service: SessionCell,
    private val manager: TextFieldSelection,
    @Suppress("UNUSED_PARAMETER") options: ImeConfig?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Both conditions are needed: a true value alone opens nothing while the state is not
        // visible, and that case closes any open session.
        if (value == true && state.isVisible()) {
            // The editor is reset to the manager's current text and selection before the new
            // session is published, and setting the service's cell replaces whatever session it
            // held.
            val current = manager.currentValue()
            state.dragStateHolder.reset(TextValue(current.content, current.selection, null))
            val session = SheetContent(service)
            service.cell.set(session)
            state.sheetContent = session
        } else {
            TextFieldFunctions.release(state)
        }
    }
}

object TextFieldFunctions {
    /** Closes the field's session: it is no longer the service's open one, and the field has none. */
    @JvmStatic
    fun release(state: ScreenState) {
        val session = state.sheetContent
        // compareAndSet clears the service's cell only if it still holds this field's session, so
        // a session opened since by another field stays in place; the field's own reference is
        // cleared either way.
        if (session != null) session.reference.cell.compareAndSet(session, null)
        state.sheetContent = null
    }
}

// ---- variant 2: the caret brought into view ----

object TextMeasure {
    /**
     * The size (packed ints: width high, height low) of one line of the style's default text, as
     * an empty field is as high as one line: ten capital H laid out unbounded.
     */
    @JvmStatic
    fun measureDefault(style: TextStyleHolder, density: Density, fontResolver: TextCache): Long {
        val builder = TextLayoutBuilder(FontMeasurer("HHHHHHHHHH"), density, fontResolver, style, emptyList<Any?>(), true)
        val paragraph = ParagraphLayout(builder, UiHelpers.createConstraints(0, Int.MAX_VALUE, 0, Int.MAX_VALUE), 1, 1)
        // Width goes into the high 32 bits and height into the low ones, each rounded up; for
        // example, a width of 120.3 and a height of 18.2 give (121 shl 32) or 19.
        return (Math.ceil(builder.intrinsicWidth().toDouble()).toLong() shl 32) or (Math.ceil(paragraph.height.toDouble()).toLong() and 0xffffffffL)
    }
}
