package unnamed;

/**
 * The lines drawn with text, as a mask: 1 underlines it, 2 strikes it through, both may be set
 * (a text style's decoration, restored from its saved int).
 */
public final class DecorationValue {
    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }

}
