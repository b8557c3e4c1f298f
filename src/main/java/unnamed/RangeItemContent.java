/*
 * Draws one settings section as a column: a single-choice group of the six radii, a hint under it
 * and a switch row. Nothing is changed here; picks go to onValueChange and switch taps to
 * onEnabledChange. What shows comes from value and enabled as given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The range item of the settings list (SettingsComposable, under the range header, the target
 * detection radius): the radius within which a target counts as reached, one option per radius
 * in the chosen unit (onValueChange gets the metres), and whether the contours' markers are
 * hidden on the map (enabled, onEnabledChange). The list's mode and step name rows that no store
 * keeps; it takes them and shows nothing for them.
 */
public final class RangeItemContent implements Function3 {
    /** The radii offered, in metres (MarkerRadiusSetter keeps a radius within 5 to 100). */
    public static final int[] TARGET_RADII = {5, 10, 15, 25, 50, 100};

    public final StringResources2 strings;
    public final DistanceFormatter formatter;
    public final double value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function1 onEnabledChange;

    /**
     * mode, onModeChange, step, onStepChange and kind are not stored, so every instance draws the
     * same three rows whatever they hold.
     */
    public RangeItemContent(StringResources2 strings, int mode, Function1 onModeChange, DistanceFormatter formatter, double value, Function1 onValueChange,
            boolean enabled, Function1 onEnabledChange, int step, Function1 onStepChange, int kind) {
        this.strings = strings;
        this.formatter = formatter;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ExtrasItemContent.startColumn(composer);
        OptionItem[] radii = new OptionItem[TARGET_RADII.length];
        for (int index = 0; index < radii.length; index++) {
            // Each option's key is the radius in metres and its label that radius formatted in the
            // chosen unit. A unit change therefore alters the labels but not what onValueChange
            // receives.
            radii[index] = new OptionItem(Integer.valueOf(TARGET_RADII[index]), this.formatter.formatDistanceRounded(TARGET_RADII[index]));
        }
        // The selected key is value truncated to an int: 25.0 gives 25, but 24.9 gives 24, which
        // no option carries.
        Selectors.optionGroup(ComposeHelpers.listOf(radii), Integer.valueOf((int) this.value), null, true, this.onValueChange, composer, 0, 4);
        SettingsComposables.hintText(this.strings.targetRadiusHint(), composer, 0);
        SettingsComposables.switchRow(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider().hideContourLabels(), this.enabled,
                new SettingChange(this.onEnabledChange, Boolean.valueOf(!this.enabled)), null, true, false, composer, 0, 56);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
