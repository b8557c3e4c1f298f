/*
 * Passes the weight number up to TextWeight and adds no state or check of its own.
 */
package unnamed;

/**
 * A font weight by its number (1 to 1000), as the text style code names it; FontWeight is one.
 */
public class FontWeightValue extends TextWeight {
    public FontWeightValue(int weight) {
        super(weight);
    }
}
