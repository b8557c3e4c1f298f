/*
 * Adds drawContent to DrawScope, so a draw modifier can draw the content it wraps alongside its
 * own drawing.
 */
package unnamed;

/**
 * A draw scope of a draw modifier, which can draw the content it decorates.
 */
public interface ContentDrawScope extends DrawScope {
    void drawContent();
}
