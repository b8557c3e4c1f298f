/*
 * Iterator that splits a character sequence into lines at \n, \r or \r\n and returns each line as
 * a String without its break. hasNext scans ahead once and caches the line end and the break
 * length. next then returns the cached line and moves position past the break. Text that ends with
 * a break yields a final empty line, and empty text yields exactly one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, fy0 {
    public final CharSequence text;
    // 0: next line not scanned yet, 1: next line ready, 2: no more lines.
    public int state;
    /**
     * Start index of the line that has not yet been returned.
     */
    public int position;
    // Length of the line break after the current line, or -1 once the end of the text was reached.
    public int nextScanState;
    /**
     * Exclusive end of the cached line; it is valid only while state is 1.
     */
    public int lineEnd;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            // Repeated calls without next() reuse the cached scan and return the same answer.
            return state == 1;
        }

        int delimiter = this.nextScanState;
        if (delimiter < 0) {
            this.state = 2;
            return false;
        }

        CharSequence text = this.text;
        int len = text.length();
        int start = this.position;
        // When no break follows, the line runs to the end of the text and nextDelimiter stays -1,
        // so the next hasNext reports the end.
        int end = len;
        int nextDelimiter = -1;

        int pos = start;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '\n' || c == '\r') {
                end = pos;
                if (c == '\r') {
                    int next = pos + 1;
                    // A \r followed by \n counts as one two-character break, so "a\r\nb" yields
                    // "a" and "b" with no empty line between them.
                    if (next < text.length() && text.charAt(next) == '\n') {
                        nextDelimiter = 2;
                    } else {
                        nextDelimiter = 1;
                    }
                } else {
                    nextDelimiter = 1;
                }
                break;
            }
            pos++;
        }

        this.state = 1;
        this.nextScanState = nextDelimiter;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // Skips the break: for "a\r\nb", end 1 plus break length 2 puts position at 3, the
            // start of "b".
            this.position = this.nextScanState + end;
            return this.text.subSequence(start, end).toString();
        } else {
            GammaCurve.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
