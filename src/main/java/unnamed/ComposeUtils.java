/*
 * Collects statics that screens call under this name, on top of what it inherits from LazyColumns.
 * They delegate to the card box, list scrollbars, the permission rationale check, Kotlin's listOf,
 * the changed-flag spreader, mutable state, snapshot flows and the focus target's owner. The
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Statics the screens call under this name (and the lazy column, LazyColumns). Other parts add theirs
 * here.
 */
public final class ComposeUtils extends LazyColumns {
    private ComposeUtils() {
    }

    /** A card holding the content in a column (UiKt.box), as the course settings section calls it. */
    public static void box(UiModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        // Passes every argument through, including changed and defaults, so UiKt.box applies its
        // own defaults.
        UiKt.box(modifier, fillWidth, content, composer, changed, defaults);
    }

    /** A card's inner list scrolled by a finger, its top edge marked in color while rows are scrolled off (ListScrollbars). */
    public static UiModifier scrollIndicator(ComposeModifier modifier, ScrollPosition state, long color, Composer composer, int changed, int defaults) {
        // Only the modifier, state and colour reach ListScrollbars; the composer and the flags are
        // not passed on.
        return ListScrollbars.scrollable(modifier, state, color);
    }

    /**
     * Whether the system would show the rationale for a permission the user refused: false also
     * when the user chose not to be asked again, which is when only the system settings can grant it.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Calls AndroidX's ActivityCompat directly; the result depends on the system's record of
        // earlier requests for this permission.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Kotlin's listOf(vararg): a read-only list of the given elements, in order. */
    public static <T> List<T> listOf(T[] elements) {
        // The array is passed as Kotlin's vararg, so the list keeps the order of elements.
        return CollectionsKt.listOf(elements);
    }

    /** ChangedFlags.updateChangedFlags, under the name the restart blocks call it by. */
    public static int spreadBits(int flags) {
        // Returns whatever updateChangedFlags makes of the flags, with nothing added.
        return ChangedFlags.updateChangedFlags(flags);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static <T> SnapshotMutableState<T> mutableState(T value) {
        // Delegates to SnapshotMutableState.mutableStateOf with the initial value.
        return SnapshotMutableState.mutableStateOf(value);
    }
    public static <T> kotlinx.coroutines.flow.Flow<T> snapshotFlow(kotlin.jvm.functions.Function0<? extends T> block) {
        // Delegates to SnapshotFlows.snapshotFlow with the same block.
        return SnapshotFlows.snapshotFlow(block);
    }

    /** The owner of the view a focus target (a node) is attached to. */
    public static OutOfFrameExecutorProvider requireOwner(Item target) {
        // The cast throws ClassCastException when target is not a ModifierNode.
        return ModifierNode.requireOwner((ModifierNode) target);
    }
}
