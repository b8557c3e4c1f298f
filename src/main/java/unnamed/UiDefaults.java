/*
 * Each field only re-exports the Alignments field of the same name, so both names read the same
 * objects.
 */
package unnamed;

/**
 * Layout constants under the holder name the session list panel uses (Alignments' values).
 */
public final class UiDefaults {
    public static final VerticalAlignment centerVertically = Alignments.centerVertically;
    public static final NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
    public static final NodeSetter setLocals = Alignments.setLocals;
    public static final NodeSetter setKeyHash = Alignments.setKeyHash;
    public static final NodeSetter setModifier = Alignments.setModifier;

    private UiDefaults() {
    }
}
