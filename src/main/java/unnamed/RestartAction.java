/*
 * Stores one call of SavedValueStore.render so the composition can run it again. The constructor
 * keeps the owner, the key and Runner arguments, and the caller's changed flags. invoke has only a
 * default case, so for any kind it calls render on owner with them and the composer it is given,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda that recomposes a composable member with the arguments it was first called
 * with, of the kind given. Kind 17 is SavedValueStore.render (a key's content with its registry).
 */
public final class RestartAction implements Function2 {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RestartAction(Object owner, Object first, Object second, int changed, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            default:
                ((SavedValueStore) this.owner).render(this.first, (Runner) this.second, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
