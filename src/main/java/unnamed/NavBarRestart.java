package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the bottom navigation bar again when state it read has changed, with the modifier and the
 * enabled flag it resolved and the caller's flags.
 */
public final class NavBarRestart implements Function2 {
    public final int selectedIndex;
    public final Transform onNavigate;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public NavBarRestart(int selectedIndex, Transform onNavigate, ComposeModifier modifier, boolean enabled, int changed, int defaults) {
        this.selectedIndex = selectedIndex;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        PathParser.NavBarContent(this.selectedIndex, this.onNavigate, this.modifier, this.enabled, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
