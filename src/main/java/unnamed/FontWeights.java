package unnamed;

public abstract class FontWeights {
    /**
     * Aliases to the shared FontWeight constants.
     */
    public static final FontWeight Bold = FontWeight.Bold;
    public static final FontWeight Medium = FontWeight.Medium;
    public static final FontWeight Thin = FontWeight.Thin;
    /** The weight of emphasized text (the type scale's emphasized styles): medium. */
    public static final FontWeight EMPHASIZED = FontWeight.Medium;
}
