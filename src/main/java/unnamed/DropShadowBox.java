package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The switch of the course settings section (DropShadowContent): whether short routes are left
 * out of the history, with its note; a tap hands onEnabledChange the other state.
 */
public final class DropShadowBox implements Function2 {
    public final StringResources2 strings;
    public final boolean enabled;
    public final Transform onEnabledChange;
    public final int kind;

    public DropShadowBox(StringResources2 strings, boolean enabled, Transform onEnabledChange, int kind) {
        this.strings = strings;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object toggle = composer.rememberedValue();
        if (composer.changed(this.onEnabledChange) | composer.changed(this.enabled) || toggle == Composer.Empty) {
            toggle = new Toggle(this.onEnabledChange, this.enabled);
            composer.updateRememberedValue(toggle);
        }
        UiHelpers.switchRow(this.strings.otherToggleLabel(), this.enabled, (Toggle) toggle, this.strings.otherSectionNote(), false, false, composer, 0, 48);
        return Unit.INSTANCE;
    }

    /** Hands the switch's other state to the setting. */
    public static final class Toggle implements kotlin.jvm.functions.Function0 {
        public final Transform onChange;
        public final boolean enabled;

        public Toggle(Transform onChange, boolean enabled) {
            this.onChange = onChange;
            this.enabled = enabled;
        }

        @Override
        public Object invoke() {
            return this.onChange.transform(Boolean.valueOf(!this.enabled));
        }
    }
}
