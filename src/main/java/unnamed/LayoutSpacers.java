/*
 * Adds nothing to LayoutBasics; the private constructor forbids instances from outside.
 */
package unnamed;

/**
 * The spacer (LayoutBasics) under the name the measurement table's header calls it by.
 */
public final class LayoutSpacers extends LayoutBasics {
    private LayoutSpacers() {
    }
}
