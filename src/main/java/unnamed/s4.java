/*
 * Static forwarders for drawing: a canvas, a shaped background and a blend between two colours. B
 * is only another name for D.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Drawing statics under the name the compiled screens call them by: b a canvas that onDraw draws
 * on, D a background of a colour in a shape, R the colour between two colours.
 */
public final class s4 {
    private s4() {
    }

    public static void b(ComposeModifier modifier, li0 onDraw, Composer composer, int changed) {
        // The callback is cast to Function1, so an li0 that does not also implement it fails here.
        DrawHelpers.canvas(modifier, (Function1) onDraw, composer, changed);
    }

    public static UiModifier D(ComposeModifier modifier, long color, Shape shape) {
        return DrawModifiers.background(modifier, color, shape);
    }

    public static long R(long start, long stop, float fraction) {
        return ColorUtils.lerp(start, stop, fraction);
    }

    /** ui's: the modifier filled with the colour in the shape (as D). */
    public static UiModifier B(ComposeModifier modifier, long color, Shape shape) {
        return D(modifier, color, shape);
    }
}
