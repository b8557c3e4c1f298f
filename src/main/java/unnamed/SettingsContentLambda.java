/*
 * One Function3 class serves seven bodies, chosen by variant and fed by four captured objects plus
 * the three invoke arguments. Variant 0 sets up a subcompose layout with optional prefetch.
 * Variant 1 shows a value line and a status line. Variant 2 renders a labeled settings item after
 * rejecting a blank label. Variant 3 draws a header, a description and two action rows. Variant 4
 * builds the units settings with an expandable custom-units column. Variant 5 launches a database
 * import job. Any other variant returns a cursor-drawing modifier. The composable bodies keep
 * lambdas in remembered slots and rebuild them when their inputs change.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import android.os.Build;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import land.vekha.data.VekhaDatabase;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

/**
 * captured1 to captured4 mean different things for each variant. The casts at the start of each
 * case give them their types, so building an instance with objects of the wrong types for its
 * variant makes invoke throw ClassCastException.
 */
public final class SettingsContentLambda implements Function3 {
    public final int variant;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Fixes variant 2 and stores label, scope, content and click handler in the order that case 2
     * casts them.
     */
    public SettingsContentLambda(Function2 label, ContentSlots scope, Function3 content, Function0 onClick) {
        this.variant = 2;
        this.captured1 = label;
        this.captured2 = scope;
        this.captured3 = content;
        this.captured4 = onClick;
    }

    /**
     * variant picks the switch case in invoke. Any value outside 0 to 5 falls to the default
     * cursor case.
     */
    public SettingsContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // result starts as the empty modifier. Only the default case may replace it, and only that
        // case returns it; the other cases return unit.
        UiModifier result = EmptyModifier.INSTANCE;
        RememberSentinel empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Lazy layout body. It builds a content factory and a subcompose holder once, wires up
            // prefetch when prefetchState is non-null, then lays out with a policy tied to the
            // factory and measurePolicy.
            case 0: {
                PrefetchState prefetchState = (PrefetchState) captured1;
                UiModifier modifier = (UiModifier) captured2;
                h21 measurePolicy = (h21) captured3;
                ValueState itemProvider = (ValueState) captured4;
                SavedStateHolder saveableHolder = (SavedStateHolder) arg0;
                Composer composer = (Composer) arg1;
                Object rememberedFactory = composer.rememberedValue();
                // The factory and the holder are created only on the first run. With no change
                // checks here, a later saveableHolder or itemProvider does not replace them.
                if (rememberedFactory == empty) {
                    rememberedFactory = new LayoutCache(saveableHolder, new StateLambda(itemProvider, 22));
                    composer.updateRememberedValue(rememberedFactory);
                }
                LayoutCache contentFactory = (LayoutCache) rememberedFactory;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = new SubcomposeHolder(new ReusePolicy(contentFactory));
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeHolder subcomposeState = (SubcomposeHolder) rememberedState;
                // Each branch opens its own replace group, so the composer can tell the
                // with-prefetch and without-prefetch shapes apart when prefetchState switches
                // between null and non-null.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Under Robolectric the build fingerprint is "robolectric" and an immediate
                    // scheduler is used. Any other fingerprint, including null, takes the
                    // view-based path.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new ImmediatePrefetchScheduler();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        // The immediate scheduler is remembered once and never replaced, because
                        // this branch has no change check.
                        scheduler = (ImmediatePrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        // A different view invalidates the remembered scheduler, so the tag lookup
                        // runs again on the new view.
                        if (viewChanged || rememberedScheduler == empty) {
                            // one scheduler is shared per view through its tag
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                rememberedScheduler = (PrefetchScheduler) tag;
                            } else {
                                rememberedScheduler = null;
                            }
                            // A scheduler already stored on the view's tag is shared. A new one is
                            // created and tagged only when the tag is missing or holds a value of
                            // another type, which is then overwritten.
                            if (rememberedScheduler == null) {
                                ViewPrefetchScheduler viewScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                rememberedScheduler = viewScheduler;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // The single | operators make all four changed calls run and record their
                    // keys, even when an earlier key already reports a change.
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        EffectLambda effect = new EffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, 5);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    // The disposable effect is disposed and started again whenever any of the four
                    // keys differs from the previous composition.
                    Effects.disposableEffect(keys, (Transform) rememberedEffect, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int layoutMarker = BaseConstants.VALUE;
                if (prefetchState != null) {
                    // The prefetch element is appended after the caller's modifier. Without
                    // prefetchState the modifier passes through unchanged.
                    UiModifier prefetchModifier = modifier.then(new PrefetchModifierElement(prefetchState));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                }
                // The measure lambda pairs the factory with measurePolicy and is rebuilt when
                // either of them changes.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedPolicy = composer.rememberedValue();
                if (policyChanged || rememberedPolicy == empty) {
                    rememberedPolicy = new PairLambda(14, contentFactory, measurePolicy);
                    composer.updateRememberedValue(rememberedPolicy);
                }
                CellLists.layout(subcomposeState, modifier, (Function2) rememberedPolicy, composer, 8);
                return unit;
            }
            // Two 12sp lines in the theme's muted text color: first the last value, then the
            // status text for kind.
            case 1: {
                StatusStrings strings = (StatusStrings) captured1;
                StatusInfo info = (StatusInfo) captured2;
                StatusKind kind = (StatusKind) captured3;
                FormatContext formatContext = (FormatContext) captured4;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // The body runs unless bits 0 and 4 of flags are exactly 16. For example, flags 0
                // runs it and flags 16 skips.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    long textColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
                    Number value = info.value;
                    String formattedValue;
                    // A null value passes null to lastValueText in place of a formatted string. A
                    // non-null number is cut to a long first, so 3.7 is formatted as 3.
                    if (value != null) {
                        long longValue = value.longValue();
                        formattedValue = ValueFormatter.format(formatContext.pattern(), longValue);
                    } else {
                        formattedValue = null;
                    }
                    Texts.text(strings.lastValueText(formattedValue), null, textColor, TextUnits.sp(12), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    // Ordinals 0, 1 and 2 select the primary, secondary and tertiary status text.
                    // Any other ordinal goes to failNoWhenBranchMatched before returning null.
                    int ordinal = kind.ordinal();
                    String statusLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ThrowHelpers.failNoWhenBranchMatched();
                                return null;
                            }
                            statusLabel = strings.tertiaryStatusText();
                        } else {
                            statusLabel = strings.secondaryStatusText();
                        }
                    } else {
                        statusLabel = strings.primaryStatusText();
                    }
                    Texts.text(strings.statusText(statusLabel), null, textColor, TextUnits.sp(12), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2 label = (Function2) captured1;
                Function3 content = (Function3) captured3;
                Function0 onClick = (Function0) captured4;
                SlotScope rowScope = (SlotScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // When bits 1 and 2 of flags are both zero, they are filled from
                // changed(rowScope): 4 if it changed, else 2. For example, flags 0 with an
                // unchanged scope becomes 2, then (2 & 0x13) != 18 is true and the body runs.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The label is itself composable and returns a String. A blank result is
                    // passed to illegalArgument with the message shown.
                    String labelText = (String) label.invoke(composer, 0);
                    if (StringsKt.isBlank(labelText)) {
                        Checks.illegalArgument("Label must not be blank");
                    }
                    Function8 labeledItem = SettingsComposables.LABELED_ITEM;
                    Boolean enabled = Boolean.TRUE;
                    // Shifting left by 9 and masking with 0x1c00 moves the rowScope bits (mask
                    // 0xe) into the three-bit group for labeledItem's fourth argument, rowScope.
                    // For example, flags 4 becomes 0x800.
                    Integer changedFlags = flags << 9 & 0x1c00;
                    labeledItem.invoke(EmptyModifier.INSTANCE, labelText, enabled, rowScope, content, onClick, composer, changedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Section header wired to onAction, a 12sp muted description, then two action rows
            // built from title, subtitle, trailing icon content and a click supplier.
            case 3: {
                LocalizedStrings strings = (LocalizedStrings) captured1;
                Supplier onAction = (Supplier) captured2;
                Supplier onFirstOption = (Supplier) captured3;
                Supplier onSecondOption = (Supplier) captured4;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Widgets.sectionHeader(strings.screenTitle(), onAction, null, null, composer, 0, 12);
                    Texts.text(strings.descriptionText(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                            TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String firstTitle = strings.firstOptionTitle();
                    String firstSubtitle = strings.firstOptionSubtitle();
                    // The trailing icon lambdas are fixed values stored once. Their reads must
                    // stay in this order so each icon comes back from its own slot.
                    Object firstIcon = composer.rememberedValue();
                    if (firstIcon == empty) {
                        firstIcon = ScreenLambdas.firstOptionTrailing;
                        composer.updateRememberedValue(firstIcon);
                    }
                    Function2 firstIconContent = (Function2) firstIcon;
                    CoordinateSource firstRow = new CoordinateSource(firstTitle, firstSubtitle, firstIconContent, onFirstOption);
                    String secondTitle = strings.secondOptionTitle();
                    String secondSubtitle = strings.secondOptionSubtitle();
                    Object secondIcon = composer.rememberedValue();
                    if (secondIcon == empty) {
                        secondIcon = ScreenLambdas.secondOptionTrailing;
                        composer.updateRememberedValue(secondIcon);
                    }
                    CoordinateSource[] rows = new CoordinateSource[2];
                    rows[0] = firstRow;
                    Function2 secondIconContent = (Function2) secondIcon;
                    rows[1] = new CoordinateSource(secondTitle, secondSubtitle, secondIconContent, onSecondOption);
                    // Rows are emitted in array order, so the first option appears above the
                    // second.
                    Iterator iterator = ComposeHelpers.listOf(rows).iterator();
                    while (iterator.hasNext()) {
                        SettingsUi.actionItem((CoordinateSource) iterator.next(), composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UnitStrings strings = (UnitStrings) captured1;
                UnitLabels labels = (UnitLabels) captured2;
                UnitPreferences settings = (UnitPreferences) captured3;
                ValueState customExpanded = (ValueState) captured4;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.text(strings.unitsHeader(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium, composer, 0, 0, 131070);
                    // The three system options are SYSTEM, METRIC and IMPERIAL. The selected one
                    // comes from measurementSystem(settings).
                    OptionItem[] systemOptions = new OptionItem[3];
                    String systemDefault = strings.systemDefaultOption();
                    UnitPreset system;
                    systemOptions[0] = new OptionItem(system = UnitPreset.SYSTEM, systemDefault);
                    String metricText = labels.metricSystemText();
                    systemOptions[1] = new OptionItem(UnitPreset.METRIC, metricText);
                    String imperialText = labels.imperialSystemText();
                    systemOptions[2] = new OptionItem(UnitPreset.IMPERIAL, imperialText);
                    List systemList = ComposeHelpers.listOf(systemOptions);
                    UnitPreset selectedSystem = UnitSettingsComposables.measurementSystem(settings);
                    boolean settingsChanged = composer.changed(settings);
                    Object onSystemSelected = composer.rememberedValue();
                    // This callback and every later selection callback are rebuilt only when
                    // settings changes. Each one gets its own UnitSettingsLambda number, which
                    // sets it apart from the others.
                    if (settingsChanged || onSystemSelected == empty) {
                        onSystemSelected = new UnitSettingsLambda(settings, 4);
                        composer.updateRememberedValue(onSystemSelected);
                    }
                    Selectors.optionGroup(systemList, selectedSystem, null, false, (Function1) onSystemSelected, composer, 0, 12);
                    // The hint shows only while the SYSTEM preset is selected. The two replace
                    // group keys keep the with-hint and without-hint shapes apart.
                    if (UnitSettingsComposables.measurementSystem(settings) == system) {
                        composer.startReplaceGroup(-1815692828);
                        SettingsComposables.hintText(strings.systemUnitsHint(), composer, 0);
                    } else {
                        composer.startReplaceGroup(-451873988);
                    }
                    composer.endGroup(false);
                    String toggleLabel = strings.customUnitsToggle();
                    // expanded feeds the switch. The later getValue reads the state again to
                    // decide whether to emit the column.
                    boolean expanded = (Boolean) customExpanded.getValue();
                    boolean expandedChanged = composer.changed(customExpanded);
                    Object onToggle = composer.rememberedValue();
                    if (expandedChanged || onToggle == empty) {
                        // The toggle wraps customExpanded and is rebuilt if that state object
                        // changes.
                        onToggle = new StateLambda(customExpanded, 24);
                        composer.updateRememberedValue(onToggle);
                    }
                    SettingsComposables.switchRow(toggleLabel, expanded, (Function0) onToggle, null, false, false, composer, 0, 56);
                    if ((Boolean) customExpanded.getValue()) {
                        composer.startReplaceGroup(-451713129);
                        // Measure policy for a column whose arrangement is spaced by 6.0F.
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(
                                new SpacedArrangement(6.0F, true, new GammaCurve(0)), UiNodeConstants.START, composer, 6);
                        // The steps from here to the first end(true) emit one column node.
                        // startNode is followed by create or reuse, then the policy, locals, key
                        // hash and modifier are applied to that node in this order.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, result);
                        composer.startNode();
                        // inserting means this node is new to the composition, so it is created.
                        // Otherwise the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiNodeConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeConstants.SET_KEY_HASH, composer, keyHashValue);
                        ComposerUpdater.dispatchEmpty(composer);
                        NodeUpdater.set(UiNodeConstants.SET_MODIFIER, composer, columnModifier);
                        String combinedTitle = strings.combinedUnitsTitle();
                        // The combined labels join the primary and secondary unit labels with " /
                        // ".
                        String combinedMetric = StringConcat.concat(labels.metricPrimaryUnit(), " / ", labels.metricSecondaryUnit());
                        String combinedImperial = StringConcat.concat(labels.imperialPrimaryUnit(), " / ", labels.imperialSecondaryUnit());
                        // The four unit rows read distanceSystem, altitudeSystem, speedSystem and
                        // areaSystem in turn. Their callbacks use the numbers 5, 6, 7 and 0.
                        UnitChoice combinedUnit = (UnitChoice) settings.distanceSystem.getValue();
                        boolean combinedChanged = composer.changed(settings);
                        Object onCombinedSelected = composer.rememberedValue();
                        if (combinedChanged || onCombinedSelected == empty) {
                            onCombinedSelected = new UnitSettingsLambda(settings, 5);
                            composer.updateRememberedValue(onCombinedSelected);
                        }
                        UnitSettingsComposables.unitRow(combinedTitle, combinedMetric, combinedImperial, combinedUnit,
                                (Function1) onCombinedSelected, composer, 0);
                        String primaryTitle = strings.primaryUnitsTitle();
                        String primaryMetric = labels.metricPrimaryUnit();
                        String primaryImperial = labels.imperialPrimaryUnit();
                        UnitChoice primaryUnit = (UnitChoice) settings.altitudeSystem.getValue();
                        boolean primaryChanged = composer.changed(settings);
                        Object onPrimarySelected = composer.rememberedValue();
                        if (primaryChanged || onPrimarySelected == empty) {
                            onPrimarySelected = new UnitSettingsLambda(settings, 6);
                            composer.updateRememberedValue(onPrimarySelected);
                        }
                        UnitSettingsComposables.unitRow(primaryTitle, primaryMetric, primaryImperial, primaryUnit,
                                (Function1) onPrimarySelected, composer, 0);
                        String altTitle = strings.secondaryUnitsTitle();
                        String altMetric = labels.metricAltUnit();
                        String altImperial = labels.imperialAltUnit();
                        UnitChoice altUnit = (UnitChoice) settings.speedSystem.getValue();
                        boolean altChanged = composer.changed(settings);
                        Object onAltSelected = composer.rememberedValue();
                        if (altChanged || onAltSelected == empty) {
                            onAltSelected = new UnitSettingsLambda(settings, 7);
                            composer.updateRememberedValue(onAltSelected);
                        }
                        UnitSettingsComposables.unitRow(altTitle, altMetric, altImperial, altUnit,
                                (Function1) onAltSelected, composer, 0);
                        String scaleTitle = strings.scaleUnitsTitle();
                        // filterNotNull drops missing scale labels before the join, so with the
                        // second label null the first and third join as "a / c". A limit of -1
                        // means no limit, so "..." is never added.
                        String scaleMetric = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{labels.metricScaleFirst(),
                                labels.metricScaleSecond(), labels.metricScaleThird()}), " / ", "", "", -1, "...", null);
                        String scaleImperial = StringConcat.concat(labels.imperialScaleFirst(), " / ", labels.imperialScaleSecond());
                        UnitChoice scaleUnit = (UnitChoice) settings.areaSystem.getValue();
                        boolean scaleChanged = composer.changed(settings);
                        Object onScaleSelected = composer.rememberedValue();
                        if (scaleChanged || onScaleSelected == empty) {
                            onScaleSelected = new UnitSettingsLambda(settings, 0);
                            composer.updateRememberedValue(onScaleSelected);
                        }
                        UnitSettingsComposables.unitRow(scaleTitle, scaleMetric, scaleImperial, scaleUnit,
                                (Function1) onScaleSelected, composer, 0);
                        UnitSettingsComposables.sectionHeader(strings.pressureTitle(), composer, 0);
                        OptionItem[] pressureOptions = new OptionItem[4];
                        String pressureDefault = strings.systemDefaultOption();
                        // The default option's value is null. The three others carry PressureUnit
                        // constants and are compared against the pressureUnit state.
                        pressureOptions[0] = new OptionItem(null, pressureDefault);
                        String hectopascals = labels.hectopascalsText();
                        pressureOptions[1] = new OptionItem(PressureUnit.HECTOPASCALS, hectopascals);
                        String millimeters = labels.millimetersOfMercuryText();
                        pressureOptions[2] = new OptionItem(PressureUnit.MILLIMETERS_OF_MERCURY, millimeters);
                        String inches = labels.inchesOfMercuryText();
                        pressureOptions[3] = new OptionItem(PressureUnit.INCHES_OF_MERCURY, inches);
                        List pressureList = ComposeHelpers.listOf(pressureOptions);
                        PressureUnit pressureUnit = (PressureUnit) settings.pressureUnit.getValue();
                        boolean pressureChanged = composer.changed(settings);
                        Object onPressureSelected = composer.rememberedValue();
                        if (pressureChanged || onPressureSelected == empty) {
                            onPressureSelected = new UnitSettingsLambda(settings, 1);
                            composer.updateRememberedValue(onPressureSelected);
                        }
                        Selectors.optionGroup(pressureList, pressureUnit, null, true, (Function1) onPressureSelected, composer, 3072, 4);
                        // end(true) closes the column node opened at startNode. The end(false)
                        // that follows closes the replace group opened before the column.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-449893956);
                        composer.endGroup(false);
                    }
                    UnitSettingsComposables.sectionHeader(strings.decimalSeparatorTitle(), composer, 0);
                    OptionItem[] separatorOptions = new OptionItem[3];
                    String separatorDefault = strings.systemDefaultOption();
                    // The separator options are null for the system default, then comma and dot
                    // with the sample labels "1,5" and "1.5". The current value is a Character or
                    // null.
                    separatorOptions[0] = new OptionItem(null, separatorDefault);
                    Character comma = ',';
                    separatorOptions[1] = new OptionItem(comma, "1,5");
                    Character dot = '.';
                    separatorOptions[2] = new OptionItem(dot, "1.5");
                    List separatorList = ComposeHelpers.listOf(separatorOptions);
                    Character separator = (Character) settings.decimalSeparator.getValue();
                    boolean separatorChanged = composer.changed(settings);
                    Object onSeparatorSelected = composer.rememberedValue();
                    if (separatorChanged || onSeparatorSelected == empty) {
                        onSeparatorSelected = new UnitSettingsLambda(settings, 2);
                        composer.updateRememberedValue(onSeparatorSelected);
                    }
                    Selectors.optionGroup(separatorList, separator, null, true, (Function1) onSeparatorSelected, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Not composable. The three arguments are the import source, the list to import and
            // the replace flag. The work is handed to a DatabaseImportTask launched on scope, and
            // invoke returns unit after the launch.
            case 5: {
                JobScope scope = (JobScope) captured1;
                VekhaDatabase database = (VekhaDatabase) captured2;
                Function2 listener = (Function2) captured3;
                ValueState state = (ValueState) captured4;
                ImportSource source = (ImportSource) arg0;
                List list = (List) arg1;
                boolean replace = (Boolean) arg2;
                CommonKt.launchJob(scope, null, null, new DatabaseImportTask(database, list, source, replace, listener, state, null), 3);
                return unit;
            }
            // Modifier factory for the text cursor. arg0 is the modifier to extend, and the result
            // is either that modifier with cursor drawing added or the empty modifier.
            default: {
                SolidPaint cursorColor = (SolidPaint) captured1;
                ScreenState screen = (ScreenState) captured2;
                TextValue fieldValue = (TextValue) captured3;
                OffsetMapping offsetMapping = (OffsetMapping) captured4;
                UiModifier modifier = (UiModifier) arg0;
                Composer composer = (Composer) arg1;
                composer.startReplaceGroup(-84507373);
                boolean blinkEnabled = (Boolean) composer.consume(TextLocals.CURSOR_BLINK_ENABLED);
                boolean blinkChanged = composer.changed(blinkEnabled);
                Object rememberedBlinker = composer.rememberedValue();
                // A new blinker is made whenever the blink setting changes, so changing the
                // setting starts a fresh blinker.
                if (blinkChanged || rememberedBlinker == empty) {
                    rememberedBlinker = new CursorBlinker(blinkEnabled);
                    composer.updateRememberedValue(rememberedBlinker);
                }
                CursorBlinker blinker = (CursorBlinker) rememberedBlinker;
                // 16 is the packed value of an unspecified color
                boolean colorSpecified = cursorColor.color != 16L;
                // The cursor is drawn only when the window has focus, the screen is visible, the
                // selection is collapsed and the color is specified. In every other case result
                // stays the empty modifier.
                if (((CachedState) composer.consume(LocalDensity.WINDOW_SIZE)).isWindowFocused()
                        && screen.isVisible() && TextRange.isCollapsed(fieldValue.selection) && colorSpecified) {
                    composer.startReplaceGroup(-707487962);
                    TextHolder text = fieldValue.text;
                    long selection = fieldValue.selection;
                    TextRange selectionValue = new TextRange(selection);
                    boolean blinkerChanged = composer.changedInstance(blinker);
                    Object rememberedEffect = composer.rememberedValue();
                    if (blinkerChanged || rememberedEffect == empty) {
                        rememberedEffect = new CursorLambda(blinker, null, 16);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The blink effect restarts whenever the text or the selection changes, for
                    // example after each typed character.
                    Effects.launchedEffect(new Object[]{text, selectionValue}, (Function2) rememberedEffect, composer);
                    // The draw block is rebuilt when any of the blinker, mapping, field value,
                    // screen or color differs from the last run.
                    boolean drawChanged = composer.changedInstance(blinker) | composer.changedInstance(offsetMapping)
                            | composer.changed(fieldValue) | composer.changedInstance(screen) | composer.changed(cursorColor);
                    Object rememberedDraw = composer.rememberedValue();
                    if (drawChanged || rememberedDraw == empty) {
                        LambdaBlock draw = new LambdaBlock(blinker, offsetMapping, fieldValue, screen, cursorColor, 10);
                        composer.updateRememberedValue(draw);
                        rememberedDraw = draw;
                    }
                    result = DrawModifiers.drawWithContent(modifier, (Function1) rememberedDraw);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                // Closes the group opened at the start of this case, on both branches.
                composer.endGroup(false);
                return result;
            }
        }
    }
}
