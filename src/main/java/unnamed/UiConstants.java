/*
 * Every field here except TOP_END reads an existing NodeSetter or Alignments value, so names given
 * for the same thing are one object and compare equal with ==.
 */
package unnamed;

/**
 * Node setters and alignments under the names some composed layouts give them.
 */
public final class UiConstants {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    /**
     * SET_LOCALS, SET_LOCAL_MAP and setLocalMap are one setter under three names.
     */
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final VerticalAlignment CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final VerticalAlignment verticalCenter = Alignments.CENTER_VERTICALLY;
    public static final HorizontalAlignment START = Alignments.START;
    public static final HorizontalAlignment horizontalStart = Alignments.START;
    public static final Alignment CENTER = Alignments.CENTER;
    /**
     * TOP_START is Alignments.DEFAULT, not a separate alignment.
     */
    public static final Alignment TOP_START = Alignments.DEFAULT;
    public static final Alignment TOP_CENTER = Alignments.topCenter;
    /**
     * The only value built here, from the two numbers 1 and -1, instead of being taken from
     * Alignments.
     */
    public static final Alignment TOP_END = new Alignment(1.0f, -1.0f);
    public static final Alignment BOTTOM_CENTER = Alignments.bottomCenter;

    private UiConstants() {
    }
}
