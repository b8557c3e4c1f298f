/*
 * Holds every argument of one ForecastCard call so that the composer can replay it. invoke passes
 * them back unchanged with the composer it is given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls WeatherComposablesKt.ForecastCard (the sky map's card) again with the same arguments when
 * its scope is recomposed.
 */
public final class ForecastCardRestart implements Function2 {
    public final List satellites;
    public final Supplier azimuthSource;
    public final Supplier statusSource;
    public final boolean shown;
    public final SunPosition sun;
    public final Supplier rotationSource;
    /**
     * The caller's changed-flags mask, kept as given and adjusted again at each replay.
     */
    public final int changed;

    public ForecastCardRestart(List satellites, Supplier azimuthSource, Supplier statusSource, boolean shown, SunPosition sun, Supplier rotationSource, int changed) {
        this.satellites = satellites;
        this.azimuthSource = azimuthSource;
        this.statusSource = statusSource;
        this.shown = shown;
        this.sun = sun;
        this.rotationSource = rotationSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WeatherComposablesKt.ForecastCard(this.satellites, this.azimuthSource, this.statusSource, this.shown, this.sun, this.rotationSource, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
