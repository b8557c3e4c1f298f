/*
 * Two shared instances cover the usual cases; value holds the raw code.
 */
package unnamed;

/** A font style (Compose's FontStyle): 0 upright, 1 italic. */
public final class TextSlant {
    public static final TextSlant Normal = new TextSlant(0);
    public static final TextSlant Italic = new TextSlant(1);

    /**
     * Instances are not interned, so compare by value rather than by identity.
     */
    public final int value;

    public TextSlant(int value) {
        this.value = value;
    }
}
