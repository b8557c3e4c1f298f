/*
 * Immutable single-value style object; size is stored exactly as passed.
 */
package unnamed;

/**
 * A chart's style as its theme gives it (PropertyExtractor kind 17): the chart's size in dp.
 */
public final class ChartStyle {
    public final float size;

    public ChartStyle(float size) {
        this.size = size;
    }
}
