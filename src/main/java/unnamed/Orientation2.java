/*
 * A two-value axis type that can be passed wherever a ScrollAxis is expected.
 */
package unnamed;

/**
 * The axis along which a list scrolls or a value is measured.
 */
public enum Orientation2 implements ScrollAxis {
    Vertical,
    Horizontal
}
