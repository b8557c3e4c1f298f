package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Functions of the screens that have no class of their own, under the holder name their callers
 * use. Each part adds its own members here.
 */
public class ComposeHelpers extends LazyColumns {
    protected ComposeHelpers() {
    }

    /** The elements as a fixed-size list in their order. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A card's inner list scrolled by a finger, its top edge marked in color while rows are scrolled off (ListScrollbars). */
    public static UiModifier withScrollbar(ComposeModifier modifier, ScrollPosition state, long color, Composer composer, int changed, int defaults) {
        return ListScrollbars.scrollable(modifier, state, color);
    }

    /** Sets a new layout node's composite key hash, as the node's other setters do (changed values only). */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer applier) {
        ComposerUpdater.updateIfChanged(setter, applier, Integer.valueOf(keyHash));
    }

    /** A boolean state set (Flows.setFlag), under the name FlagResetAction calls. */
    public static void setBoolean(MutableState state, boolean value) {
        Flows.setFlag(state, value);
    }
}
