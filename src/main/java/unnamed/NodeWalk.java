/*
 * hierarchy is lazy: Kotlin's generateSequence yields the destination first, then applies the step
 * to each item until the step returns null.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Walks of the navigation graph from a destination. */
public final class NodeWalk {
    private NodeWalk() {
    }

    /** The destination, then each graph that holds it, out to the root graph (FieldAccessor 9 steps to the parent). */
    public static Sequence hierarchy(Node destination) {
        return SequencesKt.generateSequence(destination, new FieldAccessor(9));
    }
}
