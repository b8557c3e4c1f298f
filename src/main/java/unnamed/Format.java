/*
 * Carries the label provider the JSON format writes with and offers forwarding helpers for joining
 * strings and mixing hashes.
 */
package unnamed;

/**
 * The JSON format the program writes with: strict JSON, and the serializers it knows besides the
 * values' own (provider).
 */
public final class Format extends JsonFormatType {
    public final LocalizedLabelProvider provider;

    public Format(LocalizedLabelProvider provider) {
        this.provider = provider;
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    /** StringConcat.concat of five parts, as SwitchFunction2's interval text calls it. */
    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return StringConcat.concat(first, second, third, fourth, fifth);
    }

    /**
     * Folds a long into a running hash by HashUtils.mix.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return HashUtils.mix(hash, multiplier, value);
    }

    /**
     * The boolean form of hashLong: it goes to HashUtils.mix's boolean overload.
     */
    public static int combine(int hash, int multiplier, boolean value) {
        return HashUtils.mix(hash, multiplier, value);
    }
}
