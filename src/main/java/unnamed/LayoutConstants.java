/*
 * Re-exports node setters and alignments as static fields, several under a second name for the
 * same object.
 */
package unnamed;

/**
 * Node setters and alignments under the names some composed layouts give them.
 */
public final class LayoutConstants {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    /**
     * SET_LOCAL_MAP points at NodeSetter.SET_LOCALS.
     */
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    /**
     * SET_KEY is the same setter as SET_KEY_HASH, not a separate one.
     */
    public static final NodeSetter SET_KEY = NodeSetter.SET_KEY_HASH;
    public static final VerticalAlignment TOP = Alignments.TOP;
    public static final VerticalAlignment CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    /**
     * ROW_ALIGNMENT and CENTER_VERTICALLY are the same alignment object.
     */
    public static final VerticalAlignment ROW_ALIGNMENT = Alignments.CENTER_VERTICALLY;
    public static final HorizontalAlignment START = Alignments.START;
    public static final Alignment BOX_ALIGNMENT = Alignments.DEFAULT;

    private LayoutConstants() {
    }
}
