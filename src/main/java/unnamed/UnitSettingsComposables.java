/*
 * Builds the units settings section: it works out the active preset from stored choices and draws
 * a metric/imperial row and a subtitle. Each row draws its text and choices inside its own replace
 * group, after reading the theme from composition locals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The pieces of the units settings section (SettingsContentLambda's units variant): which preset
 * the stored units make up, a row that sets one quantity metric or imperial, and the subtitle of
 * a group of rows.
 */
public class UnitSettingsComposables {
    protected UnitSettingsComposables() {
    }

    /**
     * The preset that the stored choices make up: nothing stored is SYSTEM, the four unit systems
     * all metric or all imperial is that preset, anything else CUSTOM. The pressure unit does not
     * decide between the presets, as choosing one leaves it as it is.
     */
    public static UnitPreset measurementSystem(UnitPreferences settings) {
        // Each stored value is either null, meaning it follows the phone, or a MeasurementSystem.
        Object distance = settings.distanceSystem.getValue();
        Object altitude = settings.altitudeSystem.getValue();
        Object speed = settings.speedSystem.getValue();
        Object area = settings.areaSystem.getValue();
        // SYSTEM requires pressure to be unset as well. Example: all four systems null but
        // pressure set skips this case and reaches CUSTOM, because the shared null is neither
        // METRIC nor IMPERIAL.
        if (distance == null && altitude == null && speed == null && area == null && settings.pressureUnit.getValue() == null) {
            return UnitPreset.SYSTEM;
        }
        // Identity comparison works here because the values are enum constants or null.
        if (distance == altitude && altitude == speed && speed == area) {
            if (distance == MeasurementSystem.METRIC) {
                return UnitPreset.METRIC;
            }
            if (distance == MeasurementSystem.IMPERIAL) {
                return UnitPreset.IMPERIAL;
            }
        }
        return UnitPreset.CUSTOM;
    }

    /**
     * One quantity: its title over a compact choice between the metric and the imperial units. A
     * quantity with no stored choice (null) follows the phone, and neither unit shows selected.
     */
    public static void unitRow(String title, String metricLabel, String imperialLabel, UnitChoice selected, Function1 onSelect, Composer composer,
            int changed) {
        // The palette and body style are read before the group opens, so these reads are not part
        // of it.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        composer.startReplaceGroup(-1905262591);
        TextComposableKt.text(title, Paddings.padding(DpUnit.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f), palette.chrome.onSurface, 0L, null, 0L, null, null, 0L,
                0, false, 0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // Both options are keyed by the MeasurementSystem constants, so selected matches one of
        // them only when it is METRIC or IMPERIAL.
        OptionItem[] options = {new OptionItem(MeasurementSystem.METRIC, metricLabel), new OptionItem(MeasurementSystem.IMPERIAL, imperialLabel)};
        Selectors.optionGroup(ComposeHelpers.listOf(options), selected, null, true, onSelect, composer, 0, 4);
        composer.end(false);
    }

    /** The subtitle of a group of unit rows, in titleSmall. */
    public static void sectionHeader(String title, Composer composer, int changed) {
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleSmall;
        // Each of the two composables uses its own fixed group key, which keeps the Composer from
        // mixing up their slots.
        composer.startReplaceGroup(-1905262463);
        TextComposableKt.text(title, Paddings.padding(DpUnit.INSTANCE, 0.0f, 12.0f, 0.0f, 2.0f), palette.chrome.strongText, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        composer.end(false);
    }
}
