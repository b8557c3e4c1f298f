/*
 * Builds the disposable effect that lends a lazy layout's prefetch state its scheduler. transform
 * runs when the effect starts: it sets prefetchState.scheduler and returns a Release whose dispose
 * sets the scheduler back to null.
 */
package unnamed;

/**
 * A lazy layout's disposable effect, by kind; 5 (SettingsContentLambda 0, the only kind made):
 * while the layout (its item contents and slots) is composed, its prefetch state runs its requests
 * through the scheduler the layout chose; leaving the composition takes the scheduler back.
 */
public final class EffectLambda implements Transform {
    public final PrefetchState prefetchState;
    public final LayoutCache contentFactory;
    public final SubcomposeHolder subcomposeState;
    public final PrefetchScheduler scheduler;
    public final int kind;

    public EffectLambda(PrefetchState prefetchState, LayoutCache contentFactory, SubcomposeHolder subcomposeState,
            PrefetchScheduler scheduler, int kind) {
        this.prefetchState = prefetchState;
        this.contentFactory = contentFactory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object transform(Object effectScope) {
        // The returned handle must be disposed for the scheduler to be cleared; until then,
        // requests keep going through this one.
        this.prefetchState.scheduler = this.scheduler;
        return new Release(this.prefetchState);
    }

    /** The effect's end: the prefetch state has no scheduler until a layout hands it one again. */
    public static final class Release implements DisposeHandle {
        public final PrefetchState prefetchState;

        public Release(PrefetchState prefetchState) {
            this.prefetchState = prefetchState;
        }

        @Override
        public void dispose() {
            this.prefetchState.scheduler = null;
        }
    }
}
