package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspend frame completes into, under the name a frame's constructor takes it
 * by.
 */
public interface Completion extends Continuation {
}
