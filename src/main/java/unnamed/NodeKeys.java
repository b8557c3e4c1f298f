/*
 * Holds the keys as statics with no instance: SELECTED and SELECTABLE_GROUP are plain Strings, and
 * the rest are PropertyKey objects made once when the class loads. MARKER names the same object as
 * markerKey, so the two can never differ. canvas only forwards to CanvasComposables.
 */
package unnamed;

/**
 * Keys of the semantics properties that the program's modifiers set (SemanticsReceiver).
 */
public final class NodeKeys {
    /** Whether a selectable item (a tab, a choice) is the selected one: a Boolean. */
    public static final String SELECTED = "Selected";

    /** The layout holds a group of selectable items of which one is selected: Unit. */
    public static final String SELECTABLE_GROUP = "SelectableGroup";

    /** The texts a layout shows (a list of strings), as translation and accessibility read them. */
    public static final PropertyKey TEXT = new PropertyKey("Text");

    /** The progress a progress bar shows, current within its range: a ProgressBarRangeInfo. */
    public static final PropertyKey rangeKey = new PropertyKey("ProgressBarRangeInfo");

    /** A marker with no value: the layout is set apart by carrying it (Unit). */
    public static final PropertyKey markerKey = new PropertyKey("Marker");

    /** The marker key under the name the semantics converter (ValueConverter kind 7) sets it by. */
    public static final PropertyKey MARKER = markerKey;

    /**
     * The layout is a traversal group: accessibility visits everything inside it before what comes
     * after it (a surface sets it, MultiCaseMapper kind 18): a Boolean.
     */
    public static final PropertyKey FLAG = new PropertyKey("IsTraversalGroup");

    /**
     * Where the layout comes among its row neighbours in reading order (TreeOrder; IndexedFactory 25):
     * a Float, 0 where none is set, lower first.
     */
    public static final PropertyKey TRAVERSAL_INDEX = new PropertyKey("TraversalIndex");

    /** The layout does not take input now (a disabled slider): Unit. */
    public static final PropertyKey disabled = new PropertyKey("Disabled");

    /** What a layout's state is said to be (a slider's value): a String. */
    public static final PropertyKey stateValue = new PropertyKey("StateDescription");

    /**
     * The private constructor leaves the class a holder of statics that nothing can instantiate.
     */
    private NodeKeys() {
    }

    /** A canvas drawn by the block (CanvasComposables.canvas), under the name the header card calls. */
    public static void canvas(ComposeModifier modifier, Transform block, Composer composer, int changed) {
        // All four arguments, the changed bits too, pass through as given; nothing is drawn, read
        // or remembered here.
        CanvasComposables.canvas(modifier, block, composer, changed);
    }
}
