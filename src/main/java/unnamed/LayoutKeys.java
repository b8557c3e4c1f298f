/*
 * Re-exports four NodeSetter constants and the START horizontal alignment as static fields, so
 * callers reach them through one holder. The private constructor means no instance is ever made.
 */
package unnamed;

/**
 * Node setters and an alignment under the names some composed layouts give them.
 */
public final class LayoutKeys {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final HorizontalAlignment HORIZONTAL_ALIGNMENT = Alignments.START;

    private LayoutKeys() {
    }
}
