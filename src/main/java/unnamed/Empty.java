/*
 * A singleton: the private constructor leaves INSTANCE as the only value, and its text form is
 * Empty.
 */
package unnamed;

/**
 * The one empty value: MultiCaseMapper kind 22 maps any slot index to it, for a slot that holds
 * nothing of its own.
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
