/*
 * Returns the Random held by a RandomThreadLocal built with 1, and throws NullPointerException if
 * the holder yields null.
 */
package unnamed;

import java.util.Objects;
import java.util.Random;

public final class RandomProvider
    extends RandomBase {

    public final RandomThreadLocal randomHolder =
        new RandomThreadLocal(1);

    @Override
    public final Random getRandom() {
        return (Random)
            Objects.requireNonNull(randomHolder.get());
    }
}
