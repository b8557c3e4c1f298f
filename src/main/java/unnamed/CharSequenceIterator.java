package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int position;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
        position = 0;
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so Object.clone succeeds and the catch is not
            // expected to run; the copy shares the same text but has its own position.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return position == end ? '\uffff' : text.charAt(position);
    }

    @Override
    public final char first() {
        position = 0;

        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return end;
    }

    @Override
    public final int getIndex() {
        return position;
    }

    @Override
    public final char last() {
        // With end 0 there is no last character, so position goes to 0 and DONE is returned.
        if (end == 0) {
            int endIndex = end;
            position = endIndex;
            return '\uffff';
        } else {
            int lastIndex = end - 1;
            position = lastIndex;
            return text.charAt(lastIndex);
        }
    }

    @Override
    public final char next() {
        boolean atEnd;
        label26: {
            // It advances first and then clamps: with text "abc" and end 3, calling next from 2
            // moves to 3 and returns DONE, and later calls leave position at 3.
            position = position + 1;
            if (position < end) {
                atEnd = false;
            } else {
                atEnd = true;
                int endIndex = end;
                position = endIndex;
            }

            if (!atEnd) {
                return text.charAt(position);
            }
        }

        return '\uffff';
    }

    @Override
    public final char previous() {
        if (position <= 0)
            return '\uffff';
        position = position - 1;
        return text.charAt(position);
    }

    @Override
    public final char setIndex(int index) {
        // end is accepted so callers can move to the past-the-end position, where current returns
        // DONE.
        if (index <= end && index >= 0) {
            position = index;
            return current();
        } else {
            GammaCurve.throwIllegalArgumentMessage("invalid position");
            return '\0';
        }
    }
}
