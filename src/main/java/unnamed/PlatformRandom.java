/*
 * Hands out the calling thread's ThreadLocalRandom on every call, so a result should stay on the
 * thread that asked for it.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The default random source where the platform's ThreadLocalRandom can be trusted (Android 14 and
 * later, or a plain JVM).
 */
public final class PlatformRandom extends RandomBase {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
