/*
 * Gives one shared arrangement object several names. Every row alias except SPACE_BETWEEN is
 * START, and every column alias is TOP. Aliases of the same arrangement are therefore the same
 * object and compare equal by reference.
 */
package unnamed;

/**
 * The rows' and columns' arrangements under the names these callers use (AlignmentDefaults has
 * them); other parts add theirs here.
 */
public final class Arrangements extends AlignmentDefaults {
    /** A row's children packed from the start, after the layout direction. */
    public static final HorizontalArrangement horizontal = START;
    public static final HorizontalArrangement ROW_START = START;
    /** A row's children spread out: first at the start, last at the end, equal room between. */
    public static final HorizontalArrangement SPACE_BETWEEN = SpaceBetweenArrangement.INSTANCE;

    /** A column's children stacked from the top. */
    public static final ArrangementStrategy vertical = TOP;
    public static final ArrangementStrategy top = TOP;
    public static final ArrangementStrategy COLUMN_TOP = TOP;
    public static final ArrangementStrategy DEFAULT = TOP;

    /**
     * The private constructor keeps this holder of static members from being instantiated.
     */
    private Arrangements() {
    }

    /** A graphics layer set up by the block (GraphicsLayers.graphicsLayer), under the name the swipe-away card calls it by. */
    public static UiModifier attachBlock(ComposeModifier modifier, Transform block) {
        // Only delegates, so the modifier comes back from GraphicsLayers unchanged.
        return GraphicsLayers.graphicsLayer(modifier, block);
    }
}
