/*
 * Iterates a Generator lazily, one item per next call. For kind 0 it computes split ranges itself:
 * computeNext asks the finder for the next match, stores the range before that match and moves the
 * cursor past it, and hasNext and next share that single item of lookahead. Other kinds pass every
 * call on to a GeneratorIterator made in the constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;

/**
 * Walks a Generator. For a text and a match finder (kind 0) it yields the ranges of the text
 * between the matches, as a split does: the finder, given the text and where to look from, gives
 * the match's start and length as a pair, or null when there is none. Any other generator is
 * walked as it walks itself.
 */
public final class SequenceIterator implements Iterator, KMappedMarker {
    public final Generator generator;
    public final Iterator generated;
    // -1 next range not computed, 0 done, 1 nextItem holds the next range.
    public int state = -1;
    public int currentStart;
    public int nextSearchIndex;
    public IntRange nextItem;

    public SequenceIterator(Generator generator) {
        this.generator = generator;
        // A null value here marks kind 0, and every method checks for it first.
        this.generated = generator.kind == 0 ? null : new GeneratorIterator(generator);
    }

    private void computeNext() {
        CharSequence input = (CharSequence) this.generator.source;
        // The index is set to -1 once the last range has been produced, so the call after that
        // reports done.
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        // The search index can pass the end only after an empty match at the very end; the rest of
        // the text from currentStart is then the last range, which is empty.
        if (this.nextSearchIndex > input.length()) {
            this.nextItem = new IntRange(this.currentStart, input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            Pair match = (Pair) ((Function2) this.generator.step).invoke(input, Integer.valueOf(this.nextSearchIndex));
            if (match == null) {
                this.nextItem = new IntRange(this.currentStart, input.length() - 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Integer) match.getFirst()).intValue();
                int length = ((Integer) match.getSecond()).intValue();
                // For example, "a,b" split on commas: the first call finds (1,1), gives the range
                // 0..0 and moves to 2; the second call finds nothing and gives 2..2; the third
                // call reports done.
                this.nextItem = new IntRange(this.currentStart, index - 1);
                this.currentStart = index + length;
                // An empty match moves the search on by one, so it is not found again.
                this.nextSearchIndex = this.currentStart + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.generated != null) {
            return this.generated.hasNext();
        }
        // This computes ahead without consuming the item, so repeated hasNext calls give the same
        // answer until next takes the item.
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.generated != null) {
            return this.generated.next();
        }
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        IntRange item = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
