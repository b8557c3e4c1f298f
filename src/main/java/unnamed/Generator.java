/*
 * Backs a lazy sequence in one of two modes fixed by the constructor: kind 1 holds a supplier and
 * a transform, and kind 0 holds input text and a next-match function. iterator() returns a new
 * iterator over this object for the mode.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Function;
import kotlin.jvm.functions.Function2;

public final class Generator implements LazySequence {
    public final int kind;
    public final Object source;
    public final Function step;

    public Generator(Fn0 supplier, Fn1 transform) {
        this.kind = 1;
        this.source = supplier;
        this.step = transform;
    }

    public Generator(CharSequence input, Function2 getNextMatch) {
        this.kind = 0;
        this.source = input;
        this.step = getNextMatch;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            // From the constructors shown, only kind 1 reaches here, which gives the
            // supplier-driven iterator.
            default:
                return new GeneratorIterator(this);
        }
    }
}
