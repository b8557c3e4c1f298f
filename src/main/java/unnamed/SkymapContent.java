/*
 * Runs as a composable content lambda. On each call it draws the card through ForecastCard with
 * the satellites, the sun, the shown flag and three value sources. When the composer reports
 * nothing to redo, it instead skips to the end of its group, so the last output stays.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A card of the GNSS dashboard's satellites section (an item of the list: scope, composer,
 * changed): the sky map, WeatherComposablesKt.ForecastCard (the radar with the satellites and the
 * sun, ComposeLambdaContent kind 0, in a card); shown tells it whether the compass can turn it.
 * The list state is the dashboard's, kept with the other captures.
 */
public final class SkymapContent implements Function3 {
    public final int variant;
    public final LayoutInfo3 listState;
    public final Function0 azimuthSource;
    public final Function0 statusSource;
    public final List satellites;
    public final boolean shown;
    public final SunPosition sun;
    public final Function0 rotationSource;

    public SkymapContent(LayoutInfo3 listState, Function0 azimuthSource, Function0 statusSource, List satellites, boolean shown, SunPosition sun,
            Function0 rotationSource, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.azimuthSource = azimuthSource;
        this.statusSource = statusSource;
        this.satellites = satellites;
        this.shown = shown;
        this.sun = sun;
        this.rotationSource = rotationSource;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The changed bits come straight from the caller, and shouldExecute decides from them
        // whether the card must run again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The three Function0 sources are cast to Supplier, so whatever is passed in must
            // implement both, or this throws ClassCastException.
            WeatherComposablesKt.ForecastCard(this.satellites, (Supplier) this.azimuthSource, (Supplier) this.statusSource, this.shown, this.sun,
                    (Supplier) this.rotationSource, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
