/*
 * Exposes ContourMode's RULER and CONTOUR as EditorMode constants, so callers can pass either
 * mode.
 */
package unnamed;

/**
 * What the line editor draws, under the name the route and contour panel reads it by; ContourMode's
 * RULER and CONTOUR are the modes.
 */
public interface EditorMode {
    EditorMode RULER = ContourMode.RULER;
    EditorMode CONTOUR = ContourMode.CONTOUR;
}
