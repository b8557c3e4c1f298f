/*
 * setText stores the text and passes it to the BreakIterator held in iterator. following and
 * preceding then return the segment after or before an offset as a range, or null when there is
 * none. Character mode walks boundaries until it sits on one. Word mode also needs a letter or
 * digit at the start and a word end, checked with isWordChar and isWordEnd. Line mode reads a
 * TextLayoutInfo through directionalOffset. iterator must be set before any search; a null one
 * throws through Objects2.throwUninitialized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.BreakIterator;

// Finds text segments around an offset: mode 0 and 1 use a BreakIterator
// (mode 1 for words), any other mode uses the lines of a text layout.
public final class TextSegmenter
    extends TextSegmentBase
{
    public final int mode;

    public static final BidiDirection rtlDirection = BidiDirection.Rtl;

    public static final BidiDirection ltrDirection = BidiDirection.Ltr;

    public static TextSegmenter characterBreaks;

    public static TextSegmenter wordBreaks;

    public static TextSegmenter lineBreaks;

    // A BreakIterator, or the text layout in line mode.
    public Object iterator;

    public TextSegmenter(int mode) {
        super();
        this.mode = mode;
    }

    // Handler3's names for the two searches.
    @Override
    public final int[] find(int start) {
        return following(start);
    }

    @Override
    public final int[] findPrevious(int start) {
        return preceding(start);
    }

    /** Lets go of the text it was last given; getText fails until setText gives another. */
    @Override
    public final void release() {
        this.callbacks = null;
    }

    /**
     * Both branches do the same thing. The text goes into callbacks before the iterator is
     * checked, so a null iterator throws only after the stored text has already been replaced.
     */
    public void setText(String str) {
        switch (mode) {
            case 0: {
                this.callbacks = str;
                BreakIterator breakIterator = (BreakIterator) this.iterator;
                if (breakIterator == null) {
                    Objects2.throwUninitialized("impl");
                    throw null;
                }
                breakIterator.setText(str);
                return;
            }
            default:
                this.callbacks = str;
                BreakIterator breakIterator2 = (BreakIterator) this.iterator;
                if (breakIterator2 == null) {
                    Objects2.throwUninitialized("impl");
                    throw null;
                }
                breakIterator2.setText(str);
                return;
        }
    }

    @Override
    public final int[] following(int startOffset) {
        int i = this.mode;
        if (i == 0) {
            int length = getText().length();
            // Empty text, or a start at or past the end, gives null, and a negative start is
            // clamped to 0. The loop moves forward boundary by boundary until offset is one, then
            // pairs it with the next boundary. Example with "a" followed by one surrogate-pair
            // character (length 3, boundaries 0, 1 and 3): following(2) is not a boundary, moves
            // to 3, and 3 has no following boundary, so the result is null; following(0) gives
            // range(0, 1).
            if (length > 0 && startOffset < length) {
                int offset =
                    startOffset < 0 ? 0 : startOffset;
                do {
                    BreakIterator breakIterator =
                        (BreakIterator) this.iterator;
                    if (breakIterator == null) {
                        Objects2.throwUninitialized("impl");
                        throw null;
                    }
                    boolean boundary = breakIterator.isBoundary(offset);
                    BreakIterator breakIterator2 =
                        (BreakIterator) this.iterator;
                    if (boundary) {
                        if (breakIterator2 == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        int nextBoundary = breakIterator2.following(offset);
                        if (nextBoundary == -1) {
                            return null;
                        }
                        return range(offset, nextBoundary);
                    }
                    if (breakIterator2 == null) {
                        Objects2.throwUninitialized("impl");
                        throw null;
                    }
                    offset = breakIterator2.following(offset);
                } while (offset != -1);
            }
            return null;
        }
        else if (i == 1) {
            int[] b = null;
            // The guards and clamping are the same as in mode 0. The first offset that holds a
            // letter or digit ends the search: if its next boundary is a word end that range is
            // returned, otherwise null. Example with "  hi there" and word boundaries 0, 2, 4, 5
            // and 10: following(0) skips the spaces to 2, and the next boundary 4 is a word end,
            // so the result is range(2, 4).
            if (getText().length() > 0 && startOffset < getText().length()) {
                int offset =
                    startOffset < 0 ? 0 : startOffset;
                do {
                    // Stop at the first letter or digit.
                    if (isWordChar(offset) || isWordChar(offset) && (offset == 0 || !isWordChar(offset - 1))) {
                        BreakIterator breakIterator = (BreakIterator) this.iterator;
                        if (breakIterator == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        int following = breakIterator.following(offset);
                        if (following != -1 && isWordEnd(following)) {
                            b = range(offset, following);
                        }
                        return b;
                    }

                    BreakIterator breakIterator2 =
                        (BreakIterator) this.iterator;
                    if (breakIterator2 == null) {
                        Objects2.throwUninitialized("impl");
                        throw null;
                    }
                    offset = breakIterator2.following(offset);
                } while (offset != -1);
            }
            return b;
        }
        else {
            int[] b = null;
            if (getText().length() > 0 && startOffset < getText().length()) {
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) this.iterator;
                BidiDirection r = TextSegmenter.rtlDirection;
                int line;
                if (startOffset < 0) {
                    if (textLayoutResult == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    line = textLayoutResult.layout.lineForOffset(0);
                } else {
                    if (textLayoutResult == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    line = textLayoutResult.layout.lineForOffset(startOffset);
                    if (directionalOffset(line, r) != startOffset) {
                        line++;
                    }
                }
                TextLayoutInfo textLayoutResult2 = (TextLayoutInfo) this.iterator;
                if (textLayoutResult2 == null) {
                    Objects2.throwUninitialized("layoutResult");
                    throw null;
                }
                if (line < textLayoutResult2.layout.lineCount) {
                    b = range(directionalOffset(line, r), directionalOffset(line, TextSegmenter.ltrDirection) + 1);
                }
            }
            return b;
        }
    }

    @Override
    public final int[] preceding(int startOffset) {
        int[] b = null;
        if (this.mode == 0) {
            int length = getText().length();
            // Mirrors mode 0 of following: a start of 0 or less gives null, and a start past the
            // end is clamped to the length. The loop moves back until offset is a boundary, then
            // pairs it with the boundary before it. With "a" followed by one surrogate pair,
            // preceding(2) steps back to 1 and returns range(0, 1).
            if (length > 0 && startOffset > 0) {
                int offset =
                    startOffset > length ? length : startOffset;
                do {
                    BreakIterator breakIterator2 = (BreakIterator) this.iterator;
                    if (breakIterator2 == null) {
                        Objects2.throwUninitialized("impl");
                        throw null;
                    }
                    boolean boundary = breakIterator2.isBoundary(offset);
                    BreakIterator breakIterator = (BreakIterator) this.iterator;
                    if (boundary) {
                        if (breakIterator == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        int preceding = breakIterator.preceding(offset);
                        if (preceding == -1) {
                            return null;
                        }
                        return range(preceding, offset);
                    }
                    if (breakIterator == null) {
                        Objects2.throwUninitialized("impl");
                        throw null;
                    }
                    offset = breakIterator.preceding(offset);
                } while (offset != -1);
            }
            return null;
        } else if (this.mode == 1) {
            int length = getText().length();
            // The search stops at the first offset whose previous character is a letter or digit,
            // or at 0. It succeeds only if the boundary before that offset starts a word, meaning
            // a letter or digit at 0 or after a non-word character. With "  hi there",
            // preceding(10) gives range(5, 10); preceding(5) steps back to 4 and gives range(2,
            // 4).
            if (length > 0 && startOffset > 0) {
                int offset =
                    startOffset > length ? length : startOffset;
                do {
                    // Stop after a letter or digit, or at a word end.
                    if (offset <= 0 || isWordChar(offset - 1) || isWordEnd(offset)) {
                        BreakIterator breakIterator = (BreakIterator) this.iterator;
                        if (breakIterator == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        int preceding = breakIterator.preceding(offset);
                        if (preceding != -1 && isWordChar(preceding) && (preceding == 0 || !isWordChar(preceding - 1))) {
                            b = range(preceding, offset);
                        }
                        return b;
                    }
                    BreakIterator breakIterator2 = (BreakIterator) this.iterator;
                    if (breakIterator2 == null) {
                        Objects2.throwUninitialized("impl");
                        throw null;
                    }
                    offset = breakIterator2.preceding(offset);
                } while (offset != -1);
            }
            return b;
        } else {
            if (getText().length() > 0 && startOffset > 0) {
                int length = getText().length();
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) this.iterator;
                BidiDirection rls = TextSegmenter.ltrDirection;
                int line;
                if (startOffset > length) {
                    if (textLayoutResult == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    line = textLayoutResult.layout.lineForOffset(getText().length());
                } else {
                    if (textLayoutResult == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    line = textLayoutResult.layout.lineForOffset(startOffset);
                    if (directionalOffset(line, rls) + 1 != startOffset) {
                        line--;
                    }
                }
                if (line >= 0) {
                    b = range(directionalOffset(line, TextSegmenter.rtlDirection), directionalOffset(line, rls) + 1);
                }
            }
            return b;
        }
    }

    // Returns the line's start when the direction differs from the paragraph's,
    // otherwise the last offset of the line.
    public int directionalOffset(int offset, BidiDirection type) {
        TextLayoutInfo textLayoutResult = (TextLayoutInfo) this.iterator;
        if (textLayoutResult == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int g = textLayoutResult.lineStart(offset);

        TextLayoutInfo textLayoutResult2 = (TextLayoutInfo) this.iterator;
        if (textLayoutResult2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        BidiDirection h = textLayoutResult2.paragraphDirection(g);
        if (type == h) {
            TextLayoutInfo textLayoutResult3 = (TextLayoutInfo) this.iterator;
            if (textLayoutResult3 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            int finalOffset = offset;
            offset = textLayoutResult3.layout.lineEnd(finalOffset, false) - 1;
        } else {
            TextLayoutInfo textLayoutResult3 = (TextLayoutInfo) this.iterator;
            if (textLayoutResult3 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            int finalOffset = offset;
            offset = textLayoutResult3.lineStart(finalOffset);
        }

        return offset;
    }

    public boolean isWordEnd(int preceding) {
        // Example with "hi there": 2 is a word end (an i before it, a space at 2), 8 is one
        // because it equals the text length, and 0 and 1 are not.
        if (preceding <= 0 || !isWordChar(preceding - 1)) return false;
        return preceding == getText().length() || !isWordChar(preceding);
    }

    public boolean isWordChar(int _i) {
        // Offsets outside the text count as non-word, which lets isWordEnd and the word searches
        // test offset - 1 and the text end without range checks. The test uses the code point at
        // the index: at the high half of a surrogate pair the whole character is checked, and at
        // the low half only that half, which is never a letter or digit.
        if (_i >= 0 && _i < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(_i));
        }
        return false;
    }
}
