/*
 * Composable content for a drop-shadow settings section, with two bodies chosen by kind. Kind 0
 * emits a padded column node and places a full-width box inside it. That box's content is a kind-1
 * copy of this object carrying the same captured values. Kind 1 shows a section title, a
 * percentage stepper for fraction driven by two remembered FractionStep suppliers, and a toggle
 * row for enabled whose footer edits selection. Captured values are only read; changes go out
 * through the Transform callbacks.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class DropShadowContent implements Function3 {

    /**
     * 0 picks the outer column layout; every other value picks the settings rows.
     */
    public final int kind;

    public final StringResources2 strings;
    public final double fraction;
    public final Transform onFractionChange;

    public final boolean enabled;

    public final Transform onEnabledChange;

    public final int selection;
    public final Transform onSelectionChange;

    public DropShadowContent(StringResources2 strings, double fraction, Transform onFractionChange, boolean enabled, Transform onEnabledChange, int selection, Transform onSelectionChange, int kind) {
        this.kind = kind;
        this.strings = strings;
        this.fraction = fraction;
        this.onFractionChange = onFractionChange;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.selection = selection;
        this.onSelectionChange = onSelectionChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                EdgePair edgePair = (EdgePair) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                edgePair.getClass();
                // The second argument is false only when bit 16 is set and bit 0 is clear; for
                // example, flags 16 gives false while 17 or 0 give true. When shouldExecute
                // declines, skipToGroupEnd is called instead of emitting anything.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    DpUnit base = DpUnit.INSTANCE;
                    UiModifier padded = LayoutUtils.padding(base, 14.0F, 0.0F, 2);
                    LayoutPolicy policy = ColumnPolicies.columnPolicy(HeadingUtils.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    Colors2.DefaultValues.getClass();
                    // startNode must come before the create-or-reuse choice and the property
                    // updates. end(true) closes the node once the child box has been added.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are applied first, then dispatchEmpty runs
                    // before the materialized modifier is set.
                    ComposerUpdater.updateIfChanged(Alignments.setPolicy, composer, policy);
                    ComposerUpdater.updateIfChanged(Alignments.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposerUpdater.updateIfChanged(Alignments.setKeyHash, composer, keyHashValue);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(Alignments.setModifier, composer, materialized);
                    UiModifier filled = SizeModifiers.fillWidth(base, 1.0F);
                    // The child is this same class with kind 1 and unchanged fields, so both
                    // bodies share the same strings and callbacks.
                    ComposeUtils.box(filled, false, LayoutUtils.composableLambda(954492272, new DropShadowContent(this.strings, this.fraction, this.onFractionChange, this.enabled, this.onEnabledChange, this.selection, this.onSelectionChange, 1), composer), composer, 390, 2);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ZoomOptions zoomOptions = (ZoomOptions) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                zoomOptions.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    StringResources2 stringResources2 = this.strings;
                    TextComposableKt.text(stringResources2.sectionTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((StringFormat) composer.consume(FormatDefaults.localFormat)).bodyStyle, composer, 0, 0, 131070);
                    String label = stringResources2.fractionLabel();
                    // fraction is scaled to a whole percentage; for example, 0.257 formats as 26%.
                    String format = String.format("%.0f%%", Arrays.copyOf(new Object[]{100.0 * this.fraction}, 1));
                    Transform transform = this.onFractionChange;
                    boolean changedFirst = composer.changed(transform) | composer.changed(this.fraction);
                    Object rememberedFirst = composer.rememberedValue();
                    RememberSentinel empty = Composer.Empty;
                    // A new FractionStep is built when the callback or fraction changed, or when
                    // nothing is remembered yet. The second block differs only in passing 1
                    // instead of 0, which gives the stepper two distinct suppliers.
                    if (changedFirst || rememberedFirst == empty) {
                        rememberedFirst = new FractionStep(transform, this.fraction, 0);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Supplier firstStep = (Supplier) rememberedFirst;
                    boolean changedSecond = composer.changed(transform) | composer.changed(this.fraction);
                    Object rememberedSecond = composer.rememberedValue();
                    if (changedSecond || rememberedSecond == empty) {
                        rememberedSecond = new FractionStep(transform, this.fraction, 1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    SettingsRow.stepperRow(label, format, firstStep, (Supplier) rememberedSecond, composer, 0);
                    Runner toggleContent = ComposableLambdas.composableLambda(-1979103361, new DropShadowBox(stringResources2, this.enabled, this.onEnabledChange, 0), composer);
                    // The toggle row takes the enabled flag, the DropShadowBox content and a
                    // footer built from selection and onSelectionChange.
                    SettingsRow.toggleRow(this.enabled, toggleContent, LayoutUtils.composableLambda(1577205840, new DropShadowFooter(stringResources2, this.selection, this.onSelectionChange), composer), composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
