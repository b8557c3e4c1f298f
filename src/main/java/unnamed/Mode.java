/*
 * Wraps one int set once at construction; ordinal() returns it unchanged, with no check on its
 * range.
 */
package unnamed;

/**
 * A mode of the point-entry form (UiStrings.MODE_0 to MODE_2), numbered as an enum's constants are:
 * SwitchInvoker 12 switches by the ordinal (0 picks a stop, 1 enters the offset from the current
 * stop).
 */
public final class Mode {
    private final int ordinal;

    public Mode(int ordinal) {
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return this.ordinal;
    }
}
