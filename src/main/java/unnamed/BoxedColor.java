/*
 * Adds no behaviour: it passes the long value straight to the ColorDefaults constructor.
 */
package unnamed;

/**
 * A colour as a value (ColorDefaults) under the name the GNSS cards give it: a section's outline.
 */
public final class BoxedColor extends ColorDefaults {
    public BoxedColor(long value) {
        super(value);
    }
}
