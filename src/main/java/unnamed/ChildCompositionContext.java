/*
 * A CompositionContext that serves locals from its own mutable field and takes its recomposer from
 * the parent composition's context.
 */
package unnamed;

/**
 * The context of compositions made inside another one (subcompositions): they see the locals at
 * the place where it was built and share the parent composition's recomposer.
 */
public final class ChildCompositionContext extends CompositionContext {
    public final CompositionHandle parentComposition;
    /**
     * Starts as LocalMap.EMPTY until a caller assigns the locals in effect.
     */
    public LocalMap locals = LocalMap.EMPTY;
    /** Where it was built in the parent composition: the parent composer's open groups then. */
    public final java.util.ArrayList trace = new java.util.ArrayList();

    public ChildCompositionContext(CompositionHandle parentComposition) {
        this.parentComposition = parentComposition;
    }

    @Override
    public LocalMap getLocals() {
        return locals;
    }

    @Override
    public RecomposeRunner getRecomposer() {
        // Looked up through the parent on every call, so it always follows the parent's current
        // recomposer.
        return parentComposition.parent.getRecomposer();
    }
}
