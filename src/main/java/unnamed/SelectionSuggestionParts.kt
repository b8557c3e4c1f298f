/*
 * SelectionResolver asks the platform classifier for a range around a selection.
 * SelectionController holds what applying that range needs: the field's value, the offset mapping,
 * the change handler and the last suggested range. withSelection builds the new value handed to
 * onValueChange, and map converts offsets into the shown text.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * How a text field's offsets map into the text it shows (its OffsetMapping), as the selection
 * suggestion maps the suggested range's ends.
 */
typealias OffsetMapper = OffsetMapping

/**
 * A shorthand that forwards to originalToTransformed, from the field's offsets into its shown
 * text.
 */
fun OffsetMapping.map(offset: Int): Int = originalToTransformed(offset)

/**
 * Asks the platform's text classifier which range a selection most likely means (the whole word,
 * address or phone number a tap or a short drag landed in): the range it suggests, packed (a
 * TextRange), or null when it suggests nothing. The classifier must not be called on the main
 * thread.
 */
class SelectionResolver(@JvmField val classifier: TextClassifier) {
    fun suggestSelection(text: String, selection: SelectionRange): TextRange? {
        // start is clamped into 0..length and end into start..length. With "hello", a start of 7
        // and an end of 2 both become 5, so the range collapses and yields null.
        val start = selection.start.toInt().coerceIn(0, text.length)
        val end = selection.end.toInt().coerceIn(start, text.length)
        // A collapsed selection never reaches the classifier.
        if (start == end) return null
        val suggested = classifier.suggestSelection(TextSelection.Request.Builder(text, start, end).build())
        // The classifier's start and end indices are packed as they come; the range can equal the
        // one requested.
        return TextRange(TextRanges.pack(suggested.selectionStartIndex, suggested.selectionEndIndex))
    }
}

/**
 * A text field's value as the selection suggestion works on it: the value the field shows now,
 * the mapping of its offsets into the shown text, the field's change handler, and the range the
 * last suggestion selected (so a suggestion is not applied twice).
 */
class SelectionController(
    @JvmField var value: FieldValue,
    @JvmField var offsetMapper: OffsetMapper,
    @JvmField val onValueChange: (FieldValue) -> Unit,
) {
    @JvmField
    var suggestedSelection: SelectionRange? = null

    companion object {
        /** The value with its text kept and the range selected. */
        @JvmStatic
        fun withSelection(content: TextHolder, selection: SelectionRange): FieldValue =
            FieldValue(content, TextRanges.pack(selection.start.toInt(), selection.end.toInt()))
    }
}
