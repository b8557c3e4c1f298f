/*
 * Forwards to the state and lazy column helpers. Each argument goes to the callee in the same
 * order. M remembers its state through the composer, while J takes no composer and makes a new
 * state on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Composition statics under the name the compiled screens call them by: M the state holding the
 * latest value a composition saw (LocationComposeUtils.rememberStateOf), a the lazy column
 * (LazyColumns.lazyColumn).
 */
public final class bh0 {
    private bh0() {
    }

    public static MutableState M(Object value, Composer composer) {
        return LocationComposeUtils.rememberStateOf(value, composer);
    }

    public static void a(int changed, int defaults, HorizontalAlignment horizontalAlignment, ArrangementStrategy verticalArrangement,
            Object flingBehavior, Object overscrollEffect, li0 content, Composer composer, ScrollPosition state, ComposeModifier modifier,
            PaddingValues contentPadding, boolean reverseLayout) {
        // content must also be a Transform, or the cast fails before the column is laid out.
        LazyColumns.lazyColumn(changed, defaults, horizontalAlignment, verticalArrangement, flingBehavior, overscrollEffect, (Transform) content,
                composer, state, modifier, contentPadding, reverseLayout);
    }

    /** A new state holding value (mutableStateOf). */
    public static MutableState J(Object value) {
        return SnapshotMutableState.mutableStateOf(value);
    }
}
