/*
 * Holds one callback class for every units setting, with kind choosing which UnitPreferences field
 * an incoming value updates. Separator and language are written straight into SharedPreferences
 * and then into in-memory state. A preset change sets all four measurement systems together. Every
 * branch returns Unit.INSTANCE except a preset with an unknown ordinal.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * kind picks the setting: 0 area, 1 pressure, 2 decimal separator, 3 language, 4 preset, 5
 * distance, 6 altitude, any other speed.
 */
public final class UnitSettingsLambda implements Transform {
    public final int kind;
    public final UnitPreferences this$0;

    /**
     * The kind is fixed when the object is built, so each instance always updates the same
     * setting.
     */
    public UnitSettingsLambda(UnitPreferences unitPreferences, int i) {
        this.kind = i;
        this.this$0 = unitPreferences;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                this.this$0.setAreaSystem((MeasurementSystem) obj);
                return Unit.INSTANCE;
            case 1:
                this.this$0.setPressureUnit((PressureUnit) obj);
                return Unit.INSTANCE;
            case 2:
                // The casts expect the caller to send the type that matches kind, for example a
                // Character for kind 2. A wrong type throws ClassCastException.
                Character ch = (Character) obj;
                UnitPreferences unitPreferences = this.this$0;
                SharedPreferences sharedPreferences = unitPreferences.settings.prefs;
                // getClass() throws NullPointerException if there is no preferences object, before
                // any edit is made.
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // A null character stores null. The preference is written with apply before the
                // in-memory value changes.
                PreferenceStore.putString(edit, "decimal_separator", ch != null ? String.valueOf(ch.charValue()) : null);
                edit.apply();
                unitPreferences.decimalSeparator.setValue(ch);
                return Unit.INSTANCE;
            case 3:
                Language language = (Language) obj;
                UnitPreferences unitPreferences2 = this.this$0;
                SharedPreferences sharedPreferences2 = unitPreferences2.settings.prefs;
                sharedPreferences2.getClass();
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                // Stored by enum constant name, so renaming a Language constant changes what is
                // read back.
                PreferenceStore.putString(edit2, "language", language != null ? language.name() : null);
                edit2.apply();
                unitPreferences2.languageSetting.setValue(language);
                return Unit.INSTANCE;
            case 4:
                // Ordinals follow UnitPreset's declaration order: 0 SYSTEM, 1 METRIC, 2 IMPERIAL,
                // 3 CUSTOM. Reordering the constants changes which branch runs. A null choice
                // throws on ordinal().
                UnitPreset choice = (UnitPreset) obj;
                UnitPreferences2 preset = null;
                // Ordinals 0 and 3 leave preset null and clear every system plus pressure. Other
                // unlisted ordinals go to throwUnsupportedOperation and return null, so a new
                // UnitPreset constant needs a case here.
                switch (choice.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        preset = UnitPreferences2.METRIC_PREFERENCES;
                        break;
                    case 2:
                        preset = UnitPreferences2.IMPERIAL_PREFERENCES;
                        break;
                    case 3:
                        break;
                    default:
                        GammaCurve.throwUnsupportedOperation();
                        return null;
                }
                // The four systems are set one after another, so anything watching them can see a
                // mix of old and new values between the calls.
                this.this$0.setDistanceSystem(preset != null ? preset.distanceUnit : null);
                this.this$0.setAltitudeSystem(preset != null ? preset.altitudeUnit : null);
                this.this$0.setSpeedSystem(preset != null ? preset.speedUnit : null);
                this.this$0.setAreaSystem(preset != null ? preset.areaUnit : null);
                // Pressure is cleared only for a null preset. Metric and imperial leave it
                // unchanged.
                if (preset == null) {
                    this.this$0.setPressureUnit(null);
                    break;
                }
                break;
            case 5:
                this.this$0.setDistanceSystem((MeasurementSystem) obj);
                return Unit.INSTANCE;
            case 6:
                this.this$0.setAltitudeSystem((MeasurementSystem) obj);
                return Unit.INSTANCE;
            default:
                this.this$0.setSpeedSystem((MeasurementSystem) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
