/*
 * Wraps an integer state holder so the seconds can be read and set as a plain int. Reads and
 * writes go straight to the holder, with no bound applied.
 */
package unnamed;

/**
 * Whole seconds left before something may happen again; a state, so what shows it follows each
 * second that a coroutine counts off.
 */
public final class Countdown {
    private final IntStateHolder remaining;

    public Countdown(int seconds) {
        this.remaining = new IntStateHolder(seconds);
    }

    public final int getRemaining() {
        return this.remaining.getIntValue();
    }

    public final void setRemaining(int seconds) {
        this.remaining.setIntValue(seconds);
    }
}
