/*
 * Plain mutable state with no logic: the last summary let through and its emit time in
 * milliseconds.
 */
package unnamed;

/**
 * Lets the sky summary through to the debug log only when it says something new, or when the same
 * summary has stood for a while: the last summary let through and when.
 */
public final class FixGate {
    public Object lastSummary;
    public long lastEmitMillis;
}
