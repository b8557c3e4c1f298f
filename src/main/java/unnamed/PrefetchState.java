package unnamed;

/**
 * What a lazy layout prefetches ahead of scrolling, as the node that carries it in the tree
 * (TraversablePrefetchNode) holds it.
 */
public class PrefetchState implements PrefetchHandle {
    /** Items asked for ahead of time, by index, not yet composed. */
    public final java.util.ArrayList requested = new java.util.ArrayList();
    /**
     * What runs the requests while a lazy layout over this state is composed (EffectLambda 5 hands
     * it over); null before and after, when the requests are only recorded.
     */
    public PrefetchScheduler scheduler;
}
