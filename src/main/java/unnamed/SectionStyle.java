/*
 * Immutable; the single spacing value is fixed when the style is built and is read by field.
 */
package unnamed;

/**
 * How a section (Closeables.renderSection) is laid out: the space between its lines, in dp.
 */
public final class SectionStyle {
    public final float spacing;

    public SectionStyle(float spacing) {
        this.spacing = spacing;
    }
}
