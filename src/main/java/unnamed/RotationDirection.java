/*
 * Two rotation directions. CounterClockwise is declared first, so its ordinal is 0 and Clockwise's
 * is 1.
 */
package unnamed;

public enum RotationDirection {
    CounterClockwise,
    Clockwise
}
