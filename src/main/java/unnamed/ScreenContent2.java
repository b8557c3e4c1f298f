/*
 * Renders one of four screen sections as a content lambda taking scope, composer and change flags,
 * with kind choosing the branch. The sections are an options list with an optional action button,
 * a place row with displacement and nearest-entry text, a usage summary with clear and confirm
 * buttons, and a sync header with CSV and GPX export buttons. The five Object fields carry each
 * branch's inputs and are cast back per kind, so their types must match the kind they were built
 * with. Each branch either emits its UI or calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Содержимое нескольких экранных секций; ветка выбирается по [kind].
 */
public final class ScreenContent2 implements Function3 {
    /**
     * Values 0 to 2 select their own branches; 3, which the Supplier constructor sets, and any
     * other value run the export branch.
     */
    public final int kind;

    public final Object input;
    public final Object leading;
    public final Object trailing;
    public final Object bottom;
    public final Object extra;

    /** The default branch with its actions as plain functions (DispatchLambda2's default case hands them so). */
    public ScreenContent2(String sync, kotlin.jvm.functions.Function0 onSyncTap, ResourceHost _state, kotlin.jvm.functions.Function0 onExportCsvTap,
            kotlin.jvm.functions.Function0 onExportGpxTap) {
        // Wraps each Function0 in a Supplier through a method reference, so the export branch only
        // deals with Suppliers.
        this(sync, (Supplier) onSyncTap::invoke, _state, (Supplier) onExportCsvTap::invoke, (Supplier) onExportGpxTap::invoke);
    }

    /**
     * Stores _state in extra and onExportCsvTap in trailing, against the parameter order; this is
     * the layout the default branch reads back.
     */
    public ScreenContent2(String sync, Supplier onSyncTap, ResourceHost _state, Supplier onExportCsvTap, Supplier onExportGpxTap) {
        this.kind = 3;
        this.input = sync;
        this.leading = onSyncTap;
        this.extra = _state;
        this.trailing = onExportCsvTap;
        this.bottom = onExportGpxTap;
    }

    @Override
    public final Object invoke(Object scope, Object composer2, Object changed) {
        // These are shared across branches: modifier is the starting value that width and padding
        // modifiers build on, empty is what rememberedValue returns for an unfilled slot, and unit
        // is the lambda's result.
        DpUnit modifier = DpUnit.INSTANCE;
        RememberSentinel empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Options screen: a header with back, a description, two option rows with fixed
            // trailing content, and a full-width action button only when onAction is non-null.
            case 0: {
                LocalizedStrings strings = (LocalizedStrings) this.input;
                Supplier onBack = (Supplier) this.leading;
                Supplier onFirstOption = (Supplier) this.trailing;
                Supplier onSecondOption = (Supplier) this.bottom;
                Supplier onAction = (Supplier) this.extra;
                Composer composer = (Composer) composer2;
                int flags = (Integer) changed;
                // For flags 16, (flags & 17) is 16 and bit 0 is clear, so shouldExecute gets 0 and
                // false; flags 17 gives 1 and true, and flags 0 gives 0 and true.
                if (composer.shouldExecute(1 & flags, (flags & 17) != 16)) {
                    ScreenHeaders.header(strings.screenTitle(), onBack, null, null, composer, 0, 12);
                    TextComposableKt.text(strings.descriptionText(), null, ((TypographySet) composer.consume(TypographyLocal.KEY)).body, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String firstTitle = strings.firstOptionTitle();
                    String firstSubtitle = strings.firstOptionSubtitle();
                    // rememberedValue reads the next slot in order, so remember blocks must run in
                    // the same sequence every time. On the first pass the slot holds empty, and
                    // the static trailing lambda is stored.
                    Object firstTrailing = composer.rememberedValue();
                    if (firstTrailing == empty) {
                        firstTrailing = ScreenLambdas.firstOptionTrailing;
                        composer.updateRememberedValue(firstTrailing);
                    }
                    UiBlocks.optionRow(firstTitle, firstSubtitle, onFirstOption, null, (Function2) firstTrailing, false, composer, 196608, 88);
                    String secondTitle = strings.secondOptionTitle();
                    String secondSubtitle = strings.secondOptionSubtitle();
                    Object secondTrailing = composer.rememberedValue();
                    if (secondTrailing == empty) {
                        secondTrailing = ScreenLambdas.secondOptionTrailing;
                        composer.updateRememberedValue(secondTrailing);
                    }
                    UiBlocks.optionRow(secondTitle, secondSubtitle, onSecondOption, null, (Function2) secondTrailing, false, composer, 196608, 88);
                    // Different group keys for the null and non-null cases keep the button's slots
                    // apart from the empty branch when onAction switches between them.
                    if (onAction == null) {
                        composer.startReplaceGroup(-1377740672);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1377740671);
                        String actionLabel = strings.actionLabel();
                        long actionColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                        ComposeModifier actionModifier = SizeModifiers.fillMaxWidthFraction(modifier, 1.0F);
                        Object actionIcon = composer.rememberedValue();
                        if (actionIcon == empty) {
                            actionIcon = ScreenLambdas.actionIcon;
                            composer.updateRememberedValue(actionIcon);
                        }
                        Closeables.button(actionLabel, actionColor, onAction, actionModifier, false, (Function2) actionIcon, composer, 199680, 16);
                        composer.endGroup(false);
                    }
                } else {
                    // Skipping leaves the content and remembered slots from the last run as they
                    // are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Place details: a row with the point's title icon and name, then displacement text
            // and, when one is present, the nearest entry.
            case 1: {
                LocalizedStrings2 strings = (LocalizedStrings2) this.input;
                UnitFormatter formatter = (UnitFormatter) this.leading;
                LocalPoint displacement = (LocalPoint) this.trailing;
                // dx is read before the skip test, so trailing must hold a LocalPoint even when
                // the section is skipped.
                double dx = displacement.x;
                MapPoint point = (MapPoint) this.bottom;
                AnimationStateHolder nearestState = (MutableState) this.extra;
                Composer composer = (Composer) composer2;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    VerticalAlignment alignment = Alignments.CENTER;
                    RowArrangementPolicy policy = RowLayouts.measurePolicy(AlignmentDefaults.START, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    ComposeModifier rowModifier = CoroutineUtils.materialize(composer, modifier);
                    // Opens a layout node, a new one while the composer is inserting and the
                    // existing one otherwise. The updateIfChanged calls then set policy, locals,
                    // key hash and modifier on it, and endGroup(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdater.updateIfChanged(Alignments.SET_MEASURE_POLICY, composer, policy);
                    ComposerUpdater.updateIfChanged(Alignments.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposerUpdater.updateIfChanged(Alignments.SET_KEY_HASH, composer, keyHash);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(Alignments.SET_MODIFIER, composer, rowModifier);
                    // The icon and the name sit inside the row; the text calls after
                    // endGroup(true) fall outside it.
                    MiscUtilsKt.PlaceTitle(point, 16.0F, composer, 48);
                    String name = point.name;
                    ComposeModifier namePadding = Closeables.padding(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14);
                    TextComposableKt.text(name, namePadding, ((TypographySet) composer.consume(TypographyLocal.KEY)).body, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.endGroup(true);
                    double dy = displacement.y;
                    // The magnitude comes from Math.hypot and is formatted with false, while the
                    // two components use true; for dx 3 and dy -4, formatDistance receives 5, 3
                    // and -4.
                    TextComposableKt.text(strings.displacementText(formatter.formatDistance(Math.hypot(dx, dy), false), formatter.formatDistance(dx, true), formatter.formatDistance(dy, true)), null, ((TypographySet) composer.consume(TypographyLocal.KEY)).body, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    ActionHandlers nearest = (ActionHandlers) nearestState.getValue();
                    // Separate group keys again split the case with no nearest entry from the case
                    // with one.
                    if (nearest == null) {
                        composer.startReplaceGroup(-1318622458);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1318622457);
                        TextComposableKt.text(strings.nearestText(nearest.label, formatter.formatValue(nearest.amount)), null, ((TypographySet) composer.consume(TypographyLocal.KEY)).body, TextUnits.sp(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Usage summary: a header, the formatted counts, and a row of clear and confirm
            // buttons that both report to onChoice.
            case 2: {
                ResourceHost host = (ResourceHost) this.input;
                Supplier onBack = (Supplier) this.leading;
                UsageSummary summary = (UsageSummary) this.trailing;
                Transform onChoice = (Transform) this.bottom;
                ColorDefaults confirmColor = (ColorDefaults) this.extra;
                Composer composer = (Composer) composer2;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Title and body text come from the host catalog, and total, used and
                    // available each go through SceneGenerator.formatLong before substitution.
                    ScreenHeaders.header(host.getCatalog().summaryTitle(), onBack, null, null, composer, 0, 12);
                    TextComposableKt.text(host.getCatalog().summaryText(summary.name, SceneGenerator.formatLong(summary.total), SceneGenerator.formatLong(summary.used), SceneGenerator.formatLong(summary.available)), null, ((TypographySet) composer.consume(TypographyLocal.KEY)).body, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    ComposeModifier rowModifier = SizeModifiers.fillMaxWidthFraction(modifier, 1.0F);
                    // The row is aligned to the top, and both buttons below carry weight 1.0.
                    RowArrangementPolicy policy = RowLayouts.measurePolicy(new BoxConstraints(8.0F, true, new GammaCurve(0)), Alignments.TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = CoroutineUtils.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdater.updateIfChanged(Alignments.SET_MEASURE_POLICY, composer, policy);
                    ComposerUpdater.updateIfChanged(Alignments.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposerUpdater.updateIfChanged(Alignments.SET_KEY_HASH, composer, keyHash);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(Alignments.SET_MODIFIER, composer, materialized);
                    String clearLabel = host.getCatalog().clearLabel();
                    // The clear action is rebuilt whenever composer.changed reports a new
                    // onChoice, so the cached ConstantAction does not keep an older callback.
                    boolean clearChanged = composer.changed(onChoice);
                    Object clearAction = composer.rememberedValue();
                    if (clearChanged || clearAction == empty) {
                        // Kinds 5 and 6 are handed to ConstantAction for the clear and confirm
                        // actions, and both wrap the same onChoice.
                        clearAction = new ConstantAction(5, onChoice);
                        composer.updateRememberedValue(clearAction);
                    }

                    Closeables.outlinedButton(clearLabel, (Supplier) clearAction, WeightModifier.weight(1.0F), composer, 0, 0);
                    String confirmLabel = host.getCatalog().confirmLabel();
                    long color = confirmColor.value;
                    boolean confirmChanged = composer.changed(onChoice);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new ConstantAction(6, onChoice);
                        composer.updateRememberedValue(confirmAction);
                    }

                    Closeables.button(confirmLabel, color, (Supplier) confirmAction, WeightModifier.weight(1.0F), false, null, composer, 0, 48);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Export section: a header titled by sync, then a row with CSV and GPX buttons whose
            // actions also involve onSyncTap.
            default: {
                String sync = (String) this.input;
                Supplier onSyncTap = (Supplier) this.leading;
                ResourceHost host = (ResourceHost) this.extra;
                Supplier onExportCsvTap = (Supplier) this.trailing;
                Supplier onExportGpxTap = (Supplier) this.bottom;
                Composer composer = (Composer) composer2;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The header gets sync as its title, and onSyncTap goes in the slot the other
                    // branches fill with onBack.
                    ScreenHeaders.header(sync, onSyncTap, null, null, composer, 0, 12);
                    ComposeModifier rowModifier = SizeModifiers.fillMaxWidthFraction(modifier, 1.0F);
                    RowArrangementPolicy policy = RowLayouts.measurePolicy(new BoxConstraints(8.0F, true, new GammaCurve(0)), Alignments.TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = CoroutineUtils.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdater.updateIfChanged(Alignments.SET_MEASURE_POLICY, composer, policy);
                    ComposerUpdater.updateIfChanged(Alignments.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposerUpdater.updateIfChanged(Alignments.SET_KEY_HASH, composer, keyHash);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(Alignments.SET_MODIFIER, composer, materialized);
                    String csvLabel = host.getProvider().exportCsvLabel();
                    // The CSV button uses the tertiary colour of the current scheme; the GPX
                    // button is outlined and takes no colour.
                    long csvColor = ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).tertiary;
                    // The changed calls are joined with | rather than ||, so both run every time
                    // and the composer's checks stay in the same order on each pass.
                    boolean csvChanged = composer.changed(onSyncTap) | composer.changed(onExportCsvTap);
                    Object csvAction = composer.rememberedValue();
                    if (csvChanged || csvAction == empty) {
                        // CombinedAction joins onSyncTap with the export callback; 2 and 3 are the
                        // kinds for CSV and GPX.
                        csvAction = new CombinedAction(onSyncTap, onExportCsvTap, 2);
                        composer.updateRememberedValue(csvAction);
                    }

                    Supplier csvClick = (Supplier) csvAction;
                    ComposeModifier csvModifier = WeightModifier.weight(1.0F);
                    Object csvIcon = composer.rememberedValue();
                    // The leading icon is constant, so it is stored once and then reused.
                    if (csvIcon == empty) {
                        csvIcon = ButtonIcons.LEADING;
                        composer.updateRememberedValue(csvIcon);
                    }

                    Closeables.button(csvLabel, csvColor, csvClick, csvModifier, false, (Function2) csvIcon, composer, 196608, 16);
                    String gpxLabel = host.getProvider().exportGpxLabel();
                    boolean gpxChanged = composer.changed(onSyncTap) | composer.changed(onExportGpxTap);
                    Object gpxAction = composer.rememberedValue();
                    if (gpxChanged || gpxAction == empty) {
                        gpxAction = new CombinedAction(onSyncTap, onExportGpxTap, 3);
                        composer.updateRememberedValue(gpxAction);
                    }

                    Closeables.outlinedButton(gpxLabel, (Supplier) gpxAction, WeightModifier.weight(1.0F), composer, 0, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for kinds 0 to 2; its argument order maps straight onto the fields,
     * unlike the Supplier constructor.
     */
    public ScreenContent2(Object input, Object leading, Object trailing, Object bottom, Object extra, int kind) {
        this.kind = kind;
        this.input = input;
        this.leading = leading;
        this.trailing = trailing;
        this.bottom = bottom;
        this.extra = extra;
    }
}
