/*
 * Loads the user's language, unit, pressure and decimal-separator choices from SharedPreferences
 * into observable state holders, where null means follow the locale. The getters combine these
 * choices with defaults derived from the locale. Each setter writes the preference first and then
 * updates its state holder, so readers of the state see the new value immediately.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;

public final class UnitPreferences {
    public final MutableState altitudeSystem;
    public final MutableState areaSystem;
    public final MutableState decimalSeparator;
    public final MutableState distanceSystem;
    /**
     * Not final: the locale supplies every fallback, the language default, the separator and the
     * country-based unit presets.
     */
    public Locale locale;
    public final MutableState languageSetting;
    public final MutableState pressureUnit;
    public final MutableState speedSystem;
    public final PreferenceStore settings;

    public UnitPreferences(PreferenceStore preferenceStore, Locale locale) {
        Object language;
        Object candidate;
        Object pressure;
        Object pressureCandidate;
        this.settings = preferenceStore;
        this.locale = locale;
        // The stored string is matched against each Language by its name(). A missing or unknown
        // name leaves the state null, which means no explicit choice.
        String string = preferenceStore.prefs.getString("language", null);
        if (string != null) {
            Iterator it = Language.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                } else {
                    candidate = it.next();
                    if (Objects2.equal(((Language) candidate).name(), string)) {
                        break;
                    }
                }
            }
            language = (Language) candidate;
        } else {
            language = null;
        }
        this.languageSetting = LocationComposeUtils.wrapInState(language);
        this.distanceSystem = LocationComposeUtils.wrapInState(this.settings.stateOf("distance_system"));
        this.altitudeSystem = LocationComposeUtils.wrapInState(this.settings.stateOf("altitude_system"));
        this.speedSystem = LocationComposeUtils.wrapInState(this.settings.stateOf("speed_system"));
        this.areaSystem = LocationComposeUtils.wrapInState(this.settings.stateOf("area_system"));
        String string2 = this.settings.prefs.getString("pressure_unit", null);
        if (string2 != null) {
            // Pressure follows the same rule: the first PressureUnit whose name() matches is used,
            // and anything else becomes null.
            Iterator it2 = PressureUnit.ALL.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    pressureCandidate = null;
                    break;
                } else {
                    pressureCandidate = it2.next();
                    if (Objects2.equal(((PressureUnit) pressureCandidate).name(), string2)) {
                        break;
                    }
                }
            }
            pressure = (PressureUnit) pressureCandidate;
        } else {
            pressure = null;
        }
        this.pressureUnit = LocationComposeUtils.wrapInState(pressure);
        String string3 = this.settings.prefs.getString("decimal_separator", null);
        // Only the first character of the stored separator is kept, and an empty string counts as
        // unset.
        this.decimalSeparator = LocationComposeUtils.wrapInState((string3 == null || string3.length() == 0) ? null : Character.valueOf(string3.charAt(0)));
    }

    /**
     * An explicit language wins; otherwise it is derived from the current locale.
     */
    public final Language getLanguage() {
        Language language = (Language) this.languageSetting.getValue();
        if (language == null) {
            Locale language2 = this.locale;
            Language.Companion.getClass();
            return EmptyMarker.fromLocale(language2);
        }
        return language;
    }

    /**
     * Any stored character other than ',' means PERIOD. With nothing stored, the separator comes
     * from the chosen language's locale data, so a German tag gives COMMA.
     */
    public final DecimalSeparator getDecimalSeparatorType() {
        Character ch = (Character) this.decimalSeparator.getValue();
        if (ch != null) {
            if (ch.charValue() != ',') {
                return DecimalSeparator.PERIOD;
            }
            return DecimalSeparator.COMMA;
        }
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.forLanguageTag(getLanguage().languageTag));
        decimalFormatSymbols.getClass();
        if (decimalFormatSymbols.getDecimalSeparator() != ',') {
            return DecimalSeparator.PERIOD;
        }
        return DecimalSeparator.COMMA;
    }

    public final UnitPreferences2 getUnits() {
        PressureUnit pressureUnit;
        UnitPreferences2 unitPreferences2 = UnitPreferences2.METRIC_PREFERENCES;
        // The country is uppercased with Locale.ROOT so that the comparison does not depend on
        // locale-specific case rules.
        String country = this.locale.getCountry();
        country.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String upperCase = country.toUpperCase(locale);
        upperCase.getClass();
        // Countries not listed keep the metric preset. GB gets a modified copy of the imperial
        // preset, and US, LR and MM get it unchanged.
        switch (upperCase) {
            case "GB":
                unitPreferences2 = UnitPreferences2.copy$default(UnitPreferences2.IMPERIAL_PREFERENCES, null, 21);
                break;
            case "US":
            case "LR":
            case "MM":
                unitPreferences2 = UnitPreferences2.IMPERIAL_PREFERENCES;
                break;
        }
        // This default pressure unit is chosen separately from the preset. A null here means the
        // preset's own pressure unit is kept.
        switch (upperCase) {
            case "AZ":
            case "AM":
            case "BY":
            case "KG":
            case "KZ":
            case "GE":
            case "MD":
            case "TJ":
            case "TM":
            case "UZ":
            case "RU":
            case "UA":
                pressureUnit = PressureUnit.MILLIMETERS_OF_MERCURY;
                break;
            case "GB":
                pressureUnit = PressureUnit.HECTOPASCALS;
                break;
            case "US":
                pressureUnit = PressureUnit.INCHES_OF_MERCURY;
                break;
            default:
                pressureUnit = null;
                break;
        }
        UnitPreferences2 defaults = UnitPreferences2.copy$default(unitPreferences2, pressureUnit == null ? unitPreferences2.pressureUnit : pressureUnit, 15);
        MeasurementSystem measurementSystem = (MeasurementSystem) this.distanceSystem.getValue();
        // Each stored choice overrides only its own unit. For example, a US locale with only
        // distance stored still gets imperial altitude, speed and area and inches of mercury.
        MeasurementSystem distanceUnit = measurementSystem == null ? defaults.distanceUnit : measurementSystem;
        MeasurementSystem measurementSystem2 = (MeasurementSystem) this.altitudeSystem.getValue();
        MeasurementSystem altitudeUnit = measurementSystem2 == null ? defaults.altitudeUnit : measurementSystem2;
        MeasurementSystem measurementSystem3 = (MeasurementSystem) this.speedSystem.getValue();
        MeasurementSystem speedUnit = measurementSystem3 == null ? defaults.speedUnit : measurementSystem3;
        MeasurementSystem measurementSystem4 = (MeasurementSystem) this.areaSystem.getValue();
        MeasurementSystem areaUnit = measurementSystem4 == null ? defaults.areaUnit : measurementSystem4;
        PressureUnit pressureUnit2 = (PressureUnit) this.pressureUnit.getValue();
        if (pressureUnit2 == null) {
            pressureUnit2 = defaults.pressureUnit;
        }
        return new UnitPreferences2(distanceUnit, altitudeUnit, speedUnit, areaUnit, pressureUnit2);
    }

    /**
     * Stores the enum name, or null to clear the choice, then updates the state holder. apply
     * writes to disk asynchronously, so the state changes before the write finishes.
     */
    public final void setAltitudeSystem(MeasurementSystem system) {
        PreferenceStore preferenceStore = this.settings;
        preferenceStore.getClass();
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        PreferenceStore.putString(editor, "altitude_system", system != null ? system.name() : null);
        editor.apply();
        this.altitudeSystem.setValue(system);
    }

    /**
     * Same sequence as the other setters, for the area_system key.
     */
    public final void setAreaSystem(MeasurementSystem system) {
        PreferenceStore preferenceStore = this.settings;
        preferenceStore.getClass();
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        PreferenceStore.putString(editor, "area_system", system != null ? system.name() : null);
        editor.apply();
        this.areaSystem.setValue(system);
    }

    /**
     * Same sequence for distance_system. getUnits sees the new value at once because it reads the
     * state holder, not the preferences.
     */
    public final void setDistanceSystem(MeasurementSystem system) {
        PreferenceStore preferenceStore = this.settings;
        preferenceStore.getClass();
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        PreferenceStore.putString(editor, "distance_system", system != null ? system.name() : null);
        editor.apply();
        this.distanceSystem.setValue(system);
    }

    /**
     * Stores the pressure unit's name under pressure_unit, matching the name lookup done in the
     * constructor.
     */
    public final void setPressureUnit(PressureUnit pressureUnit) {
        PreferenceStore preferenceStore = this.settings;
        preferenceStore.getClass();
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        PreferenceStore.putString(editor, "pressure_unit", pressureUnit != null ? pressureUnit.name() : null);
        editor.apply();
        this.pressureUnit.setValue(pressureUnit);
    }

    /**
     * Same sequence for speed_system.
     */
    public final void setSpeedSystem(MeasurementSystem system) {
        PreferenceStore preferenceStore = this.settings;
        preferenceStore.getClass();
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        PreferenceStore.putString(editor, "speed_system", system != null ? system.name() : null);
        editor.apply();
        this.speedSystem.setValue(system);
    }
}
