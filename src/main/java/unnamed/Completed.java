/*
 * A no-op dispose handle that effects hand back when they leave nothing to release. Its kind only
 * records which effect made it.
 */
package unnamed;

/**
 * What a disposable effect that leaves nothing behind hands back (Compose's onDispose {}), by
 * kind: 0, a popup's position provider set (SwitchInvoker 2); 2, the orientation tracker started or
 * stopped for the chosen provider (CoroutineStep 10); 5, the service told whether location access
 * is granted (SwitchInvoker 25); 1, a focused text field's input session started (MultiStepLambda
 * 1); 9, a listener registry's monitor launched in the effect's own scope, which ends it (DispatchLambda
 * 3). Each effect's work is done when it runs, and the next run
 * does it again for the new keys, so disposing has nothing to take back.
 */
public final class Completed implements DisposeHandle {
    /**
     * The kind never changes how dispose behaves, because every kind is a no-op.
     */
    public final int kind;

    public Completed(int kind) {
        this.kind = kind;
    }

    /**
     * Calling dispose any number of times has no effect.
     */
    @Override
    public final void dispose() {
        // Kinds 0, 1, 2, 5 and 9 leave nothing to release (see the class comment).
    }
}
