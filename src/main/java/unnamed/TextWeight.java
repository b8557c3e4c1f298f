/*
 * Holds a weight number for subclasses; the protected constructor does no range check, so a value
 * outside 1 to 1000 is stored as given.
 */
package unnamed;

/**
 * A font weight by its number (1 to 1000) as the typeface code names it; FontWeightValue (and so
 * FontWeight) is one.
 */
public abstract class TextWeight {
    public static final TextWeight NORMAL = FontWeight.Normal;
    public static final TextWeight BOLD = FontWeight.Bold;

    public final int weight;

    protected TextWeight(int weight) {
        this.weight = weight;
    }
}
