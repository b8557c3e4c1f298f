/*
 * A restart lambda for composables that take a list. It stores the last call's arguments and, when
 * Compose invokes it with a composer, calls the composable chosen by kind again with the same list
 * and updated changed flags.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable that shows a list, with the arguments of its last call; the kind says
 * which: 0 the satellite table card, 1 the satellites' dot markers, 2 a column of title/subtitle
 * items. The restarted call always recomposes (bit 0 of its changed flags set).
 */
public final class ListRestartLambda implements Function2 {
    public final List items;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ListRestartLambda(List items, int changed, int kind) {
        // This form leaves the modifier null and defaults at 0, and only the default branch passes
        // them on.
        this(items, null, changed, 0, kind);
    }

    public ListRestartLambda(List items, UiModifier modifier, int changed, int defaults, int kind) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // The flags are worked out once, before the switch, and are the same for every kind.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                SatelliteUiHelpers.SatelliteGrid(this.items, composer, flags);
                break;
            case 1:
                SatelliteUiHelpers.SatelliteList(this.items, composer, flags);
                break;
            // Any kind other than 0 and 1 lands here and passes the modifier and defaults on.
            default:
                SegmentedTextRows.itemColumn(this.items, this.modifier, composer, flags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
