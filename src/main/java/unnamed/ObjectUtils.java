package unnamed;

/**
 * Statics of several parts that the code reaches through this one name. ui's: the clip to a shape
 * (GraphicsLayers', under the names callers use here).
 */
public class ObjectUtils extends GraphicsLayers {
    protected ObjectUtils() {
    }

    public static UiModifier clipToShape(ComposeModifier modifier, Shape shape) {
        return GraphicsLayers.clip(modifier, shape);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** AnimationUtils.repeatable and tween under the names the status row (PreviewCardContent 1) calls them by. */
    public static RepeatableSpec repeatable(AnimationSpec animation, int iterations) {
        return AnimationUtils.repeatable(animation, iterations);
    }

    public static Tween tween(int durationMillis, int mask, FloatMapper easing) {
        return AnimationUtils.tween(durationMillis, mask, easing);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
