package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import land.vekha.R;

/**
 * The range item of the settings list (SettingsComposable, under the range header): whether the
 * range applies, its distance (in the chosen unit, stepped by the step), the step itself and the
 * mode. Each row hands its setter the value it chooses; the stored values are the caller's.
 * Kind 0 is the list item (a padded column); any other kind draws the rows alone.
 */
public final class RangeItemContent implements Function3 {
    public final StringResources2 strings;
    public final int mode;
    public final Function1 onModeChange;
    public final DistanceFormatter formatter;
    public final double value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function1 onEnabledChange;
    public final int step;
    public final Function1 onStepChange;
    public final int kind;

    public RangeItemContent(StringResources2 strings, int mode, Function1 onModeChange, DistanceFormatter formatter, double value, Function1 onValueChange,
            boolean enabled, Function1 onEnabledChange, int step, Function1 onStepChange, int kind) {
        this.strings = strings;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.formatter = formatter;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.step = step;
        this.onStepChange = onStepChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            ExtrasItemContent.startColumn(composer);
        }
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        SettingsComposables.switchRow(context.getString(R.string.settings_range_enabled), this.enabled,
                new SettingChange(this.onEnabledChange, Boolean.valueOf(!this.enabled)), null, true, false, composer, 0, 56);
        // The distance never goes below nothing; the step never below a metre.
        UiHelpers.stepperRow(context.getString(R.string.settings_range_value), this.formatter.formatDistanceRounded(this.value),
                new SettingChange(this.onValueChange, Double.valueOf(Math.max(0.0, this.value - this.step))),
                new SettingChange(this.onValueChange, Double.valueOf(this.value + this.step)), composer, 0);
        UiHelpers.stepperRow(context.getString(R.string.settings_range_step), this.formatter.formatDistanceRounded(this.step),
                new SettingChange(this.onStepChange, Integer.valueOf(Math.max(1, this.step - 1))),
                new SettingChange(this.onStepChange, Integer.valueOf(this.step + 1)), composer, 0);
        UiHelpers.stepperRow(context.getString(R.string.settings_range_mode), String.valueOf(this.mode + 1),
                new SettingChange(this.onModeChange, Integer.valueOf(Math.max(0, this.mode - 1))),
                new SettingChange(this.onModeChange, Integer.valueOf(this.mode + 1)), composer, 0);
        if (this.kind == 0) {
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
