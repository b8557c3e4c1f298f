package unnamed;

/**
 * Equality of packed colours as the colour holders' equals methods call it: the same channels in
 * the same colour space (ColorKt.sameColor). Both names are the callers' own.
 */
public final class ParsedColor {
    private ParsedColor() {
    }

    public static boolean areEqual(long first, long second) {
        return ColorKt.sameColor(first, second);
    }

    public static boolean equal(long first, long second) {
        return ColorKt.sameColor(first, second);
    }
}
