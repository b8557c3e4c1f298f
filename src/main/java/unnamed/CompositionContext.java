/*
 * Names the parent of a composition, which supplies locals and a recomposer. Registering,
 * unregistering and invalidating are all passed on to that recomposer.
 */
package unnamed;

/**
 * What a composition hangs from: the recomposer itself for a top-level composition, or a place in
 * another composition (Composer.buildContext) for a subcomposition, whose locals it then sees.
 */
public abstract class CompositionContext {
    public abstract LocalMap getLocals();

    public abstract RecomposeRunner getRecomposer();

    /**
     * A CompositionHandle calls this from its constructor, so a composition is known to its
     * recomposer as soon as it exists.
     */
    public void registerComposition(CompositionHandle composition) {
        getRecomposer().registerComposition(composition);
    }

    /**
     * A CompositionHandle calls this last in dispose, after its remember events have been sent.
     */
    public void unregisterComposition(CompositionHandle composition) {
        getRecomposer().unregisterComposition(composition);
    }

    /** Asks for a recomposition of the composition on the next frame. */
    public void invalidate(CompositionHandle composition) {
        getRecomposer().invalidate(composition);
    }
}
