package unnamed;

public interface Colors2 {
    /**
     * DropShadowContent reads this before it starts its layout node.
     */
    Alignment DefaultValues = Alignments.DEFAULT;

    // Other callers read the same value under these names; each only null-checks it.
    Alignment DEFAULT = DefaultValues;
    Alignment INSTANCE = DefaultValues;
    Alignment instance = DefaultValues;
    Alignment companion = DefaultValues;
    Alignment c = DefaultValues;
}
