/*
 * Wraps one recomposer as the entry kept for it in the list of running recomposers.
 */
package unnamed;

/**
 * What the list of running recomposers (RecomposeRunner.runningRecomposers) holds of one
 * recomposer (Compose's RecomposerInfo): its state can be read through it.
 */
public final class RecomposerInfo {
    public final RecomposeRunner runner;

    public RecomposerInfo(RecomposeRunner runner) {
        this.runner = runner;
    }
}
