package unnamed;

import kotlin.sequences.Sequence;

/**
 * A Kotlin sequence, under the name a filtering sequence (TransformIterable) implements.
 */
public interface IterableSource extends Sequence {
}
