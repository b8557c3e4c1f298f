/*
 * Provides the single, stateless receiver object passed to a DisposableEffect block when it
 * starts.
 */
package unnamed;

/**
 * The receiver of a DisposableEffect's block when the effect starts. The block returns the handle
 * whose dispose undoes it; the scope itself carries nothing.
 */
public final class EffectScope implements Invocation {
    public static final EffectScope INSTANCE = new EffectScope();
}
