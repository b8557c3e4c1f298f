/*
 * Carries only zIndex, fixed at construction; a different order needs a new instance.
 */
package unnamed;

/**
 * How animated content changes: zIndex orders the new content against the old (the higher one is
 * drawn on top).
 */
public final class ContentTransform {
    public final float zIndex;

    public ContentTransform(float zIndex) {
        this.zIndex = zIndex;
    }
}
