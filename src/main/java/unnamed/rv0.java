/*
 * A holder of static forwarders: null-tolerant equality, clipping, a placement callback and a
 * tween.
 */
package unnamed;

/**
 * Statics as the compiled code names their holder. Other parts add their own members here.
 */
public final class rv0 {
    private rv0() {
    }

    /** Whether two values are equal, either may be null. */
    public static boolean h(Object first, Object second) {
        // Two nulls give true, and one null gives false.
        return java.util.Objects.equals(first, second);
    }

    /** screens': the modifier clipped to a shape (ObjectUtils.clipToShape). */
    public static UiModifier n(ComposeModifier modifier, Shape shape) {
        return ObjectUtils.clipToShape(modifier, shape);
    }

    /** screens': the modifier that hands its layout's coordinates to onPlaced once it is placed (UiUtils.onPlaced). */
    public static UiModifier F(ComposeModifier modifier, li0 onPlaced) {
        // A callback that is already a Transform is passed on as it is. Otherwise a new Transform
        // is made from its g method, so the callback is still reached through g.
        return UiUtils.onPlaced(modifier, onPlaced instanceof Transform ? (Transform) onPlaced : onPlaced::g);
    }

    /** ui's: a tween of durationMillis along easing; bit 4 of mask leaves the easing out (AnimationUtils.tween). */
    public static Tween N(int durationMillis, int mask, FloatMapper easing) {
        return AnimationUtils.tween(durationMillis, mask, easing);
    }
}
