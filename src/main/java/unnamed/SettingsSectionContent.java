/*
 * Draws a settings section as a composable lambda whose mode picks the layer. Mode 0 emits a
 * padded column holding a full-width box. That box's content is a new instance of this class in
 * mode 1, carrying the same fields. Mode 1 draws a title, a toggle row, and two value rows, each
 * with a hint footer. Every callback is remembered in its own composer slot and rebuilt only when
 * its handler or value has changed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSectionContent implements Function3 {
    public final int mode;
    public final SettingsStrings strings;
    public final boolean toggled;
    public final Transform onToggle;
    public final int firstValue;
    public final Transform onFirstValueChange;
    public final ResourceFormatter formatter;
    public final int secondValue;
    public final Transform onSecondValueChange;

    /**
     * mode comes last in the parameter list. invoke tells apart only 0 and any other value, so
     * every non-zero mode draws the section body.
     */
    public SettingsSectionContent(SettingsStrings strings, boolean toggled, Transform onToggle, int firstValue,
            Transform onFirstValueChange, ResourceFormatter formatter, int secondValue,
            Transform onSecondValueChange, int mode) {
        this.mode = mode;
        this.strings = strings;
        this.toggled = toggled;
        this.onToggle = onToggle;
        this.firstValue = firstValue;
        this.onFirstValueChange = onFirstValueChange;
        this.formatter = formatter;
        this.secondValue = secondValue;
        this.onSecondValueChange = onSecondValueChange;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The body runs when shouldExecute allows it. The second argument checks whether
                // the bits masked by 0x11 differ from exactly 16: for example, flags 0x10 give 16
                // and so false, while 0x11 gives 17 and so true. When the body does not run, the
                // group is skipped and the earlier output stays.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier padded = ComposeRuntime.padded$default(emptyModifier, 14.0F, 0.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, UiConstants.horizontalStart, composer, 0);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeUiUtils.materialize(composer, padded);
                    // Node emission: a reusable node is started, then created while the composer
                    // is inserting or reused otherwise. The property writes below must come after
                    // this step and before end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, local map, key hash and modifier are each written only when
                    // they changed. The key hash is boxed into an Integer for the updater.
                    ComposerUpdater.updateIfChanged(UiConstants.setMeasurePolicy, composer, columnPolicy);
                    ComposerUpdater.updateIfChanged(UiConstants.setLocalMap, composer, localMap);
                    Integer keyHash = iHashCode;
                    ComposerUpdater.updateIfChanged(UiConstants.setCompositeKeyHash, composer, keyHash);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(UiConstants.setModifier, composer, materialized);
                    // The inner box fills the full width. Its content is a composable lambda keyed
                    // 1321919860, whose body is this class again in mode 1, passing along every
                    // stored field.
                    UiKt.box(SpacingKt.fillMaxWidth(emptyModifier, 1.0F), false,
                            ComposableLambdas.composableLambda(1321919860,
                                    new SettingsSectionContent(this.strings, this.toggled, this.onToggle, this.firstValue,
                                            this.onFirstValueChange, formatter, this.secondValue, this.onSecondValueChange, 1),
                                    composer),
                            composer, 390, 2);
                    // Closes the node started above. Without this, later siblings would nest
                    // inside the column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    SettingsStrings strings = this.strings;
                    // The section title is drawn in the titleMedium style read from the current
                    // LocalTextStyles.
                    TextComposableKt.text(strings.sectionTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium, composer, 0, 0, 131070);
                    String toggleTitle = strings.toggleTitle();
                    String toggleSummary = strings.toggleSummary();
                    Transform onToggle = this.onToggle;
                    // The toggle callback is rebuilt when onToggle or toggled changed, or when the
                    // slot is still empty. Otherwise recomposition hands the same Function0 to the
                    // row.
                    boolean zChanged = composer.changed(onToggle);
                    boolean toggled = this.toggled;
                    boolean zInvalid = zChanged | composer.changed(toggled);
                    Object objRememberedValue = composer.rememberedValue();
                    RememberSentinel emptyMarker = Composer.Empty;
                    // Composer.Empty marks a slot with nothing remembered, so the first
                    // composition always creates and stores the callback.
                    if (zInvalid || objRememberedValue == emptyMarker) {
                        objRememberedValue = new ToggleCallback(onToggle, toggled, 6);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ImageRendererKt.renderToggleRow(toggleTitle, toggled, (Function0) objRememberedValue, toggleSummary, false, false, composer, 0, 48);
                    String firstTitle = strings.firstValueTitle();
                    int firstValue = this.firstValue;
                    String firstLabel = strings.firstValueLabel(firstValue);
                    Transform onFirstValueChange = this.onFirstValueChange;
                    // Each value row takes two StepAdjuster callbacks, built from the current
                    // value, a code and the change handler, and each sits in its own remembered
                    // slot. The rememberedValue reads have to stay in this order for every
                    // composition, or the slots would be mixed up.
                    boolean zChanged2 = composer.changed(onFirstValueChange) | composer.changed(firstValue);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new StepAdjuster(firstValue, 2, onFirstValueChange);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 callback = (Function0) objRememberedValue2;
                    // Same invalidation inputs as the callback above, but code 3 and a separate
                    // slot, so the row's two callbacks differ only in their code.
                    boolean zChanged3 = composer.changed(onFirstValueChange) | composer.changed(firstValue);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new StepAdjuster(firstValue, 3, onFirstValueChange);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    ImageRendererKt.renderValueRow(firstTitle, firstLabel, callback, (Function0) objRememberedValue3, composer, 0);
                    ImageRendererKt.renderFooter(strings.firstValueHint(), composer, 0);
                    String secondTitle = strings.secondValueTitle();
                    int secondValue = this.secondValue;
                    // The first label comes from strings.firstValueLabel, but the second is
                    // formatted by the ResourceFormatter.
                    String secondLabel = formatter.format(secondValue);
                    Transform onSecondValueChange = this.onSecondValueChange;
                    boolean zChanged4 = composer.changed(onSecondValueChange) | composer.changed(secondValue);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == emptyMarker) {
                        // Codes 4 and 5 give this row's pair of callbacks, in the same order as
                        // codes 2 and 3 above.
                        objRememberedValue4 = new StepAdjuster(secondValue, 4, onSecondValueChange);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 callback2 = (Function0) objRememberedValue4;
                    boolean zChanged5 = composer.changed(onSecondValueChange) | composer.changed(secondValue);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == emptyMarker) {
                        objRememberedValue5 = new StepAdjuster(secondValue, 5, onSecondValueChange);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    ImageRendererKt.renderValueRow(secondTitle, secondLabel, callback2, (Function0) objRememberedValue5, composer, 0);
                    ImageRendererKt.renderFooter(strings.secondValueHint(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
