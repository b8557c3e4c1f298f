/*
 * Keeps a stack of pending styles, with their start offsets, beside a spannable buffer. Spans are
 * set only when a style is popped, and they cover from its start to the buffer's length at that
 * moment. toAnnotatedString takes a snapshot, and styles still pushed are not applied to it.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.Spanned;

import java.util.ArrayList;

/**
 * Builds a TextHolder: text is appended, and a style pushed before some of it applies to all that
 * is appended until it is popped (an annotated string builder).
 */
public final class TextBuilder {
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public final ArrayList<SpanStyleBox> styles = new ArrayList<>();
    public final ArrayList<Integer> starts = new ArrayList<>();

    public final void append(String text) {
        this.builder.append(text);
    }

    /** Starts a styled stretch here; the index is what pop takes to end it. */
    public final int pushStyle(SpanStyleBox style) {
        this.styles.add(style);
        // Records the start before anything more is appended, so the span begins at this point.
        this.starts.add(Integer.valueOf(this.builder.length()));
        return this.styles.size() - 1;
    }

    /** Ends the stretches started at index and after it, styling what was appended since. */
    public final void pop(int index) {
        // Pops from the top down to index, so popping an outer style also closes any inner ones
        // left open. For example, with styles at 0 and 1, pop(0) ends both at the current length.
        while (this.styles.size() > index) {
            int last = this.styles.size() - 1;
            SpanStyleBox style = this.styles.remove(last);
            int start = this.starts.remove(last).intValue();
            for (Object span : style.toSpans()) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends out of a span that is already
                // closed.
                this.builder.setSpan(span, start, this.builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public final TextHolder toAnnotatedString() {
        // SpannedString copies the text and spans, so later appends do not change the result.
        return new TextHolder(new SpannedString(this.builder));
    }
}
