package unnamed;

/**
 * Wording helpers of the Russian texts.
 */
public final class LocationParsing {

    private LocationParsing() {
    }

    /**
     * The noun form Russian uses after the number: one for 1, 21, 31... (but not 11), few for 2-4,
     * 22-24... (but not 12-14), many for the rest. For example (5, "метка", "метки", "меток")
     * gives "меток", and 21 gives "метка".
     */
    public static String pluralForm(int count, String one, String few, String many) {
        int lastTwo = Math.abs(count) % 100;
        int last = lastTwo % 10;
        if (last == 1 && lastTwo != 11) {
            return one;
        }
        if (last >= 2 && last <= 4 && (lastTwo < 12 || lastTwo > 14)) {
            return few;
        }
        return many;
    }
}
