package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import land.vekha.R;

/**
 * The last item of the settings list (SettingsComposable): the switch that shows or hides the
 * extras above it (ExtrasItemContent reads the same visibility).
 */
public final class FooterItemContent implements Function3 {
    public final boolean extrasVisible;
    public final Function1 onExtrasVisibleChange;
    public final SettingsHolder settingsHolder;

    public FooterItemContent(boolean extrasVisible, Function1 onExtrasVisibleChange, SettingsHolder settingsHolder) {
        this.extrasVisible = extrasVisible;
        this.onExtrasVisibleChange = onExtrasVisibleChange;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ExtrasItemContent.startColumn(composer);
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        SettingsComposables.switchRow(context.getString(R.string.settings_show_extras), this.extrasVisible,
                new SettingChange(this.onExtrasVisibleChange, Boolean.valueOf(!this.extrasVisible)), null, true, false, composer, 0, 56);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
