/*
 * Renders one of four composable bodies chosen by branch, all reading strings from one
 * StringResources2 and sharing onAction, onClose, index and enabled. Branches 1 and 2 build a
 * padded column layout node around a full-width card whose content is a new instance of this
 * class. Branch 0 draws a title, a switch row and a stepper row driven by two remembered
 * StepAdjuster callbacks. The default body draws another title, a switch row and a choice row.
 * Each branch returns Unit and calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContentLambda3 implements Function3 {
    /**
     * 0, 1 and 2 each pick their own body, and any other value runs the default body; branch 1
     * selects it by passing 3.
     */
    public final int branch;
    /**
     * Passed to stepValue and to both StepAdjusters in branch 0, and to choiceRow in the default
     * body.
     */
    public final int index;
    public final StringResources2 screenModel;
    public final boolean enabled;
    public final Transform onAction;
    public final Transform onClose;

    /**
     * The parameter order differs from the field order: index sits between onAction and onClose,
     * and branch comes last.
     */
    public ScreenContentLambda3(final StringResources2 screenModel, final boolean enabled, final Transform onAction, final int index, final Transform onClose, final int branch) {
        this.branch = branch;
        this.screenModel = screenModel;
        this.enabled = enabled;
        this.onAction = onAction;
        this.index = index;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object receiver, final Object o, final Object o2) {
        final int branch = this.branch;
        final DpUnit base = DpUnit.INSTANCE;
        final RememberSentinel empty = Composer.Empty;
        final Transform onClose = this.onClose;
        final int index = this.index;
        final Transform onAction = this.onAction;
        final StringResources2 screenModel = this.screenModel;
        final Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0: {
                final ComposeTag colUnit = (ComposeTag)receiver;
                final Composer composer = (Composer)o;
                // o2 is unboxed by the int cast, so a null throws NullPointerException.
                final int intValue = (int)o2;
                // getClass only null-checks the receiver, which this body does not otherwise use.
                colUnit.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: 0x10
                // gives false, while 0x11 and 0x00 give true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // The title takes the bodyLarge style read from LocalTextStyles through
                    // composer.consume; its other arguments are fixed.
                    TextComposables.text(screenModel.sectionTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(LocalTextStyles.LOCAL)).bodyLarge, composer, 0, 0, 131070);
                    final String label = screenModel.toggleLabel();
                    final String summary = screenModel.toggleSummary();
                    final boolean actionChanged = composer.changed(onAction);
                    final boolean enabled = this.enabled;
                    // The non-short-circuit | makes both composer.changed calls run on every pass.
                    final boolean changed = actionChanged | composer.changed(enabled);
                    // rememberedValue takes no key, so this slot and the two adjuster slots below
                    // are told apart only by call order. Reordering them or skipping one would
                    // hand the next read another slot's object.
                    Object toggle = composer.rememberedValue();
                    // Create the remembered callback again when its inputs changed
                    if (changed || toggle == empty) {
                        toggle = new ToggleCallback(onAction, enabled, 7);
                        composer.updateRememberedValue(toggle);
                    }
                    UiHelpers.switchRow(label, enabled, (Function0)toggle, summary, false, false, composer, 0, 48);
                    final String stepLabel = screenModel.stepLabel();
                    final String stepValue = screenModel.stepValue(index);
                    // Both adjusters depend on onClose and index, so a change to either rebuilds
                    // both; they differ only in the tag, 6 or 7.
                    final boolean firstChanged = composer.changed(onClose) | composer.changed(index);
                    Object firstAdjuster = composer.rememberedValue();
                    if (firstChanged || firstAdjuster == empty) {
                        firstAdjuster = new StepAdjuster(index, 6, onClose);
                        composer.updateRememberedValue(firstAdjuster);
                    }
                    final Function0 firstCallback = (Function0)firstAdjuster;
                    final boolean secondChanged = composer.changed(onClose) | composer.changed(index);
                    Object secondAdjuster = composer.rememberedValue();
                    if (secondChanged || secondAdjuster == empty) {
                        secondAdjuster = new StepAdjuster(index, 7, onClose);
                        composer.updateRememberedValue(secondAdjuster);
                    }
                    UiHelpers.stepperRow(stepLabel, stepValue, firstCallback, (Function0)secondAdjuster, composer, 0);
                    UiHelpers.noteText(screenModel.sectionNote(), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ContentScope boxScope = (ContentScope)receiver;
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                boxScope.getClass();
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    // Branches 1 and 2 run the same layout code and differ only in the
                    // rememberContent key and the branch of the nested instance.
                    final ComposeModifier padded = ModifierHelpers.pad(base, 14.0f, 0.0f, 2);
                    final ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.DEFAULT, LayoutKeys.HORIZONTAL_ALIGNMENT, composer2, 0);
                    final int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap locals = composer2.currentCompositionLocalMap();
                    final ComposeModifier materialized = CoroutineUtils.materialize(composer2, padded);
                    // The setters below run between startReusableNode and end(true). They apply to
                    // the node created when inserting, or to the reused node otherwise.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_MEASURE_POLICY, composer2, policy);
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_LOCALS, composer2, locals);
                    final Integer hash = hashCode;
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_KEY_HASH, composer2, hash);
                    ComposerUpdater.dispatchEmpty(composer2);
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_MODIFIER, composer2, materialized);
                    // Branch 1 nests the default body (branch 3) in its card, and the nested
                    // instance receives this instance's values unchanged.
                    CardLayouts.card(SizeModifiers.fillWidth(base, 1.0f), false, ModifierHelpers.rememberContent(2120090993, new ScreenContentLambda3(screenModel, this.enabled, onAction, index, onClose, 3), composer2), composer2, 390, 2);
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ContentScope boxScope2 = (ContentScope)receiver;
                final Composer composer3 = (Composer)o;
                final int intValue3 = (int)o2;
                boxScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x11) != 0x10)) {
                    final ComposeModifier padded2 = ModifierHelpers.pad(base, 14.0f, 0.0f, 2);
                    final ColumnMeasurePolicy policy2 = ColumnPolicies.measurePolicy(Arrangements.DEFAULT, LayoutKeys.HORIZONTAL_ALIGNMENT, composer3, 0);
                    final int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap locals2 = composer3.currentCompositionLocalMap();
                    final ComposeModifier materialized2 = CoroutineUtils.materialize(composer3, padded2);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_MEASURE_POLICY, composer3, policy2);
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_LOCALS, composer3, locals2);
                    final Integer hash2 = hashCode2;
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_KEY_HASH, composer3, hash2);
                    ComposerUpdater.dispatchEmpty(composer3);
                    ComposerUpdater.updateIfChanged(LayoutKeys.SET_MODIFIER, composer3, materialized2);
                    // Branch 2 nests branch 0 in its card, under a different rememberContent key
                    // from branch 1.
                    CardLayouts.card(SizeModifiers.fillWidth(base, 1.0f), false, ModifierHelpers.rememberContent(156321139, new ScreenContentLambda3(screenModel, this.enabled, onAction, index, onClose, 0), composer3), composer3, 390, 2);
                    composer3.end(true);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ComposeTag colUnit2 = (ComposeTag)receiver;
                final Composer composer4 = (Composer)o;
                final int intValue4 = (int)o2;
                colUnit2.getClass();
                if (composer4.shouldExecute(intValue4 & 0x1, (intValue4 & 0x11) != 0x10)) {
                    TextComposables.text(screenModel.otherSectionTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)composer4.consume(LocalTextStyles.LOCAL)).bodyLarge, composer4, 0, 0, 131070);
                    final String label2 = screenModel.otherToggleLabel();
                    final boolean actionChanged2 = composer4.changed(onAction);
                    final boolean enabled2 = this.enabled;
                    final boolean changed2 = actionChanged2 | composer4.changed(enabled2);
                    Object toggle2 = composer4.rememberedValue();
                    // Same remember pattern as branch 0, with tag 8 instead of 7, and only this
                    // one slot is read in this body.
                    if (changed2 || toggle2 == empty) {
                        toggle2 = new ToggleCallback(onAction, enabled2, 8);
                        composer4.updateRememberedValue(toggle2);
                    }
                    // Unlike branch 0, no summary is passed, and choiceRow takes index and onClose
                    // directly instead of remembered adjusters.
                    UiHelpers.switchRow(label2, enabled2, (Function0)toggle2, null, false, false, composer4, 0, 56);
                    UiHelpers.choiceRow(index, onClose, composer4, 0);
                    UiHelpers.noteText(screenModel.otherSectionNote(), composer4, 0);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
