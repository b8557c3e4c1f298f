/*
 * Composable lambda that draws a header from title and icon, then runs the toggleState content
 * with the incoming ComposeTag. It then emits a full-width column node with spacing 8 that holds a
 * label and a value row. It does all this only when its inputs call for it. The checked flag picks
 * the icon or the text label. A positive counter both adds to the subtitle and disables the value
 * row. All drawing state comes from the fields fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LabeledRow implements DragEvent {
    public final String title;
    public final Function0 icon;
    public final ComposeFunction toggleState;
    public final boolean checked;
    public final String label;
    public final String subtitle;
    public final boolean enabled;
    public final long value;
    public final Function0 trailing;
    public final Function2 colors;
    public final StakeSetter counter;

    public LabeledRow(String str, Function0 callback, ComposeFunction composeFunction, boolean z, String str2, String str3, boolean z2, long j, Function0 callback2, Function2 function2, StakeSetter stakeSetter) {
        this.title = str;
        this.icon = callback;
        this.toggleState = composeFunction;
        this.checked = z;
        this.label = str2;
        this.subtitle = str3;
        this.enabled = z2;
        this.value = j;
        this.trailing = callback2;
        this.colors = function2;
        this.counter = stakeSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeTag composeTag = (ComposeTag) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeTag.getClass();
        // Mask 6 holds the tag's change bits; when the caller left them 0, they are set here to 4
        // if the composer reports the tag changed and to 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(composeTag) ? 4 : 2;
        }
        // The body is skipped only when (flags & 19) equals 18, that is, bits 1 and 4 set and bit
        // 0 clear; bit 0 is also passed to shouldExecute on its own.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            BuildersKt.header(this.title, this.icon, null, null, composer, 0, 12);
            // Only the tag's change bits (flags & 14) are forwarded to the toggle content.
            this.toggleState.invoke(composeTag, composer, Integer.valueOf(intValue & 14));
            ComposeModifier DefaultModifier = DensityUnit.DEFAULT_MODIFIER;
            ComposeModifier modifier = SizeModifiers.fillMaxWidthFraction(DefaultModifier, 1.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), UiStrings.horizontalStart, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap policy = composer.currentCompositionLocalMap();
            ComposeModifier modifier2 = ComposeUiUtils.resolveModifier(composer, modifier);
            Colors2.DEFAULT.getClass();
            // A new node is created while the composer is inserting and the existing one is reused
            // otherwise; the updateIfChanged calls then push the policy, locals, key hash and
            // modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.updateIfChanged(UiStrings.SET_DENSITY, composer, policy);
            ComposerUpdater.updateIfChanged(UiStrings.SET_HASH, composer, Integer.valueOf(hashCode));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.SET_MODIFIER, composer, modifier2);
            // Each label variant sits in a replace group with its own key, so flipping checked
            // replaces the group instead of reusing the other variant's slots.
            if (this.checked) {
                composer.startReplaceGroup(-764323044);
                ComposeRuntime.iconLabel(this.label, this.icon, WeightModifier.weight(1.0f), composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-764216528);
                ComposeRuntime.textLabel(this.label, this.icon, WeightModifier.weight(1.0f), composer, 0, 0);
                composer.end(false);
            }
            String str = this.subtitle;
            StakeSetter stakeSetter = this.counter;
            // For example, subtitle "Total" with a count of 3 shows "Total (3)", and the row is
            // disabled even if enabled is true.
            if (stakeSetter.count() > 0) {
                str = str + " (" + stakeSetter.count() + ")";
            }
            ComposeRuntime.valueRow(str, this.value, this.trailing, WeightModifier.weight(1.0f), this.enabled && stakeSetter.count() == 0, this.colors, composer, 0, 0);
            // Matching end for the node begun by startReusableNode; the label groups close with
            // end(false).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
