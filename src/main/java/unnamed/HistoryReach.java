/*
 * Gives the history's reach radius as a Double by reading the settings' int preference on every
 * call; nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The history's reach radius in metres (history_marker_reached_meters, 15 m until set), read from
 * the settings each time the history store asks, so a radius changed in the settings applies to
 * the next summary it builds.
 */
public final class HistoryReach implements Function0<Double> {
    public final SettingsStore settings;

    public HistoryReach(SettingsStore settings) {
        this.settings = settings;
    }

    @Override
    public Double invoke() {
        // A missing key yields the default 15, returned as 15.0; a stored 20 comes back as 20.0.
        return Double.valueOf(this.settings.preferences.getInt("history_marker_reached_meters", 15));
    }
}
