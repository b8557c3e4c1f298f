/*
 * Adds nothing to InfoDialogs, and the private constructor keeps it from ever being instantiated.
 */
package unnamed;

/**
 * The GNSS cards' help button and dialog (InfoDialogs) under the name some cards call them by.
 */
public final class StatusHelper extends InfoDialogs {
    private StatusHelper() {
    }
}
