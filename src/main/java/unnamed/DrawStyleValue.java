package unnamed;

/**
 * How a span's glyphs are drawn, filled or stroked (a Style), as the span style types it.
 */
public interface DrawStyleValue {
}
