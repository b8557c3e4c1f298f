/*
 * Moves to the previous or next user-perceived character boundary of a text, using a character
 * BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

// Moves between user-perceived character boundaries of a text.
public final class CharacterBreaker extends SegmentFinder {

    public final BreakIterator iterator;

    public CharacterBreaker(CharSequence text) {
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(text.toString());
        this.iterator = instance;
    }

    @Override
    public final int previousIndexOf(int i) {
        // Returns BreakIterator.DONE when i is the first boundary, as following in nextIndexOf
        // does when i is the last.
        return this.iterator.preceding(i);
    }

    @Override
    public final int nextIndexOf(int i) {
        return this.iterator.following(i);
    }
}
