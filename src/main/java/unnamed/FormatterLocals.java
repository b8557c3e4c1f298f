/*
 * A second name for TrackingContent.keyFast, copied when the class loads, so both names give the
 * same key.
 */
package unnamed;

/** The unit formatter's composition local (TrackingContent.keyFast) under the name the route and contour panel reads it by. */
public final class FormatterLocals {
    public static final CompositionKey FORMATTER = TrackingContent.keyFast;

    private FormatterLocals() {
    }
}
