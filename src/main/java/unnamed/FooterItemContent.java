/*
 * Draws the settings list's closing switch row in a column and hands the toggled visibility to the
 * callback on a tap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The last item of the settings list (SettingsComposable): the switch of the development block,
 * which shows or hides the block in the extras above it (ExtrasItemContent reads the same
 * visibility); onExtrasVisibleChange is the root's development switch, which resets the block when
 * it goes off.
 */
public final class FooterItemContent implements Function3 {
    public final boolean extrasVisible;
    public final Function1 onExtrasVisibleChange;

    public FooterItemContent(boolean extrasVisible, Function1 onExtrasVisibleChange, SettingsHolder settingsHolder) {
        this.extrasVisible = extrasVisible;
        this.onExtrasVisibleChange = onExtrasVisibleChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The strings come from the resource host the composer provides under ThemeKeyA.KEY.
        ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        ExtrasItemContent.startColumn(composer);
        // The change carries the opposite of extrasVisible, so each tap flips it. The switch shows
        // extrasVisible as given and reads nothing back.
        SettingsComposables.switchRow(strings.development(), this.extrasVisible, new SettingChange(this.onExtrasVisibleChange, Boolean.valueOf(!this.extrasVisible)),
                strings.hideBlockNoRestart(), true, false, composer, 0, 48);
        // Closes the column startColumn opened. The two must stay paired or the composer's groups
        // go out of step.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
