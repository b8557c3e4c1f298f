/*
 * Binds a saved-state registry to one lifecycle owner. Restore and save are forwarded to the
 * registry, and onAttach runs before the first restore.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

/**
 * A saved state registry (ForegroundStateHolder, kind 31) bound to its owner: the first restore
 * attaches it, running onAttach once, and the owner's saved state goes through performRestore and
 * performSave.
 */
public final class RegistryOwner {
    public final LifecycleOwner owner;
    public final Function0 onAttach;
    public final ForegroundStateHolder registry = new ForegroundStateHolder(ForegroundStateHolder.SAVED_STATE_REGISTRY);
    public boolean attached;

    public RegistryOwner(LifecycleOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public final void performRestore(Bundle savedState) {
        // attached makes onAttach run exactly once, before the first restore reaches the registry,
        // however many restores follow.
        if (!this.attached) {
            this.onAttach.invoke();
            this.attached = true;
        }
        this.registry.performRestore(savedState);
    }

    public final void performSave(Bundle outBundle) {
        // Save does not check attached, so a save made before any restore still goes to the
        // registry.
        this.registry.performSave(outBundle);
    }
}
