/*
 * Names the two glyphs a small marker icon can draw.
 */
package unnamed;

/**
 * The glyph a small marker icon shows (DispatchFunction3's default case draws it): a navigation
 * arrow, or a gauge (a half circle with its needle).
 */
public enum MarkerKind {
    NAVIGATION,
    GAUGE
}
