/*
 * A mutable static slot for the chosen strategy; it holds null until something assigns it.
 */
package unnamed;

/**
 * The edge-to-edge strategy for this SDK level, picked once per process on first use.
 */
public final class EdgeStrategyHolder {
    public static EdgeStrategy current;
}
