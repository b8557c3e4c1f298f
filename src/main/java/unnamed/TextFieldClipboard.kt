/*
 * Gives a text field's selection the state and clipboard wiring its actions need.
 * TextFieldSelection keeps the current FieldValue, and every edit passes through onValueChange,
 * which stores it before handing it on. currentValue, handlePosition and computeSelection
 * therefore read the value last handed out. Copies go through PlatformClipboard to the
 * ClipboardManager. Paste and cut run ClipboardPasteContinuation as coroutines started on the
 * calling thread. The toolbar lives in one coroutine session at a time, and pasteOver connects a
 * plain MutableState to the same paste path.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/*
 * The pieces a text field's clipboard actions (ClipboardPasteContinuation: copy the selection for
 * the classifier, paste, cut) work on: the field's value (its styled text and packed selection), the
 * selection state that owns it, the platform clipboard and its entries, and the styled stretches a
 * paste decodes. Written from what those actions call; text is a TextHolder (a SpannableString).
 */

/** A text field's value: its text and its selection (start and end packed, TextRange). */
class FieldValue(@JvmField val content: TextHolder, @JvmField val selection: Long) {
    /** content, under the name the text menu's builder reads it by. */
    @JvmField
    val text: TextHolder = content
}

/** Which selection handles a field shows; None hides them (after a paste or cut), Selection both ends', Cursor the cursor's. */
enum class HandleState { None, Selection, Cursor }

/** Whether the user has changed the field's text since it was filled. */
class SelectionEditState {
    @JvmField
    var edited = false
}

/** What the platform clipboard hangs on: its manager. */
fun interface ClipboardHost {
    fun clipboardManager(): ClipboardManager
}

/** An entry for the clipboard. */
class ClipEntry(@JvmField val clipData: ClipData)

/** The clip the clipboard holds now. */
class ClipContent(@JvmField val clipData: ClipData)

/** Whether the clipboard has a clip now: its value, as a state's, read when asked. */
class ClipboardHasClip(private val clipboard: PlatformClipboard?) {
    /**
     * A null clipboard, host or manager reads as false. The manager is asked again on every call.
     */
    fun getValue(): Boolean = clipboard?.host?.clipboardManager()?.hasPrimaryClip() == true
}

/** The system clipboard, through its host. */
class PlatformClipboard(@JvmField val host: ClipboardHost) {
    fun setClipEntry(entry: ClipEntry) {
        // Replaces whatever primary clip the system clipboard held before.
        host.clipboardManager().setPrimaryClip(entry.clipData)
    }
}

/**
 * newPlainText takes the text both as the clip's label and as its content.
 */
object ClipEntries {
    /** The text as a plain-text clip. */
    @JvmStatic
    fun fromText(text: TextHolder): ClipEntry = ClipEntry(ClipData.newPlainText(text.text, text.text))
}

/**
 * A text field's selection and what acts on it: the value as the field last handed it on, the
 * clipboard and the classifier holder it works with, whether the text may be edited, the handles
 * shown and whether the user edited the text. An edit goes through onValueChange, which keeps it as
 * the current value and hands it to the field.
 */
class TextFieldSelection(
    value: FieldValue,
    onChange: (FieldValue) -> Unit,
    @JvmField val clipboard: PlatformClipboard?,
    @JvmField val textHandler: ClassifierHolder?,
    private val editable: Boolean,
) : SelectionCommands {
    /**
     * Changed only through onValueChange, so it always holds the value last handed to the field
     * from here.
     */
    private var value = value

    @JvmField
    val state = SelectionEditState()

    @JvmField
    var handleState = HandleState.None

    /**
     * The field's state (ScreenState): its text layout and coordinates, and where a handwriting
     * gesture's preview highlights stand (CancelCallback); the field sets it.
     */
    @JvmField
    var screenState: ScreenState? = null

    /** Where the field's offsets lie in the text it shows (its visual transformation); the field sets it. */
    @JvmField
    var offsetMapping: OffsetMapping = OffsetMapping.IDENTITY

    /** The haptic feedback a cursor drag ticks with as the cursor moves (the field's view). */
    @JvmField
    var hapticFeedback: FeedbackSink? = null

    /**
     * A cursor drag (SelectionGestureHandler): where it began (the cursor handle's place, in the
     * field's decoration box), how far the pointer has gone since (packed floats), and the cursor
     * range it last set.
     */
    @JvmField
    var anchor = 0L

    @JvmField
    var offset = 0L

    @JvmField
    var lastRange: TextRange? = null

    /** The handle a drag moves (null while none), and where the pointer is (null while no drag). */
    var mode: SelectionPosition? = null

    var focus: Meters? = null

    /**
     * Where the selection's start handle (or its end handle) stands in the field's text layout
     * (packed floats): at its offset's place on the line, at the line's bottom; unspecified while
     * the field has no layout.
     */
    fun handlePosition(isStartHandle: Boolean): Long {
        // With no layout result there is nowhere to place a handle, so the position is
        // unspecified.
        val result = screenState?.getSelectedItem()?.result ?: return Meters.Unspecified.packed
        val selection = value.selection
        // The start handle uses the selection's start, not its smaller end, so in a reversed
        // selection it sits to the right. The offset is mapped into the shown text because the
        // layout is of that text.
        val offset = offsetMapping.originalToTransformed(if (isStartHandle) TextRange.start(selection) else TextRange.end(selection))
        val lines = result.paragraph.layout
        // Clamped so an offset past the laid-out text still finds a line. For example, 12 in a
        // 10-character layout becomes 10.
        val at = offset.coerceIn(0, lines.text.length)
        // x is the offset's horizontal place and y the bottom of its line, both in the layout's
        // pixels.
        return Meters.pack(lines.getPrimaryHorizontal(at), lines.getLineBottom(lines.getLineForOffset(at)).toFloat())
    }

    /**
     * Stores the value before calling onChange, so a read made from inside onChange already sees
     * the new value.
     */
    @JvmField
    val onValueChange: (FieldValue) -> Unit = { next ->
        this.value = next
        onChange(next)
    }

    fun currentValue(): FieldValue = value

    /** Whether the clipboard holds something to paste (read each time; the text menu's paste is offered by it). */
    @JvmField
    val canPaste = ClipboardHasClip(clipboard)

    /**
     * What asks the platform to autofill the field (the text menu's autofill item); the field sets
     * it where it can reach its view.
     */
    @JvmField
    var requestAutofillAction: (() -> Unit)? = null

    /**
     * Does nothing until the field has set an autofill action.
     */
    fun autofill() {
        requestAutofillAction?.invoke()
    }

    fun isEditable(): Boolean = editable

    /** Whether the field takes input at all (Compose's enabled): a disabled field's text can't be selected by dragging (CoroutineStep 18). */
    var isActive = true

    /**
     * Only records the state. Nothing here redraws the handles.
     */
    fun setHandleState(state: HandleState) {
        handleState = state
    }

    /** The field left the composition (CleanupRunnable 5): its selection shows no handles any more, nor its toolbar. */
    fun release() {
        handleState = HandleState.None
        // Cancelling the session runs its finally block, which hides the toolbar. Clearing the
        // field lets refresh start a fresh session.
        toolbarSession?.cancel()
        toolbarSession = null
    }

    /**
     * The text toolbar the field shows the selection's actions in (SelectionActionMode), and the
     * scope its sessions run in; the field sets both.
     */
    @JvmField
    var textToolbar: SelectionActionMode? = null

    @JvmField
    var toolbarScope: CoroutineScope? = null

    private var toolbarSession: Job? = null

    /**
     * Whether the floating toolbar is to show (Compose's showFloatingToolbar, under the name the
     * toolbar actions read it by, ToggleSuspendLambda): applyReducedMotion shows or hides it by it.
     */
    @JvmField
    var reducedMotion = false

    /**
     * Shows the text toolbar for the selection: one session of it, up until release cancels it; a
     * session already up is replaced.
     */
    fun refresh() {
        // With no toolbar or no scope, nothing is shown and a running session stays as it is.
        val toolbar = textToolbar ?: return
        val scope = toolbarScope ?: return
        // Only one session lives at a time. Cancelling the old one ends in its hideAction.
        toolbarSession?.cancel()
        // UNDISPATCHED runs the body at once on this thread up to awaitCancellation, so showAction
        // has already run when refresh returns.
        toolbarSession = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            toolbar.showAction.invoke()
            try {
                // Suspends until cancelled. The finally block then hides the toolbar, whether
                // release or a cancelled scope ended the session.
                awaitCancellation()
            } finally {
                toolbar.hideAction.invoke()
            }
        }
    }

    /** Shows the toolbar (refresh) when show is true, hides it (release) otherwise. */
    fun applyReducedMotion(show: Boolean) {
        // Hiding goes through release, so it also drops the handles.
        if (show) refresh() else release()
    }

    /** setHandleState, as a selection drag (SingleSelectionLayout) sets the handles it leaves. */
    fun setInteractionMode(state: HandleState) {
        // Goes through setHandleState, so both routes record the state the same way.
        setHandleState(state)
    }

    /**
     * The selection a pointer at position (packed floats, in the text's layout) makes, handed to
     * the field when it differs from the current one: starting a selection collapses it at the
     * offset there; else the dragged end (the start with startHandle, the end otherwise) moves to
     * it, the other end kept; the adjustment then widens it to whole words or paragraphs. Gives the
     * new selection (packed, TextRange).
     */
    fun computeSelection(
        layout: TextLayoutInfo,
        position: Long,
        isStartOfSelection: Boolean,
        startHandle: Boolean,
        adjustment: AdjustmentMode,
        @Suppress("UNUSED_PARAMETER") touchBased: Boolean,
        @Suppress("UNUSED_PARAMETER") previous: Any?,
    ): Long {
        val lines = layout.layout.layout
        // The position's y picks the line and its x the offset on that line. The y is truncated to
        // whole pixels first.
        val line = lines.getLineForVertical(Meters.y(position).toInt())
        // Layout offsets are in the shown text, so they are mapped back to keep the selection in
        // the field's own offsets.
        val offset = offsetMapping.transformedToOriginal(lines.getOffsetForHorizontal(line, Meters.x(position)))
        // A new selection puts both ends at the offset. A drag moves only its own handle's end and
        // keeps the other end from the current selection. For example, with 2..8 and the end
        // handle dragged to offset 11, the result is 2..11.
        var start = if (isStartOfSelection || startHandle) offset else TextRange.start(value.selection)
        var end = if (isStartOfSelection || !startHandle) offset else TextRange.end(value.selection)
        val text = value.content.text
        when (adjustment) {
            AdjustmentMode.Word -> {
                // Widens to the word boundaries of the platform's word BreakIterator. An end
                // already on a boundary stays, a start moves to the preceding boundary and an end
                // to the following one. For example, "hello world" with 7..7 gives 6..11.
                val words = java.text.BreakIterator.getWordInstance()
                words.setText(text.toString())
                val low = minOf(start, end).coerceIn(0, text.length)
                val high = maxOf(start, end).coerceIn(0, text.length)
                val from = if (words.isBoundary(low)) low else words.preceding(low).coerceAtLeast(0)
                // A collapsed selection on a boundary still widens forward, because the end stays
                // only when it lies past the start. At the text's end, following returns -1
                // (DONE), which is taken as the text length.
                val to = if (words.isBoundary(high) && high > low) high else words.following(high.coerceAtMost(maxOf(0, text.length - 1))).let { if (it < 0) text.length else it }
                // The widened ends keep the selection's direction. A reversed selection, start
                // after end, gets them back in reverse order.
                if (start <= end) { start = from; end = to } else { start = to; end = from }
            }
            AdjustmentMode.Paragraph -> {
                val low = minOf(start, end).coerceIn(0, text.length)
                val high = maxOf(start, end).coerceIn(0, text.length)
                // Newlines bound a paragraph. The start moves just past the last '\n' before it,
                // or to 0 when lastIndexOf finds none (-1). The end moves to the next '\n' at or
                // after it, or to the text's end. For example, "ab\ncd\nef" with 4..4 gives 3..5.
                val from = text.lastIndexOf('\n', low - 1).let { it + 1 }
                val to = text.indexOf('\n', high).let { if (it < 0) text.length else it }
                if (start <= end) { start = from; end = to } else { start = to; end = from }
            }
            else -> {}
        }
        val selection = TextRanges.pack(start, end)
        // Only a changed selection is handed on, so a drag that stays on the same offsets does not
        // update the field on every move.
        if (selection != value.selection) {
            onValueChange(FieldValue(value.content, selection))
        }
        // The selection is returned even when it did not change.
        return selection
    }

    /**
     * The clipboard commands of the field's keys (SelectionCommands, CoroutineStep 23, under their
     * compiled names): setEnabled copies the selected text, and with cancelSelection then collapses
     * the selection at its end; moveToEnd pastes the clipboard's text over the selection; copy cuts
     * the selection. Paste and cut are the field's clipboard actions (ClipboardPasteContinuation).
     */
    override fun setEnabled(cancelSelection: Boolean) {
        val selection = value.selection
        // A collapsed selection has nothing to copy, so neither the clipboard nor the selection
        // changes.
        if (SelectionRanges.isCollapsed(selection)) return
        // With no clipboard the copy is skipped, but the collapse below still runs.
        clipboard?.setClipEntry(ClipEntries.fromText(TextParts.selectedText(value)))
        if (!cancelSelection) return
        // Collapses at the larger end whichever way the selection runs. For example, 9..3 becomes
        // 9..9.
        val end = SelectionRanges.max(selection)
        onValueChange(FieldValue(value.content, TextRanges.pack(end, end)))
        // The handles are hidden after the selection collapses.
        setHandleState(HandleState.None)
    }

    override fun moveToEnd() {
        // Pastes the clipboard's text over the selection, run through runClipboardAction.
        runClipboardAction { ClipboardPasteContinuation(this).pasteFromClipboard() }
    }

    override fun copy() {
        // Cuts the selection, run the same way as the paste.
        runClipboardAction { ClipboardPasteContinuation(this).pasteSecondPart() }
    }

    private fun runClipboardAction(action: suspend () -> Unit) {
        // Starts on the calling thread and runs until it first suspends. The context has no
        // dispatcher, so it resumes on whichever thread resumes it. The completion rethrows a
        // failure and drops a result.
        action.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    /** Puts the selection back to the range a drag started from. */
    fun restoreSelection(range: TextRange) {
        // Hands on a value only when the range differs. The text stays as it is.
        if (range.packedValue != value.selection) {
            onValueChange(FieldValue(value.content, range.packedValue))
        }
    }

    /** Lets an update already dispatched to the field run before the selection is read. */
    suspend fun awaitUpdate() {
        // yield lets work already queued on the coroutine's dispatcher run first, and throws if
        // the coroutine was cancelled.
        yield()
    }

    /** The selected text and its range, or null while the selection is collapsed. */
    fun selectedTextAndRange(): Pair<CharSequence, TextRange>? {
        // Null for a collapsed selection such as 4..4. A reversed selection keeps its direction in
        // the range, but its text is taken from the smaller end to the larger.
        if (SelectionRanges.isCollapsed(value.selection)) return null
        return Pair(TextParts.selectedText(value).text, TextRange(value.selection))
    }

    companion object {
        @JvmStatic
        fun createValue(text: TextHolder, selection: Long): FieldValue = FieldValue(text, selection)
    }
}

/** A packed selection's parts (TextRange: start high, end low). */
object SelectionRanges {
    /**
     * Collapsed whenever start equals end, at any offset.
     */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange.start(range) == TextRange.end(range)

    /**
     * min and max put the ends in order, so a reversed 9..3 gives 3 and 9.
     */
    @JvmStatic
    fun min(range: Long): Int = minOf(TextRange.start(range), TextRange.end(range))

    @JvmStatic
    fun max(range: Long): Int = maxOf(TextRange.start(range), TextRange.end(range))

    @JvmStatic
    fun range(start: Int, end: Int): Long = TextRanges.pack(start, end)

    /** Whether two packed selections are the same (TextRange's equality: start and end alike). */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second
}

/** The parts of a field's text around its selection, at most maxChars long, with their styles. */
object TextParts {
    /**
     * Takes up to maxChars before the selection's smaller end, stopping at the text's start. For
     * example, selection 5..8 with maxChars 3 gives 2..5, and with maxChars 10 it gives 0..5.
     */
    @JvmStatic
    fun textBefore(value: FieldValue, maxChars: Int): TextHolder {
        val end = SelectionRanges.min(value.selection)
        return TextHolder(value.content.text.subSequence(maxOf(0, end - maxChars), end))
    }

    /**
     * Takes up to maxChars from the selection's larger end, stopping at the text's end.
     */
    @JvmStatic
    fun textAfter(value: FieldValue, maxChars: Int): TextHolder {
        val start = SelectionRanges.max(value.selection)
        return TextHolder(value.content.text.subSequence(start, minOf(value.content.text.length, start + maxChars)))
    }

    /**
     * Cut between the smaller and the larger end, so a reversed selection gives the same text as a
     * forward one.
     */
    @JvmStatic
    fun selectedText(value: FieldValue): TextHolder =
        TextHolder(value.content.text.subSequence(SelectionRanges.min(value.selection), SelectionRanges.max(value.selection)))
}

/** Joins styled texts, each keeping its styles. */
class TextHolderBuilder(start: TextHolder) {
    /**
     * SpannableStringBuilder copies the start text's spans, so its styles carry over.
     */
    private val builder = SpannableStringBuilder(start.text)

    fun append(text: TextHolder) {
        // Appending spanned text copies its spans along with its characters.
        builder.append(text.text)
    }

    /**
     * Copies the builder into a SpannableString, so later appends leave texts already built
     * unchanged.
     */
    fun build(): TextHolder = TextHolder(SpannableString(builder))
}

/** A styled stretch of a text: its style from start to end. */
class StyledSpan(@JvmField val style: SpanStyleBox, @JvmField val start: Int, @JvmField val end: Int)

/** A plain text. */
fun pastedText(text: String): TextHolder = TextHolder(text)

/** A text with its styled stretches (none when spans is null), each style as the platform spans that give it. */
fun pastedText(spans: List<StyledSpan>?, text: String): TextHolder {
    val styled = SpannableString(text)
    /**
     * A null list gives the text with no spans.
     */
    spans?.forEach { span ->
        for (platformSpan in span.style.toSpans()) {
            // A style can give several platform spans, and each is set over start..end. Exclusive
            // at both ends means text inserted at either edge does not take the style.
            styled.setSpan(platformSpan, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return TextHolder(styled)
}

/** A span style with every property given (SpanStyleBox keeps the ones it applies). */
fun spanStyleOf(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyleValue?, fontSynthesis: FontSynthesisValue?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftValue?, geometricTransform: GeometricTransform?,
    localeList: Any?, background: Long, decoration: DecorationValue?, shadow: Shadow?,
): SpanStyleBox = SpanStyleBox(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    baselineShift, geometricTransform, localeList, background, decoration, shadow, 0)

/** The text unit of no size. */
object TextUnitDefaults {
    @JvmField
    val unspecified: Long = TextUnits.DefTextUnit
}

/** Text units' types (the unit bits of a packed size). */
object TextUnitType {
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second
}

object TextUnitFactory {
    /** A size of the value in the unit (TextUnits.pack). */
    @JvmStatic
    fun create(value: Float, unit: Long): Long = TextUnits.pack(value, unit)
}

/**
 * Classifies the selected text with the classifier it is handed (CoroutineTask 15 hands the field's
 * classifier, or null when none loaded in time): what kind of thing it is (an address, a phone
 * number...), for the actions a selection offers.
 */
class SelectionClassification(
    @Suppress("UNUSED_PARAMETER") range: Long,
    @Suppress("UNUSED_PARAMETER") extras: Any?,
    @Suppress("UNUSED_PARAMETER") holder: ClassifierHolder,
    private val text: CharSequence,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // A null receiver, meaning no classifier was loaded, gives null instead of a
        // classification.
        val classifier = receiver as TextClassifier? ?: return null
        // The request covers the whole text handed in, from 0 to its length.
        return classifier.classifyText(TextClassification.Request.Builder(text, 0, text.length).build())
    }
}

/** Runs the block away from the main thread, where the platform's classifier must not be called, with the context as its receiver. */
suspend fun switchContext(context: Context, block: (Any?, Any?) -> Any?): Any? =
    withContext(Dispatchers.Default) { callSuspendFunction(block, context) }

/**
 * Pastes the clipboard's text into a text state through the field's paste
 * (ClipboardPasteContinuation.pasteFromClipboard), the state's text all selected so that the
 * pasted text takes its place (the coordinate import's "From the clipboard"). The paste waits on
 * nothing, so it is done when this returns.
 */
fun pasteOver(typed: MutableState<Any?>, source: ThemeSource) {
    // The state must hold a String, or this cast fails.
    val text = typed.value as String
    // The whole text is selected (0..length), so the paste replaces all of it. onChange writes the
    // result back as a plain String, so any styles are dropped. The field has no classifier holder
    // and is editable.
    val field = TextFieldSelection(FieldValue(TextHolder(text), TextRanges.pack(0, text.length)), { typed.value = it.content.text.toString() },
        PlatformClipboard { source.manager }, null, true)
    // Started on this thread with no dispatcher. A failure the paste ends with is rethrown from
    // the completion.
    suspend { ClipboardPasteContinuation(field).pasteFromClipboard() }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
}
