/*
 * A checked font weight with the usual named steps, ordered and compared by its number. It keeps
 * the number itself besides passing it up to FontWeightValue.
 */
package unnamed;

/**
 * The thickness of type, 1 to 1000; 400 is normal and 700 bold.
 */
public final class FontWeight extends FontWeightValue implements Comparable<FontWeight>, ih0 {
    public static final FontWeight Thin = new FontWeight(100);
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    /** The four weights the app's typography is set in. */
    public static final FontWeight W1 = Normal;
    public static final FontWeight W2 = Medium;
    public static final FontWeight W3 = SemiBold;
    public static final FontWeight W4 = Bold;
    public final int value;

    public FontWeight(int value) {
        super(value);
        // The range check runs only after super(value), so the parent has already been given the
        // value when an out-of-range weight goes to ThrowHelpers.failIllegalArgument.
        if (value < 1 || value > 1000) {
            ThrowHelpers.failIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public int compareTo(FontWeight other) {
        // Orders by number, so Normal sorts before Bold.
        return Integer.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The weight itself is the hash, which agrees with equals, since equals compares only
        // value.
        return this.value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.value + ')';
    }
}
