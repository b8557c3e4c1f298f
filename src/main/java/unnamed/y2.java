/*
 * Gathers fixed alignment values and layout-node setters as statics made once when the class
 * loads.
 */
package unnamed;

/**
 * The alignments (Alignments) and the layout node's setters (NodeSetter) under the names the
 * compiled screens read them by: f top start, i centre start, j centre, o top, p centre
 * vertically, q bottom, r start, t end; z the modifier's setter, A the composition locals', B the
 * measure policy's, C the composite key hash's.
 */
public final class y2 {
    public static final Alignment f = Alignments.DEFAULT;
    /**
     * Biases run from -1 (start or top) through 0 (centre) to 1 (end or bottom), so -1
     * horizontally and 0 vertically put content at the middle of the start edge.
     */
    public static final Alignment i = new Alignment(-1.0f, 0.0f);
    public static final Alignment j = Alignments.CENTER;
    public static final VerticalAlignment o = Alignments.TOP;
    public static final VerticalAlignment p = Alignments.CENTER_VERTICALLY;
    public static final VerticalAlignment q = Alignments.bottom;
    public static final HorizontalAlignment r = Alignments.START;
    /**
     * A bias of 1 places content at the end edge.
     */
    public static final HorizontalAlignment t = new HorizontalAlignment(1.0f);
    /**
     * z through C are the node setters the layout code hands over, one for each node property
     * named.
     */
    public static final NodeSetter z = NodeSetter.SET_MODIFIER;
    public static final NodeSetter A = NodeSetter.SET_LOCALS;
    public static final NodeSetter B = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter C = NodeSetter.SET_KEY_HASH;

    private y2() {
    }
}
