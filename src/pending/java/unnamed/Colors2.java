package unnamed;

public interface Colors2 {
    /**
     * DropShadowContent reads this before it starts its layout node.
     */
    Alignments DefaultValues = Alignments.DEFAULT;
}
