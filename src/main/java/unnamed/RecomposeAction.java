/*
 * Restarts a composable by calling it again with the captured arguments when the composer asks;
 * every kind takes the same single branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda: recomposes a composable with the arguments it was first called with. Kind 17
 * is TrackingContent.renderSection (the unit preferences and the content under them).
 */
public final class RecomposeAction implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RecomposeAction(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            default:
                // The composer passed to invoke is used and its own changed argument is ignored;
                // the stored flags get their lowest bit set, Compose's force flag, before they are
                // updated.
                TrackingContent.renderSection((UnitPreferences) this.first, (Runner) this.second, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
