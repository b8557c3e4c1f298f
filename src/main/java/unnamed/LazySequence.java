package unnamed;

import kotlin.sequences.Sequence;

/**
 * A Kotlin sequence whose items are made as it is walked, under the name Generator implements.
 */
public interface LazySequence extends Sequence {
}
