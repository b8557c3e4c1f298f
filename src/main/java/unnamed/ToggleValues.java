/*
 * Pairs two values fixed at construction; offValue returns the second, while the first is read
 * through its public field.
 */
package unnamed;

/**
 * The two values a switch hands on (TaggedLambda 1): onValue while it is on, offValue while it is off.
 */
public final class ToggleValues {
    public final Object onValue;
    public final Object off;

    public ToggleValues(Object onValue, Object off) {
        this.onValue = onValue;
        this.off = off;
    }

    public final Object offValue() {
        return this.off;
    }
}
