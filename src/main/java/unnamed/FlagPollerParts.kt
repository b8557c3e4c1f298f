/*
 * One-line adapters that give the flag poller's effects the names they call. They cover a range
 * fetch, a frame wait and a ticking time setter. The rest are the selection, text and clipboard
 * accessors used when copying a selection. Each forwards directly to one existing member, so
 * behaviour, nullability and suspension all come from the target.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * What the effect bodies of FlagPoller.kt work on: the tools' count load, a frame listener, the frame
 * wait, and the selection pieces of a text field's copy (TextFieldClipboard.kt) under the names
 * flagPollerHandler calls them by. flagPollerHandler is the field's copy: the selected text goes
 * to the clipboard, and with its flag on the selection collapses to its end and the handles hide.
 */

/**
 * The sandbox counts' load (RouteLoader.fetchRange, as the tools' loadCounts effect runs it), under
 * the name the effect that runs it while its flag is on (flagPollerSink) calls it by.
 */
internal suspend fun RouteLoader.drain() = fetchRange()

/** Told each frame's time in nanoseconds (flagPollerFrames). */
fun interface FrameSink {
    fun onFrame(frameTimeNanos: Long)
}

/** Waits for the frames of the coroutine's frame clock. */
object CoroutineRunner {
    /** Suspends until the next frame and hands its time to onFrame. */
    suspend fun frames(onFrame: (Long) -> Unit) {
        // Suspends the caller and hands its continuation to the context's frame clock, which calls
        // back with the frame time. That time is cast to Long before it reaches onFrame, so the
        // clock must deliver a Long.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            FrameClock.of(continuation.context).withFrame(continuation) { time: Any? -> onFrame(time as Long) }
        }
    }
}

/** The ticking time state moves on to millis (the clock effect's tick). */
internal fun LongStateHolder.tick(millis: Long) = setLongValue(millis)

internal fun TextFieldSelection.state(): FieldValue = currentValue()

/**
 * The selection is a packed range held in a Long, the same form that status, level and pack work
 * with.
 */
internal val FieldValue.range: Long get() = selection

internal val FieldValue.text: TextHolder get() = content

internal fun SelectionRanges.status(range: Long): Boolean = isCollapsed(range)

internal fun SelectionRanges.level(range: Long): Int = max(range)

internal fun TextParts.read(value: FieldValue): TextHolder = selectedText(value)

internal fun TextFieldSelection.Companion.sample(text: TextHolder, selection: Long): FieldValue = createValue(text, selection)

internal fun TextFieldSelection.onChange(value: FieldValue) = onValueChange(value)

internal fun TextFieldSelection.setStatus(state: HandleState) = setHandleState(state)

/**
 * Nullable: a field with no clipboard yields null, and notify needs a non-null receiver.
 */
internal val TextFieldSelection.listener: PlatformClipboard? get() = clipboard

internal fun PlatformClipboard.notify(entry: ClipEntry) = setClipEntry(entry)

internal fun ClipEntries.fromBlock(text: TextHolder): ClipEntry = fromText(text)

/** A selection from start to end, packed (TextRange). */
internal fun pack(start: Int, end: Int): Long = TextRanges.pack(start, end)
