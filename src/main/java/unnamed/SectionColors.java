/*
 * An immutable value of three colours packed in longs, set once at construction and read directly
 * by field.
 */
package unnamed;

/**
 * A section's colours (Closeables.renderSection): its background, its lines, and the chosen line.
 */
public final class SectionColors {
    public final long container;
    public final long content;
    public final long selected;

    public SectionColors(long container, long content, long selected) {
        this.container = container;
        this.content = content;
        this.selected = selected;
    }
}
