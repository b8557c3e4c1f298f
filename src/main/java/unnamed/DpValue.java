/*
 * Adds nothing, and it equals any DpFormatter holding the same float.
 */
package unnamed;

/** A length in dp (DpFormatter) under the name the session map gives it. */
public final class DpValue extends DpFormatter {
    public DpValue(float value) {
        super(value);
    }
}
