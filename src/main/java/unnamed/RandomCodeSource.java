/*
 * Draws a fresh code on every call, whatever kind holds; codes are not remembered, so two calls
 * can give the same one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Kind 0: a random request code for the result registry. Codes start at 0x10000, above the small
 * codes an activity may use itself.
 */
public final class RandomCodeSource implements Function0 {
    public static final int INITIAL_REQUEST_CODE = 0x10000;
    public final int kind;

    public RandomCodeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // nextInt(bound) gives 0 to bound - 1, so adding 0x10000 spans 65536 to Integer.MAX_VALUE:
        // the largest draw, 2147418111, plus 65536 is exactly 2147483647, with no overflow.
        return Random.Default.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
    }
}
