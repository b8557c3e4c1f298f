/*
 * Adds no members to TextMeasurers; the protected constructor leaves instances to subclasses.
 */
package unnamed;

/**
 * TextMeasurers' statics under the name callers reach them by here.
 */
public class LayoutRememberer extends TextMeasurers {
    protected LayoutRememberer() {
    }
}
