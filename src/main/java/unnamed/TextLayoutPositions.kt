/*
 * Extension helpers for reading positions from a TextLayout's platform lines.
 * getLineForOffsetAdjusted decides which line an offset belongs to when the cursor sits upstream
 * at a wrap. horizontalPosition uses that line: at a wrap it answers with an edge of the previous
 * line, and otherwise with the platform's primary or secondary horizontal.
 */
package unnamed

import android.text.Layout

/**
 * A laid-out text as the selection handles read positions from it (LineOffsetCache): the project's
 * TextLayout, whose lines are an android.text.Layout.
 */
typealias TextLayoutSource = TextLayout

/** A step that turns a value into the amount to move by, possibly suspending (LineOffsetCache.addDelta). */
typealias ValueFunction = suspend (Float) -> Float

/**
 * The line an offset is on; an offset at the start of a line belongs to the line before it when
 * upstream is asked for (a cursor after the last character of that line).
 */
fun Layout.getLineForOffsetAdjusted(offset: Int, upstream: Boolean): Int {
    val line = getLineForOffset(offset)
    return if (upstream && line > 0 && offset == getLineStart(line)) line - 1 else line
}

/** Where the line ends: the offset after its last character. */
fun TextLayout.getLineEndOffset(line: Int): Int = paragraph.layout.getLineEnd(line)

/** The x of an offset in the direction of its line's paragraph (upstream: on the line before it at a break). */
fun TextLayout.getPrimaryPosition(offset: Int, upstream: Boolean): Float =
    horizontalPosition(offset, upstream, true)

/** The x of an offset in the other direction, where a run of the other direction meets it. */
fun TextLayout.getSecondaryPosition(offset: Int, upstream: Boolean): Float =
    horizontalPosition(offset, upstream, false)

private fun TextLayout.horizontalPosition(offset: Int, upstream: Boolean, primary: Boolean): Float {
    val lines = paragraph.layout
    val line = lines.getLineForOffsetAdjusted(offset, upstream)
    // At a line break the upstream position is the end of the line before, not the start of the next.
    if (line != lines.getLineForOffset(offset)) {
        val rtl = lines.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
        // The primary position is the end of the line in its own direction: the right edge for
        // left-to-right, the left edge for right-to-left. The secondary position takes the other
        // edge.
        return if (rtl == primary) lines.getLineLeft(line) else lines.getLineRight(line)
    }
    return if (primary) lines.getPrimaryHorizontal(offset) else lines.getSecondaryHorizontal(offset)
}
