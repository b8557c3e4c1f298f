/*
 * Captures the arguments of one WeatherComposablesKt.TemperatureLabel call so that it can be
 * repeated: invoke passes the four stored values back unchanged, with the composer it is handed,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls WeatherComposablesKt.TemperatureLabel (the sky map's legend; kind 16) again with the same
 * arguments when its scope is recomposed.
 */
public final class LegendRestartLambda implements Function2 {
    public final AnimationStateHolder heading;
    public final int unplaced;
    public final SunPosition sun;
    public final SunPosition sunAboveHorizon;
    public final int changed;
    public final int kind;

    public LegendRestartLambda(AnimationStateHolder heading, int unplaced, SunPosition sun, SunPosition sunAboveHorizon, int changed, int kind) {
        this.heading = heading;
        this.unplaced = unplaced;
        this.sun = sun;
        this.sunAboveHorizon = sunAboveHorizon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument is the composer; the second is not read. ORing 1 into the stored
        // changed flags sets their lowest bit before ChangedFlags.updateChangedFlags is applied.
        WeatherComposablesKt.TemperatureLabel(this.heading, this.unplaced, this.sun, this.sunAboveHorizon, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
