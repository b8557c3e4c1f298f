/*
 * Holds a marker's family and name. With no equals override, two markers match only when they are
 * the same object.
 */
package unnamed;

/**
 * A named marker that the coroutine code stores where a value is expected (CLOSED, NO_VALUE, ...):
 * it is recognised by identity, so it can never be confused with a value of the program.
 */
public final class StateToken {
    /** The family of markers this one belongs to (2: the named states of CoroutineUtils). */
    public final int kind;
    public final String symbol;

    public StateToken(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Shows the name in angle brackets, for example <CLOSED>.
        return "<" + symbol + ">";
    }
}
