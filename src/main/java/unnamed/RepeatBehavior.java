/*
 * In declaration order, Restart has ordinal 0 and Reverse has ordinal 1.
 */
package unnamed;

/**
 * How a repeated animation starts each repetition: over from the start, or back the way it came.
 */
public enum RepeatBehavior {
    Restart,
    Reverse
}
