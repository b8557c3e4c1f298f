package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * lang's: the owner that a function reference to min (MinFunction) names.
 */
public final class wd1 {
    private wd1() {
    }

    /** The smaller of two ints. */
    public static int min(int first, int second) {
        return Math.min(first, second);
    }

    /** screens': a card holding content (SurfaceHelpers.surface). */
    public static void q(ComposeModifier modifier, boolean fillWidth, mq content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.surface(modifier, fillWidth, (Runner) content, composer, changed, defaults);
    }

    /** screens': the last node taken off a vector of nodes (vi1), null when there is none or no vector. */
    public static ModifierNode N(vi1 stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        Object last = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return (ModifierNode) last;
    }

    /** screens': a coroutine launched in scope (kotlinx's launch). */
    public static kotlinx.coroutines.Job C(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** screens': a decoding that failed with the message (a ValidationException, at an unknown place when at is null). */
    public static void c0(Object at, String message) {
        throw new ValidationException(at == null ? message : message + " at " + at);
    }
}
