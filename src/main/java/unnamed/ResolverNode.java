package unnamed;

/**
 * A text node whose styled text is resolved (fonts, line heights) into its cached layout: the
 * node TaskRunnable 8 drops that layout of, as TaskRunnable 3 does for any LayoutCacheNode.
 */
public abstract class ResolverNode extends LayoutCacheNode {
}
