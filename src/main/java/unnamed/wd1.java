/*
 * Collects unrelated statics behind one abstract base of EmojiCompat's loader callback: rounding,
 * coroutine launches, decode failures, a node-stack pop, and card widgets that read the theme's
 * chrome colours from LocalTheme. As an instance, the class serves only as a loader callback, and
 * forwardingTo makes callbacks that relay onLoaded and onFailed to another one. The other members
 * are independent, and none of them keeps state.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * lang's: the owner that a function reference to min (MinFunction) names.
 * ui's: an instance is the callback an emoji font loader (TypefaceLoader, an h90) reports to.
 */
public abstract class wd1 extends EmojiCompat.MetadataRepoLoaderCallback {
    protected wd1() {
    }

    /** ui's: a callback that passes what the loader reports on to the library's callback. */
    public static wd1 forwardingTo(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // The anonymous subclass captures callback; a null callback fails only when a result is
        // reported, not here.
        return new wd1() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                callback.onLoaded(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        };
    }

    /** screens': the double rounded to the nearest long, halves away from zero (Kotlin's roundToLong; NaN fails). */
    public static long W(double value) {
        // 2.5 gives 3; Kotlin clamps values beyond the long range to Long.MIN_VALUE or
        // Long.MAX_VALUE.
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** screens': the float rounded to the nearest int, halves away from zero (Kotlin's roundToInt; NaN fails). */
    public static int V(float value) {
        // 2.5f gives 3; Kotlin returns Int.MIN_VALUE or Int.MAX_VALUE for values beyond the int
        // range.
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The smaller of two ints. */
    public static int min(int first, int second) {
        return Math.min(first, second);
    }

    /** screens': a card holding content (SurfaceHelpers.surface). */
    public static void q(ComposeModifier modifier, boolean fillWidth, mq content, Composer composer, int changed, int defaults) {
        // content must be a Runner at run time; the cast fails otherwise.
        SurfaceHelpers.surface(modifier, fillWidth, (Runner) content, composer, changed, defaults);
    }

    /** screens': the last node taken off a vector of nodes (vi1), null when there is none or no vector. */
    public static ModifierNode N(vi1 stack) {
        // A null vector and an empty one both give null, so callers can pop until they get null.
        if (stack == null || stack.size == 0) {
            return null;
        }
        // size drops before the read, so for size 3 the element in slot 2 is taken and size
        // becomes 2.
        Object last = stack.content[--stack.size];
        // The freed slot is cleared so the vector no longer holds the popped node.
        stack.content[stack.size] = null;
        return (ModifierNode) last;
    }

    /**
     * A coroutine launched in scope, in the compiled form of kotlinx's launch with defaults: bit 1
     * of mask leaves the context empty, bit 2 starts it at once (DEFAULT).
     */
    public static kotlinx.coroutines.Job D(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        // Each bit chooses a default on its own: mask 3 uses both the empty context and DEFAULT,
        // while mask 2 keeps the given context but starts DEFAULT.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** screens': a coroutine launched in scope (kotlinx's launch). */
    public static kotlinx.coroutines.Job C(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        // Unlike D, C passes every argument as given, with no mask.
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** screens': a decoding that failed with the message (a ValidationException, at an unknown place when at is null). */
    public static void c0(Object at, String message) {
        // Always throws: c0(3, "bad") raises "bad at 3", and c0(null, "bad") raises just "bad".
        throw new ValidationException(at == null ? message : message + " at " + at);
    }

    /**
     * screens': a card's title row with its close button (Widgets.sectionHeader, as ScreenHeaders.header):
     * the title, the button that runs onClose, the modifier and the actions between them; bits of
     * defaults leave out 4 the modifier, 8 the actions.
     */
    public static void o(String title, kotlin.jvm.functions.Function0 onClose, ComposeModifier modifier, kotlin.jvm.functions.Function2 actions,
            Composer composer, int changed, int defaults) {
        // Every argument, including the defaults mask, goes through to Widgets.sectionHeader
        // unchanged.
        Widgets.sectionHeader(title, onClose, modifier, actions, composer, changed, defaults);
    }

    /** screens': the main action of a card, a filled button in the accent colour (Widgets.primaryButton). */
    public static void p(String label, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, Composer composer, int changed) {
        // The button colour is the theme's chrome primary read at call time, so the caller cannot
        // choose it.
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        Widgets.primaryButton(label, accent, onClick, modifier, true, null, composer, changed, 16 | 32);
    }

    /** screens': a scroll state kept by the composition at this call site (ScrollModifiers.rememberScrollState). */
    public static ScrollState O(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** screens': the modifier after which the content scrolls vertically by state, when enabled. */
    public static UiModifier X(ComposeModifier modifier, ScrollState state, boolean enabled) {
        // When enabled is false, state is not used and the modifier is chained with
        // DpUnit.INSTANCE instead of the scroll.
        return enabled ? ScrollModifiers.scroll(modifier, state, true) : modifier.then(DpUnit.INSTANCE);
    }
}
