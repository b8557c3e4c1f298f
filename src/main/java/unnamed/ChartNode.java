package unnamed;

/**
 * A node of a vector image's tree: a group of nodes (ChartSeries, with its transform and clip) or a
 * path drawn in it.
 */
public abstract class ChartNode {
}
