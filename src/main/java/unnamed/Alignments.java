/*
 * Static aliases for node setters and alignment objects, so that composed layouts can refer to
 * them by many names. Each alias is assigned the same instance as the first field of its group, so
 * aliases cost no extra objects and reference comparisons between them hold. Only three kinds of
 * instance exist here: NodeSetter constants, one-axis VerticalAlignment and HorizontalAlignment
 * built from a single bias, and two-axis Alignment built from a horizontal bias and then a
 * vertical one.
 */
package unnamed;

/**
 * The layout constants that composed layouts use, under the names their callers give them: the
 * node setters and the common alignments. Vertical ones are VerticalAlignments, horizontal ones
 * HorizontalAlignments, the others two-dimensional Alignments.
 */
public final class Alignments {
    /**
     * Every name down to the next group is the same SET_MEASURE_POLICY constant; adding an alias
     * means assigning that constant, not creating a new setter.
     */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter B = NodeSetter.SET_MEASURE_POLICY;
    /**
     * The SET_MODIFIER, SET_LOCALS and SET_KEY_HASH groups follow the same pattern: their names
     * differ, but each group resolves to one enum constant.
     */
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.SET_MODIFIER;
    public static final NodeSetter z = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_CURRENT_COMPOSITION_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter localScopeSetter = NodeSetter.SET_LOCALS;
    public static final NodeSetter A = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetCompoundKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter keyHashSetter = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter C = NodeSetter.SET_KEY_HASH;
    // SetDensity is the locals setter: every caller (TrendCardContent, ChartSections) hands it the
    // composition local map, right after the measure policy, as Compose sets a node up.
    public static final NodeSetter SetDensity = NodeSetter.SET_LOCALS;
    // The track point's sheet (WeatherDetailContent) sets its nodes up by these two names: the
    // composition local map after the measure policy, then the composite key hash.
    public static final NodeSetter setDensity = NodeSetter.SET_LOCALS;
    /**
     * Bound to SET_KEY_HASH, so writing through this name sets the composite key hash.
     */
    public static final NodeSetter setLayoutDirection = NodeSetter.SET_KEY_HASH;

    /**
     * Biases run from -1 to 1 along one axis: TOP is -1, CENTER_VERTICALLY 0 and bottom 1, and
     * each is a single shared object behind its aliases.
     */
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment top = TOP;
    public static final VerticalAlignment verticalTop = TOP;
    public static final VerticalAlignment topAlignment = TOP;
    public static final VerticalAlignment rowTopAlignment = TOP;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0f);
    public static final VerticalAlignment CENTER_VERTICAL = CENTER_VERTICALLY;
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final VerticalAlignment verticalCenter = CENTER_VERTICALLY;
    public static final VerticalAlignment rowCenterAlignment = CENTER_VERTICALLY;
    public static final VerticalAlignment ROW_CENTERED = CENTER_VERTICALLY;
    public static final VerticalAlignment p = CENTER_VERTICALLY;
    public static final VerticalAlignment bottom = new VerticalAlignment(1.0f);
    public static final VerticalAlignment verticalBottom = bottom;

    /**
     * START has bias -1 and horizontalCenter has bias 0.
     */
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment Start = START;
    public static final HorizontalAlignment start = START;
    public static final HorizontalAlignment horizontalStart = START;
    public static final HorizontalAlignment COLUMN_ALIGN = START;
    /** The session card's scrolling column (ScheduleItemContent) aligns its sections to the start. */
    public static final HorizontalAlignment ROW_ALIGN = START;
    public static final HorizontalAlignment INNER_ALIGN = START;
    public static final HorizontalAlignment r = START;
    public static final HorizontalAlignment horizontalCenter = new HorizontalAlignment(0.0f);
    public static final HorizontalAlignment horizontalAlignment = horizontalCenter;

    /**
     * Alignment takes the horizontal bias first: topCenter is (0, -1), centred across and at the
     * top, and bottomCenter is (0, 1), at the bottom.
     */
    public static final Alignment CENTER = new Alignment(0.0f, 0.0f);
    public static final Alignment Center = CENTER;
    public static final Alignment center = CENTER;
    public static final Alignment centerAlignment = CENTER;
    public static final Alignment indicatorAlignment = CENTER;
    public static final Alignment BOX_ALIGN = CENTER;
    public static final Alignment topCenter = new Alignment(0.0f, -1.0f);
    public static final Alignment bottomCenter = new Alignment(0.0f, 1.0f);
    /**
     * DEFAULT is -1 on both axes, the top-start corner, and defaultAlignment shares the same
     * object.
     */
    public static final Alignment DEFAULT = new Alignment(-1.0f, -1.0f);
    public static final Alignment defaultAlignment = DEFAULT;

    /**
     * The companion of the layer interface (RenderLayer.defaults), which the compiled code keeps as
     * an instance of this holder.
     */
    public static final Alignments LAYER_DEFAULT = new Alignments();

    /**
     * Being private, the constructor leaves LAYER_DEFAULT as the only instance; the class has no
     * instance fields, so that instance carries identity only.
     */
    private Alignments() {
    }
}
