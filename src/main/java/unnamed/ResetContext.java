/*
 * Keeps the defaults array as passed in, plus a mutable resets counter that starts at zero.
 */
package unnamed;

/** The values a form's fields go back to when it is reset, one per field in order, and how often that was. */
public final class ResetContext {
    public final Object[] defaults;
    public int resets;

    public ResetContext(Object[] defaults) {
        this.defaults = defaults;
    }
}
