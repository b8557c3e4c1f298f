/*
 * Composable body whose behaviour is fixed by kind. Kind 0 comes from the three-argument
 * constructor. When the composer lets it run, it provides the theme parameters, the state holder
 * and a copy of the enclosing text style as composition locals, and hands them with runner to
 * CompositionLocals.provide. Kind 1 comes from the four-argument constructor and passes the same
 * three objects straight to ThemedContainer.ThemedContent. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeEffect implements Function2 {
    public final int kind;
    public final ThemeParams dataSource;
    public final StateHolder4 styleSource;
    public final Runner scope;

    public ComposeEffect(ThemeParams themeParams, StateHolder4 stateHolder4, Runner runner) {
        this.kind = 0;
        this.dataSource = themeParams;
        this.styleSource = stateHolder4;
        this.scope = runner;
    }

    /**
     * The marker argument is never stored; calling this overload is the only thing that selects
     * kind 1.
     */
    public ComposeEffect(ThemeParams themeParams, StateHolder4 stateHolder4, Runner runner, int marker) {
        this.kind = 1;
        this.dataSource = themeParams;
        this.styleSource = stateHolder4;
        this.scope = runner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        StateHolder4 stateHolder4 = this.styleSource;
        ThemeParams themeParams = this.dataSource;
        Composer composer = (Composer) composerArg;
        Runner runner = this.scope;
        switch (this.kind) {
            case 0:
                // changedArg is cast to Integer only on this path; the kind 1 path never reads it.
                int intValue = ((Integer) changedArg).intValue();
                // Bits of changedArg decide whether the body runs. When it does not, composer.skipToGroupEnd()
                // is called and no values are provided.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    ProvidedValue[] values = new ProvidedValue[3];
                    values[0] = ThemedContainer.DefaultProvidedValue.provides(themeParams);
                    values[1] = LocalTheme.KEY.provides(stateHolder4);
                    LocalThemeKey textStyleLocal = LocalTextStyle.LOCAL;
                    // The current text style is consumed from the composer first, so the copy
                    // starts from whatever style encloses this call. The font family setting and
                    // the mask are passed to copy unchanged.
                    values[2] = textStyleLocal.provides(TextStyleHolder.copy((TextStyleHolder) composer.consume(textStyleLocal), 0L, 0L, null,
                            FontSettings.WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183));

                    // The three values and runner go to CompositionLocals.provide together, with 0
                    // as the last argument.
                    CompositionLocals.provide(values, runner, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Changed flags are built fresh from updateChangedFlags(1) instead of being taken
                // from changedArg.
                ThemedContainer.ThemedContent(themeParams, stateHolder4, runner, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
