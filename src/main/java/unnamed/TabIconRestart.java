/*
 * Captures the arguments of one TabIcon call so the composition can run it again when its scope is
 * invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PathParser.TabIcon with the tab and colour it was first called with.
 */
public final class TabIconRestart implements Function2 {
    public final IconKind2 tab;
    public final long contentColor;
    public final int changed;

    public TabIconRestart(IconKind2 tab, long contentColor, int changed) {
        this.tab = tab;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORing 1 into the stored flags marks the rerun as forced, so TabIcon does not skip it;
        // the composer's own flags argument is ignored.
        PathParser.TabIcon(this.tab, this.contentColor, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
