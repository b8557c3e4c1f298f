/*
 * Builds Jetpack Compose content for a satellite and sensor status screen from one Function3 class
 * whose invoke switches on the stored index. Most branches treat the second and third arguments as
 * the Composer and its change flags. They render cards for a GNSS clock snapshot, the raw
 * measurement list, a station-filtered text list, sensor readings and two icon-plus-action
 * headers. Cases 2 and 4 to 8 wrap a nested instance of this class, created with a fixed index and
 * the same supplier, in a surface or card. The default branch is a layout measure step instead.
 * Within one branch, remembered slots are read and written in a fixed order, so that order must
 * stay the same on every composition.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Holder for several three-argument lambdas; the index picks which body runs.
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Chooses the body that invoke runs. Values 0 to 15 have their own bodies, and any other value
     * falls to the measure-and-place branch. The nested instances built in cases 2 and 4 to 8 use
     * only indexes 0, 1, 2, 3, 9 and 10.
     */
    public final int index;
    /**
     * The object behind this supplier must match the index. Index 14 casts get() to
     * GnssRawSnapshot, 11 to SensorReadings and the default branch to DpFormatter, so a mismatch
     * fails with ClassCastException at the cast. Cases 12 and 13 hand it to collectState, cases 0,
     * 3, 9 and 10 forward it to screen functions, cases 1 and 15 give it to actionRow, and wrapper
     * cases pass it unchanged to the nested instance.
     */
    public final Supplier content;

    /**
     * Stores both values without checking them. An index outside 0 to 15 is not rejected; it
     * selects the measure branch in invoke.
     */
    public ScreenContentLambda2(int i, Supplier content) {
        this.index = i;
        this.content = content;
    }

    /**
     * Index 14 body. It draws a title row with a help button, a help dialog while showHelp is
     * true, and then either the description text when the snapshot has no clock or two columns of
     * formatted clock fields. scopeArg is not read.
     */
    private final Object renderStatsDetails(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // Bit 0 of dirty goes in as the first argument, and the second argument is false only when
        // bits 0 and 4 together equal 16. For example, dirty 16 gives 16 & 0x11 = 16, so it is
        // false; dirty 17 gives 17, so it is true. When shouldExecute returns false, the body is
        // skipped through skipToGroupEnd and the earlier output stays.
        boolean shouldRender = composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            GnssStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getLabels();
            // The snapshot is read on each run of this body and is not remembered, so every
            // recomposition shows the supplier's current value.
            GnssRawSnapshot snapshot = (GnssRawSnapshot) this.content.get();
            // Composer.Empty in a slot means it was never written, so the false state is created
            // on the first composition only. Later runs get the same MutableValue back, and a
            // toggle survives recomposition.
            Object helpState = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (helpState == empty) {
                helpState = ComposeHelpers.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(helpState);
            }
            MutableValue showHelp = (MutableValue) helpState;
            AlignmentValue alignment = UiStrings.centerAlignment;
            // A row with spacing 4 and vertically centred children holds the title and the info
            // button. The policy, composition locals, key hash and materialised modifier are
            // computed before the node is opened, then applied to it in order.
            RowMeasurePolicy policy = RowLayouts.measurePolicy(new BoxConstraints(4.0F, true, new SpeedGraphData(0)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeModifier materialized = CoroutineUtils.materialize(composer, DpUnit.INSTANCE);
            composer.startReusableNode();
            // While inserting, the composer has no node at this position and creates one.
            // Otherwise it reuses the existing node, and the updateIfChanged calls below write
            // only the values that differ from what the node already holds.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setPolicy, composer, policy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocals, composer, locals);
            ComposerUpdater.updateIfChanged(UiStrings.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            String title = strings.titleText();
            LocalThemeKey settings = LocalSettings.current;
            TextComposableKt.text(title, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The open callback is remembered once and holds showHelp. The same instance therefore
            // reaches infoButton on every recomposition, and the button does not see a new lambda
            // each time.
            Object openHelp = composer.rememberedValue();
            if (openHelp == empty) {
                openHelp = new StateResetter(showHelp, 10);
                composer.updateRememberedValue(openHelp);
            }
            HelpControls.infoButton((ValueSource) openHelp, composer, 6);
            // Closes the row node opened above, so only the title and the button sit in the row.
            // The dialog and the clock rows are emitted after it.
            composer.end(true);
            // Each branch opens a replace group with its own key, and the else branch opens an
            // empty one. The end(false) that follows then always has a group to close, and showing
            // or hiding the dialog does not shift the slots of later content.
            if ((Boolean) showHelp.getValue()) {
                composer.startReplaceGroup(-1086108190);
                String helpTitle = strings.titleText();
                List helpItems = strings.titleItems();
                Object closeHelp = composer.rememberedValue();
                if (closeHelp == empty) {
                    closeHelp = new StateResetter(showHelp, 11);
                    composer.updateRememberedValue(closeHelp);
                }
                HelpControls.infoDialog(helpTitle, helpItems, null, (ValueSource) closeHelp, composer, 3072, 4);
            } else {
                composer.startReplaceGroup(690468087);
            }
            composer.end(false);
            GnssClockSample clock = snapshot.clock;
            // With no clock, the card shows only the description text. The group is closed before
            // the early return so that start and end calls stay balanced.
            if (clock == null) {
                composer.startReplaceGroup(690526987);
                TextComposableKt.text(strings.descriptionText(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.end(false);
                return unit;
            }
            // The non-null path opens and closes an empty group with its own key, which keeps the
            // slot layout distinct from the null path.
            composer.startReplaceGroup(690661527);
            composer.end(false);
            String timeLabel = strings.summaryText();
            Locale locale = Locale.ROOT;
            // Locale.ROOT always uses a comma as the grouping separator, so the replace reliably
            // swaps it for a narrow no-break space. For example, 1234567 formats as "1,234,567"
            // and is shown as "1 234 567" with thin spaces between the groups.
            String timeText = String.format(locale, "%,d", Arrays.copyOf(new Object[]{clock.timeNanos}, 1)).replace(',', '\u202f');
            Pair timeRow = new Pair(timeLabel, timeText);
            String fullBiasLabel = strings.countLabel();
            Number fullBiasNanos = clock.fullBiasNanos;
            // The em dash stands in for every clock field that the snapshot reports as null.
            String placeholder = "\u2014";
            String fullBiasText;
            if (fullBiasNanos != null) {
                // The nullable value is widened to long before grouping. For example, 42000
                // becomes "42 000" with the same narrow no-break space as the time row.
                fullBiasText = String.format(locale, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(fullBiasNanos.longValue())}, 1))
                        .replace(',', '\u202f');
            } else {
                fullBiasText = "\u2014";
            }
            Pair fullBiasRow = new Pair(fullBiasLabel, fullBiasText);
            String driftLabel = strings.valueLabel();
            Number drift = clock.driftNanosPerSecond;
            // Unlike the integer rows, this format call passes no locale, so the decimal separator
            // follows the default locale. A drift of 0.456 shows as "0.46" where the separator is
            // a point.
            String driftText = drift != null
                    ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(drift.doubleValue())}, 1)) : "\u2014";
            // The first column has three label-value pairs: time, full bias and drift.
            List primaryRows = CollectionsKt.listOf(new Pair[]{timeRow, fullBiasRow, new Pair(driftLabel, driftText)});
            String leapLabel = strings.numSatsLabel();
            Integer leapSecond = clock.leapSecond;
            String leapText;
            // A present leap second is shown as a plain decimal integer, so 18 becomes "18"; a
            // null value gets the em dash.
            if (leapSecond == null || (leapText = String.valueOf(leapSecond.intValue())) == null) {
                leapText = "\u2014";
            }
            Pair leapRow = new Pair(leapLabel, leapText);
            String biasLabel = strings.altitudeLabel();
            Number biasNanos = clock.biasNanos;
            // Bias uses one decimal place and the default locale, so 12.34 becomes "12.3"; null
            // gives the em dash.
            String biasText = biasNanos != null
                    ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(biasNanos.doubleValue())}, 1)) : placeholder;
            Pair[] secondaryRows = new Pair[3];
            secondaryRows[0] = leapRow;
            secondaryRows[1] = new Pair(biasLabel, biasText);
            String discontinuityLabel = strings.speedLabel();
            // The discontinuity count goes through String.valueOf directly, with no placeholder
            // branch.
            String discontinuityText = String.valueOf(clock.hardwareClockDiscontinuityCount);
            secondaryRows[2] = new Pair(discontinuityLabel, discontinuityText);
            // The three primary pairs are passed first and the three secondary pairs second.
            SegmentedTextRows.twoColumnItems(primaryRows, CollectionsKt.listOf(secondaryRows), null, composer, 0);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    /*
     * Remainder of ScreenContentLambda2: index 15 (a header card with a sun icon and the default
     * action) and the measure-and-place body of the other indexes, which nothing creates; their
     * creators are lost.
     */

    private final Object renderHeaderCard(Object scopeArg, Object composerArg, Object changedArg) {
        // Index 15 body. A centred row with spacing 8 holds a 16-unit canvas icon drawn in the
        // theme's primary colour and the provider's title text. After the row comes an action row
        // using the provider label, the body-large font size and a fixed default action.
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            AlignmentValue alignment = UiStrings.centerAlignment;
            RowMeasurePolicy policy = RowLayouts.measurePolicy(new BoxConstraints(8.0F, true, new SpeedGraphData(0)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            DpUnit modifier = DpUnit.INSTANCE;
            ComposeModifier materialized = CoroutineUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setPolicy, composer, policy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocals, composer, locals);
            ComposerUpdater.updateIfChanged(UiStrings.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            long accentColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
            ComposeModifier iconModifier = SizeModifiers.size(modifier, 16.0F);
            // changed records the colour for the next comparison. The drawer is rebuilt only on
            // the first composition or when the primary colour differs from last time, so a theme
            // change redraws the icon.
            boolean accentChanged = composer.changed(accentColor);
            Object drawer = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (accentChanged || drawer == empty) {
                drawer = new SessionDataTask(accentColor, 2);
                composer.updateRememberedValue(drawer);
            }
            NodeKeys.canvas(iconModifier, (Transform) drawer, composer, 6);
            LocalThemeKey resources = LocalResources.current;
            // The zero colour and size arguments leave the title in the text function's default
            // style, unlike the 11 sp strongText headings elsewhere in the class.
            TextComposableKt.text(((ResourceHost) composer.consume(resources)).getProvider().titleText(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The row closes here, so the action row below is laid out after the icon and the
            // title.
            composer.end(true);
            String label = ((ResourceHost) composer.consume(resources)).getProvider().getLabelText();
            long fontSize = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyLarge.fontSize;
            // Kind.DEFAULT_ACTION is a shared constant, so it is stored once and never replaced.
            Object action = composer.rememberedValue();
            if (action == empty) {
                action = Kind.DEFAULT_ACTION;
                composer.updateRememberedValue(action);
            }
            BiAction onAction = (BiAction) action;
            // The supplier is handed to actionRow as it stands, together with the remembered
            // action. The remaining integers are passed exactly as given.
            ComposeFunctions.actionRow(label, fontSize, this.content, null, false, onAction, composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the index. p0 is read only by the measure branch and by the two private
     * methods, which ignore it. The shared locals set up above are reused by several branches, and
     * fallbackWidth is the width the measure branch uses when the supplied width is NaN.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int index = this.index;
        DpUnit modifier = DpUnit.INSTANCE;
        RememberSentinel empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        Supplier content = this.content;
        int fallbackWidth = 0;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        // Case 0 hands the supplier to showCard. Cases 3, 9 and 10 do the same
                        // with showHeader, showPanel and sensorPanel.
                        SatelliteScreenKt.showCard(content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    // Case 1 has the same layout as the index 15 body. It uses a ColorDotLambda
                    // drawer, the provider's locationAccessNeeded text, an allow label and
                    // Actions.noop as the action.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        AlignmentValue alignment = UiStrings.centerAlignment;
                        RowMeasurePolicy policy = RowLayouts.measurePolicy(new BoxConstraints(8.0F, true, new SpeedGraphData(0)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = CoroutineUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(UiStrings.setPolicy, composer, policy);
                        ComposerUpdater.updateIfChanged(UiStrings.setLocals, composer, locals);
                        ComposerUpdater.updateIfChanged(UiStrings.setKeyHash, composer, Integer.valueOf(keyHash));
                        ComposerUpdater.dispatchEmpty(composer);
                        ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
                        long accentColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                        ComposeModifier iconModifier = SizeModifiers.size(modifier, 16.0F);
                        boolean accentChanged = composer.changed(accentColor);
                        Object drawer = composer.rememberedValue();
                        // The dot drawer captures the colour, so it is rebuilt whenever the
                        // primary colour changes; otherwise the icon would keep the old tint.
                        if (accentChanged || drawer == empty) {
                            drawer = new ColorDotLambda(accentColor, 16);
                            composer.updateRememberedValue(drawer);
                        }
                        CanvasComposables.canvas(iconModifier, (Transform) drawer, composer, 6);
                        LocalThemeKey resources = LocalResources.current;
                        TextComposableKt.text(((ResourceHost) composer.consume(resources)).getProvider().locationAccessNeeded(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                        composer.end(true);
                        String label = ((ResourceHost) composer.consume(resources)).getProvider().allow();
                        long fontSize = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyLarge.fontSize;
                        Object action = composer.rememberedValue();
                        if (action == empty) {
                            action = Actions.noop;
                            composer.updateRememberedValue(action);
                        }
                        BiAction onAction = (BiAction) action;
                        ComposeFunctions.actionRow(label, fontSize, this.content, null, false, onAction, composer, 196608, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        // Case 2 wraps a nested index 1 instance in a surface. Case 4 then wraps
                        // an index 2 instance in a card, so index 4 yields a card holding a
                        // surface holding the case 1 row.
                        SurfaceHelpers.surface(null, false, ComposeFunctions.composableLambda(1790611345, new ScreenContentLambda2(1, content), composer), composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        SatelliteScreenKt.showHeader(content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        // Cases 4 to 8 each pass a fixed group key to composableLambda with a
                        // nested instance that shares this supplier. Case 4 wraps index 2, 5 wraps
                        // 9, 6 wraps 0, 7 wraps 10 and 8 wraps 3.
                        ButtonHelpers.card(ComposeFunctions.composableLambda(-809128631, new ScreenContentLambda2(2, content), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        ButtonHelpers.card(ComposeFunctions.composableLambda(1514394693, new ScreenContentLambda2(9, content), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        ButtonHelpers.card(ComposeFunctions.composableLambda(1725614372, new ScreenContentLambda2(0, content), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        ButtonHelpers.card(ComposeFunctions.composableLambda(1936834051, new ScreenContentLambda2(10, content), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        ButtonHelpers.card(ComposeFunctions.composableLambda(-2146913566, new ScreenContentLambda2(3, content), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        SatelliteScreenKt.showPanel(content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        SensorPanels.sensorPanel(content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // The accumulator is set before the composer check and is added to only while
                    // iterating the magnetometer vector below.
                    float sumOfSquares = 0.0F;
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        GnssStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getLabels();
                        // Case 11 reads the sensor readings once per run. Each of the four lists
                        // may be null, and a null list shows the empty text instead of values.
                        SensorReadings stats = (SensorReadings) content.get();
                        TextComposableKt.text(strings.sensorTitle(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        String offsetLabel = strings.accelerometerTitle();
                        List offsets = stats.accelerometer;
                        List vector = stats.magnetometer;
                        // Values are formatted with a different precision per sensor: two decimals
                        // for the accelerometer, one for the magnetometer and three for the
                        // gyroscope and rotation vector. The rotation vector row gets no unit
                        // wrapper.
                        SensorPanels.infoRow(offsetLabel, offsets == null ? strings.emptyText() : strings.withMetersPerSecondSquared(SensorPanels.formatValues("%.2f", offsets)), composer, 0);
                        SensorPanels.infoRow(strings.vectorLabel(), vector == null ? strings.emptyText() : strings.formatVector(SensorPanels.formatValues("%.1f", vector)), composer, 0);
                        // The magnitude row exists only when the magnetometer list is present.
                        // Separate group keys for the two paths keep the later rows in stable
                        // slots when the list appears or disappears.
                        if (vector == null) {
                            composer.startReplaceGroup(1975113637);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1975113638);
                            Iterator iterator = vector.iterator();
                            while (iterator.hasNext()) {
                                float component = ((Number) iterator.next()).floatValue();
                                sumOfSquares += component * component;
                            }
                            // This is the Euclidean length of the vector, whatever its size. For
                            // example, (30, 40, 0) gives sqrt(900 + 1600) = 50, which is in range;
                            // (10, 10, 10) gives about 17.3, which is out of range.
                            float rmsUsed = (float) Math.sqrt(sumOfSquares);
                            // Both bounds are inclusive, so a magnitude of exactly 25.0 or 65.0
                            // still counts as in range.
                            boolean wellCalibrated = 25.0F <= rmsUsed && rmsUsed <= 65.0F;
                            SensorPanels.infoRow(strings.magnitudeLabel(),
                                    strings.formatRms(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(rmsUsed)}, 1)),
                                    wellCalibrated ? strings.inRangeText() : strings.outOfRangeText()), composer, 0);
                            composer.end(false);
                        }
                        String scaleLabel = strings.gyroscopeTitle();
                        List scales = stats.gyroscope;
                        SensorPanels.infoRow(scaleLabel, scales == null ? strings.emptyText() : strings.withRadPerSecond(SensorPanels.formatValues("%.3f", scales)), composer, 0);
                        String rawLabel = strings.rawLabel();
                        List raw = stats.rotationVector;
                        SensorPanels.infoRow(rawLabel, raw == null ? strings.emptyText() : SensorPanels.formatValues("%.3f", raw), composer, 0);
                        // The three accuracy rows go through describeStatus with the same strings
                        // object, and each row gets the accuracy value of its own sensor.
                        SensorPanels.infoRow(strings.accelerometerAccuracyLabel(), SensorPanels.describeStatus(strings, stats.accelerometerAccuracy), composer, 0);
                        SensorPanels.infoRow(strings.magnetometerAccuracyLabel(), SensorPanels.describeStatus(strings, stats.magnetometerAccuracy), composer, 0);
                        SensorPanels.infoRow(strings.gyroscopeAccuracyLabel(), SensorPanels.describeStatus(strings, stats.gyroscopeAccuracy), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12 lists raw measurements. The four node setters are hoisted because
                    // the header rows and the list box all apply them.
                    NodeSetter setModifier = UiStrings.setModifier;
                    NodeSetter setKeyHash = UiStrings.setKeyHash;
                    NodeSetter setLocals = UiStrings.setLocals;
                    NodeSetter setPolicy = UiStrings.setPolicy;
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        GnssStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getLabels();
                        // The scroll position is remembered by ScrollPositions. The loader that
                        // captures it is rebuilt only when a different position object is
                        // returned, and collectState combines that loader with the supplier. get()
                        // then yields the current snapshot, whose measurements list is
                        // dereferenced without a null check.
                        ScrollPosition scrollPosition = ScrollPositions.remember(composer);
                        boolean positionChanged = composer.changed(scrollPosition);
                        Object loader = composer.rememberedValue();
                        if (positionChanged || loader == empty) {
                            loader = new RouteStateLambda(scrollPosition, 6);
                            composer.updateRememberedValue(loader);
                        }
                        GnssRawSnapshot snapshot = (GnssRawSnapshot) ComposeMapUtilsKt.collectState((ValueSource) loader, content, composer, 0).get();
                        Object helpState = composer.rememberedValue();
                        if (helpState == empty) {
                            helpState = ComposeHelpers.wrapInState(Boolean.FALSE);
                            composer.updateRememberedValue(helpState);
                        }
                        MutableValue showHelp = (MutableValue) helpState;
                        // The outer row fills the width and spaces its children apart, so the
                        // title group sits at one end and the measurement count at the other.
                        ComposeModifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        HorizontalArrangement arrangement = AlignmentDefaults.spaceBetween;
                        AlignmentValue alignment = UiStrings.centerAlignment;
                        RowMeasurePolicy policy = RowLayouts.measurePolicy(arrangement, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = CoroutineUtils.materialize(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setPolicy, composer, policy);
                        ComposerUpdater.updateIfChanged(setLocals, composer, locals);
                        NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
                        // A nested row with spacing 4 keeps the title and the info button together
                        // as one child of the outer row.
                        RowMeasurePolicy titlePolicy = RowLayouts.measurePolicy(new BoxConstraints(4.0F, true, new SpeedGraphData(0)), alignment, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleLocals = composer.currentCompositionLocalMap();
                        ComposeModifier titleModifier = CoroutineUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setPolicy, composer, titlePolicy);
                        ComposerUpdater.updateIfChanged(setLocals, composer, titleLocals);
                        NodeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, titleModifier);
                        String title = strings.measurementsTitle();
                        LocalThemeKey settings = LocalSettings.current;
                        TextComposableKt.text(title, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        Object openHelp = composer.rememberedValue();
                        if (openHelp == empty) {
                            openHelp = new StateResetter(showHelp, 12);
                            composer.updateRememberedValue(openHelp);
                        }
                        HelpControls.infoButton((ValueSource) openHelp, composer, 6);
                        // The first end closes the nested title row. The count text then joins the
                        // outer row, which the second end closes.
                        composer.end(true);
                        List measurements = snapshot.measurements;
                        TextComposableKt.text(strings.measurementCount(measurements.size()), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 24576, 0, 262122);
                        composer.end(true);
                        if ((Boolean) showHelp.getValue()) {
                            composer.startReplaceGroup(1039071785);
                            String helpTitle = strings.measurementsTitle();
                            List helpItems = strings.measurementsHelpItems();
                            Object closeHelp = composer.rememberedValue();
                            if (closeHelp == empty) {
                                closeHelp = new StateResetter(showHelp, 13);
                                composer.updateRememberedValue(closeHelp);
                            }
                            HelpControls.infoDialog(helpTitle, helpItems, null, (ValueSource) closeHelp, composer, 3072, 4);
                        } else {
                            composer.startReplaceGroup(2146547482);
                        }
                        composer.end(false);
                        // An empty list shows only a message. For a non-empty list the group is
                        // opened and closed at once, and the list content is emitted after that
                        // group.
                        if (measurements.isEmpty()) {
                            composer.startReplaceGroup(2146595129);
                            TextComposableKt.text(strings.noMeasurementsText(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 24576, 0, 262122);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2146780602);
                            composer.end(false);
                            GnssRawSnapshot emptySnapshot = GnssRawSnapshot.EMPTY;
                            SatelliteScreenKt.groupedSatellites(snapshot, composer, 8);
                            // The sorted copy is cached until the measurements list changes.
                            // sortedWith returns a new list and leaves the snapshot's list
                            // untouched, and equal elements keep their input order.
                            boolean measurementsChanged = composer.changed(measurements);
                            Object sorted = composer.rememberedValue();
                            if (measurementsChanged || sorted == empty) {
                                ComparatorSet comparator = new ComparatorSet(16);
                                OrderComparator order = MeasurementOrder.DEFAULT;
                                sorted = CollectionsKt.sortedWith(measurements, new ComparatorAdapter(comparator, order));
                                composer.updateRememberedValue(sorted);
                            }
                            List sortedMeasurements = (List) sorted;
                            // Labels are rebuilt when the sorted list changes. Each label joins
                            // constellation ordinal, svid, the float bits of the carrier frequency
                            // and the code type, then appends how many times that key has already
                            // been seen. For example, two samples with ordinal 0, svid 5, no
                            // carrier and code "C" get "0:5:null:C:0" and "0:5:null:C:1", so the
                            // labels stay distinct.
                            boolean sortedChanged = composer.changed(sortedMeasurements);
                            Object labels = composer.rememberedValue();
                            if (sortedChanged || labels == empty) {
                                HashMap counts = new HashMap<>(sortedMeasurements.size());
                                ArrayList labelList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedMeasurements, 10));
                                labels = labelList;
                                for (GnssMeasurementSample sample : (List<GnssMeasurementSample>) sortedMeasurements) {
                                    StringBuilder builder = new StringBuilder().append(sample.constellation.ordinal()).append(':')
                                            .append(sample.svid).append(':');
                                    Float carrierFrequencyHz = sample.carrierFrequencyHz;
                                    // A null carrier is appended as the text "null". A present one
                                    // is appended as its raw float bit pattern in decimal, so
                                    // equal frequencies produce identical text.
                                    StringBuilder keyBuilder = builder.append(carrierFrequencyHz != null
                                            ? Integer.valueOf(Float.floatToIntBits(carrierFrequencyHz.floatValue())) : null).append(':');
                                    String codeType = sample.codeType;
                                    // A null code type becomes an empty string, so the key ends
                                    // with a bare colon instead of "null".
                                    if (codeType == null) {
                                        codeType = "";
                                    }
                                    String key = keyBuilder.append(codeType).toString();
                                    // The stored count is the number of earlier matches. The
                                    // current sample is labelled with that number, and the map is
                                    // then incremented for the next duplicate.
                                    Object count = counts.getOrDefault(key, 0);
                                    int occurrence = ((Number) count).intValue();
                                    counts.put(key, occurrence + 1);
                                    labelList.add(new StringBuilder(key).append(":").append(occurrence).toString());
                                }
                                composer.updateRememberedValue(labels);
                            }
                            List measurementLabels = (List) labels;
                            // The height computed from the scroll position and the row count goes
                            // to signalMetrics and also into the list's padding, so both use the
                            // same value.
                            float listHeight = SatelliteUiHelpers.listHeight(scrollPosition, sortedMeasurements.size(), 0);
                            SatelliteScreenKt.signalMetrics(listHeight, composer, 0);
                            // The list box fills the width, and its height runs from 0 to
                            // SatelliteUiHelpers.maxListHeight. A long list therefore scrolls
                            // inside this cap instead of growing the card.
                            ComposeModifier boxModifier = SizeModifiers.heightRange(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, SatelliteUiHelpers.maxListHeight, 1);
                            BoxMeasurePolicy boxPolicy = LayoutBuilders.boxPolicy(UiStrings.boxAlignment, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap boxLocals = composer.currentCompositionLocalMap();
                            ComposeModifier boxMaterialized = CoroutineUtils.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.updateIfChanged(setPolicy, composer, boxPolicy);
                            ComposerUpdater.updateIfChanged(setLocals, composer, boxLocals);
                            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            ComposerUpdater.updateIfChanged(setModifier, composer, boxMaterialized);
                            ComposeModifier padded = ComposeFunctions.padding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, listHeight, 0.0F, 11);
                            List backgroundStops = SatelliteScreenKt.sizes;
                            LocalThemeKey colors = LocalSettings.current;
                            long surfaceColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
                            // The background is drawn behind the padded list from
                            // SatelliteScreenKt.sizes and the surface colour, and a scrollbar in
                            // the outline colour is tied to the same scroll position as the list.
                            ComposeModifier listModifier = ComposeHelpers.withScrollbar(AlignmentDefaults.drawBehind(padded, new DispatchFunction3(backgroundStops, surfaceColor, 3)), scrollPosition, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline, composer, 0, 0);
                            // The non-short-circuit | makes both changedInstance calls run every
                            // time. Each call compares and stores its own slot, so skipping the
                            // second would shift the slots read after it.
                            boolean itemsChanged = composer.changedInstance(sortedMeasurements) | composer.changedInstance(measurementLabels);
                            Object items = composer.rememberedValue();
                            if (itemsChanged || items == empty) {
                                // The item lambda holds the sorted list and its parallel labels,
                                // and it is rebuilt when either list instance changes.
                                items = new MarkerLambda(sortedMeasurements, measurementLabels, 1);
                                composer.updateRememberedValue(items);
                            }
                            ComposeHelpers.lazyColumn(0, 508, null, null, null, null, (Transform) items, composer, scrollPosition, listModifier, null, false);
                            AppUiUtils.scrollIndicator(scrollPosition, null, 0.0F, 0.0F, composer, 6, 14);
                            // Closes the box node that holds the lazy column and the scroll
                            // indicator.
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Case 13 shows text lines grouped by station. The user can filter by one
                    // station, share the filtered lines and open a help dialog.
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        GnssStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getLabels();
                        ScrollPosition scrollPosition = ScrollPositions.remember(composer);
                        boolean positionChanged = composer.changed(scrollPosition);
                        Object loader = composer.rememberedValue();
                        if (positionChanged || loader == empty) {
                            loader = new RouteStateLambda(scrollPosition, 5);
                            composer.updateRememberedValue(loader);
                        }
                        // This state holds strings: each entry is cast to String when it is parsed
                        // below.
                        List measurements = (List) ComposeMapUtilsKt.collectState((ValueSource) loader, content, composer, 0).get();
                        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
                        // The coroutine scope is created on the first composition only and reused
                        // afterwards, so the share action always launches on the same scope.
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = CellLists.rememberScope(composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        CoroutineScope scope = (CoroutineScope) scopeValue;
                        Object[] inputs = new Object[0];
                        Object stateFactory = composer.rememberedValue();
                        if (stateFactory == empty) {
                            stateFactory = new MutableStateFactory(7);
                            composer.updateRememberedValue(stateFactory);
                        }
                        // The selected station starts with the value from MutableStateFactory and
                        // has no keys. A null value means no filter, as the filter step below
                        // shows.
                        MutableValue selectedStation = (MutableValue) Flows.rememberSaved(inputs, (ValueSource) stateFactory, composer);
                        Object selectedItemValue = composer.rememberedValue();
                        if (selectedItemValue == empty) {
                            selectedItemValue = ComposeHelpers.wrapInState(null);
                            composer.updateRememberedValue(selectedItemValue);
                        }
                        MutableValue selectedItem = (MutableValue) selectedItemValue;
                        boolean measurementsChanged = composer.changed(measurements);
                        Object ids = composer.rememberedValue();
                        // The station list runs parallel to the measurements: same size, same
                        // order. A line that fails to parse, or has no station, gets "". For
                        // example, a list of two lines where only the first parses to station "X"
                        // gives ["X", ""].
                        if (measurementsChanged || ids == empty) {
                            ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                            ids = idList;
                            Iterator iterator = measurements.iterator();
                            while (iterator.hasNext()) {
                                ParsedDescriptor descriptor = CoroutineUtils.parseDescriptor((String) iterator.next());
                                String stationId;
                                if (descriptor != null) {
                                    stationId = descriptor.stationId;
                                } else {
                                    stationId = null;
                                }
                                if (stationId == null) {
                                    stationId = "";
                                }
                                idList.add(stationId);
                            }
                            composer.updateRememberedValue(ids);
                        }
                        List stationIds = (List) ids;
                        String selected = (String) selectedStation.getValue();
                        boolean listChanged = composer.changed(measurements);
                        // changed(measurements) is called again because every changed call
                        // compares against its own slot. The | keeps both calls running, so the
                        // filter is rebuilt when either the list or the selection changes.
                        boolean filterChanged = composer.changed(selected) | listChanged;
                        Object filtered = composer.rememberedValue();
                        if (filterChanged || filtered == empty) {
                            String station = (String) selectedStation.getValue();
                            // With no selection, the full measurements list is reused as the
                            // filtered result without copying.
                            if (station == null) {
                                filtered = measurements;
                            } else {
                                ArrayList matches = new ArrayList<>();
                                filtered = matches;
                                Iterator iterator = measurements.iterator();
                                int position = 0;
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    int nextPosition = position + 1;
                                    // The position counter is an int, so a negative value can only
                                    // come from wrapping past Integer.MAX_VALUE, and
                                    // throwIndexOverflow is called in that case.
                                    if (position < 0) {
                                        CellLists.throwIndexOverflow();
                                        throw null;
                                    }
                                    // Measurements are matched to stations by position. getOrNull
                                    // returns null for an index past the end of stationIds, and
                                    // null never equals a non-null station. For example, ids ["X",
                                    // "", "X"] with station "X" keep the first and third lines.
                                    if (Intrinsics.areEqual(CollectionsKt.getOrNull(stationIds, position), station)) {
                                        matches.add(item);
                                    }
                                    position = nextPosition;
                                }
                            }
                            composer.updateRememberedValue(filtered);
                        }
                        List filteredMeasurements = (List) filtered;
                        String selectedForStations = (String) selectedStation.getValue();
                        boolean stationsListChanged = composer.changed(measurements);
                        boolean stationsChanged = composer.changed(selectedForStations) | stationsListChanged;
                        Object stations = composer.rememberedValue();
                        if (stationsChanged || stations == empty) {
                            String station = (String) selectedStation.getValue();
                            ArrayList nonEmptyIds = new ArrayList<>();
                            Iterator iterator = stationIds.iterator();
                            while (iterator.hasNext()) {
                                Object id = iterator.next();
                                // Empty ids from unparsed lines are dropped, so the selectable
                                // list never offers a blank station.
                                if (((String) id).length() > 0) {
                                    nonEmptyIds.add(id);
                                }
                            }
                            // The current selection is appended before duplicates are removed, so
                            // it stays in the list even when no current line carries it, and the
                            // first-seen order is kept. For example, ids ["X", "", "Y", "X"] with
                            // selection "Z" give ["X", "Y", "Z"]. With no selection,
                            // EmptyItems.INSTANCE is appended instead of a one-item list.
                            stations = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus((Collection) nonEmptyIds, (Iterable) (station != null ? CollectionsKt.listOf(station) : EmptyItems.INSTANCE))));
                            composer.updateRememberedValue(stations);
                        }
                        List uniqueStations = (List) stations;
                        Object helpState = composer.rememberedValue();
                        if (helpState == empty) {
                            helpState = ComposeHelpers.wrapInState(Boolean.FALSE);
                            composer.updateRememberedValue(helpState);
                        }
                        MutableValue showHelp = (MutableValue) helpState;
                        ComposeModifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        HorizontalArrangement arrangement = AlignmentDefaults.spaceBetween;
                        AlignmentValue alignment = UiStrings.centerAlignment;
                        RowMeasurePolicy policy = RowLayouts.measurePolicy(arrangement, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = CoroutineUtils.materialize(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiStrings.setPolicy;
                        ComposerUpdater.updateIfChanged(setPolicy, composer, policy);
                        NodeSetter setLocals = UiStrings.setLocals;
                        ComposerUpdater.updateIfChanged(setLocals, composer, locals);
                        NodeSetter setKeyHash = UiStrings.setKeyHash;
                        ComposerUpdater.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));
                        ComposerUpdater.dispatchEmpty(composer);
                        NodeSetter setModifier = UiStrings.setModifier;
                        ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
                        RowMeasurePolicy titlePolicy = RowLayouts.measurePolicy(new BoxConstraints(4.0F, true, new SpeedGraphData(0)), alignment, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleLocals = composer.currentCompositionLocalMap();
                        ComposeModifier titleModifier = CoroutineUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setPolicy, composer, titlePolicy);
                        ComposerUpdater.updateIfChanged(setLocals, composer, titleLocals);
                        NodeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, titleModifier);
                        String title = strings.stationsTitle();
                        LocalThemeKey settings = LocalSettings.current;
                        TextComposableKt.text(title, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        Object openHelp = composer.rememberedValue();
                        if (openHelp == empty) {
                            openHelp = new StateResetter(showHelp, 8);
                            composer.updateRememberedValue(openHelp);
                        }
                        HelpControls.infoButton((ValueSource) openHelp, composer, 6);
                        composer.end(true);
                        // The share button appears only when the filter leaves at least one line.
                        // Its action captures the scope, the context, the filtered list and the
                        // strings, and it is rebuilt when any of these instances changes.
                        if (!filteredMeasurements.isEmpty()) {
                            composer.startReplaceGroup(-1636387940);
                            boolean actionChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(filteredMeasurements) | composer.changedInstance(strings);
                            Object shareAction = composer.rememberedValue();
                            if (actionChanged || shareAction == empty) {
                                shareAction = new ListLambda(scope, context, filteredMeasurements, strings, 10);
                                composer.updateRememberedValue(shareAction);
                            }
                            SurfaceHelpers.actionButton((ValueSource) shareAction, CoroutineUtils.actionIcon, composer, 48);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1635994891);
                            composer.end(false);
                        }
                        // Closes the outer header row, so the station selector and the list start
                        // below the title and the share button.
                        composer.end(true);
                        // With no measurements at all, only the empty message is shown. The help
                        // dialog is emitted only in the non-empty branch, so it does not show here
                        // even while showHelp is true.
                        if (measurements.isEmpty()) {
                            composer.startReplaceGroup(591085195);
                            TextComposableKt.text(strings.noStationsText(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 24576, 0, 262122);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(591221657);
                            composer.end(false);
                            String currentStation = (String) selectedStation.getValue();
                            boolean stationStateChanged = composer.changed(selectedStation);
                            Object onSelect = composer.rememberedValue();
                            // The select callback captures the selection state and is rebuilt only
                            // if a different state object comes back, which gives selectableList a
                            // stable callback.
                            if (stationStateChanged || onSelect == empty) {
                                onSelect = new StateLambda(selectedStation, 27);
                                composer.updateRememberedValue(onSelect);
                            }
                            SatelliteScreenKt.selectableList(uniqueStations, currentStation, (Transform) onSelect, composer, 0);
                            MutableValue selection;
                            // This branch is reached when measurements exist but the selected
                            // station matches none of them.
                            if (filteredMeasurements.isEmpty()) {
                                composer.startReplaceGroup(591326592);
                                TextComposableKt.text(strings.noMatchesText(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false,
                                        0, 0, null, composer, 24576, 0, 262122);
                                composer.end(false);
                                selection = selectedStation;
                            } else {
                                composer.startReplaceGroup(591474090);
                                // The list box fills the width and is at most 150 units tall, so
                                // longer lists scroll inside it.
                                ComposeModifier boxModifier = SizeModifiers.heightRange(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 150.0F, 1);
                                BoxMeasurePolicy boxPolicy = LayoutBuilders.boxPolicy(UiStrings.boxAlignment, false);
                                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap boxLocals = composer.currentCompositionLocalMap();
                                ComposeModifier boxMaterialized = CoroutineUtils.materialize(composer, boxModifier);
                                composer.startReusableNode();
                                selection = selectedStation;
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                ComposerUpdater.updateIfChanged(setPolicy, composer, boxPolicy);
                                ComposerUpdater.updateIfChanged(setLocals, composer, boxLocals);
                                NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                                ComposerUpdater.updateIfChanged(setModifier, composer, boxMaterialized);
                                ComposeModifier listModifier = ComposeHelpers.withScrollbar(ComposeFunctions.padding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, SatelliteUiHelpers.listHeight(scrollPosition, 0, 2), 0.0F, 11), scrollPosition,
                                        ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline, composer, 0, 0);
                                boolean itemsChanged = composer.changedInstance(filteredMeasurements);
                                Object items = composer.rememberedValue();
                                if (itemsChanged || items == empty) {
                                    // The item lambda holds the filtered list and the remembered
                                    // selectedItem state. It is rebuilt only when the filtered
                                    // list instance changes, because selectedItem is the same
                                    // object on every composition.
                                    items = new ItemsLambda(15, filteredMeasurements, selectedItem);
                                    composer.updateRememberedValue(items);
                                }
                                ComposeHelpers.lazyColumn(0, 508, null, null, null, null, (Transform) items, composer, scrollPosition, listModifier, null, false);
                                AppUiUtils.scrollIndicator(scrollPosition, null, 0.0F, 0.0F, composer, 6, 14);
                                // The first end closes the box node and the second closes the
                                // replace group opened for the non-empty branch.
                                composer.end(true);
                                composer.end(false);
                            }
                            // The count line appears only while a station is selected. For
                            // example, 3 matching lines out of 10 are passed to filteredCount as
                            // (3, 10) and shown at 9 sp.
                            if ((String) selection.getValue() != null) {
                                composer.startReplaceGroup(592391256);
                                String countText = strings.filteredCount(filteredMeasurements.size(), measurements.size());
                                long smallSize = Geometry.sp(9);
                                TextComposableKt.text(countText, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, smallSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        composer, 24576, 0, 262122);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(592521177);
                                composer.end(false);
                            }
                            if ((Boolean) showHelp.getValue()) {
                                composer.startReplaceGroup(-1366358932);
                                String helpTitle = strings.stationsTitle();
                                List helpItems = strings.stationsHelpItems();
                                Object closeHelp = composer.rememberedValue();
                                if (closeHelp == empty) {
                                    closeHelp = new StateResetter(showHelp, 9);
                                    composer.updateRememberedValue(closeHelp);
                                }
                                HelpControls.infoDialog(helpTitle, helpItems, null, (ValueSource) closeHelp, composer, 3072, 4);
                            } else {
                                composer.startReplaceGroup(592671961);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderStatsDetails(p0, p1, p2);
            case 15:
                return renderHeaderCard(p0, p1, p2);
            default:
                {
                    // Measures the single child at a width taken from the supplier and reports the
                    // child's measured size as the layout size. PlaceLambda does the placement.
                    MeasureContext measureScope = (MeasureContext) p0;
                    MeasurableItem measurable = (MeasurableItem) p1;
                    LayoutConstraints constraints = (LayoutConstraints) p2;
                    float width = ((DpFormatter) content.get()).value;
                    long packedConstraints = constraints.value;
                    // A NaN width, detected with DpFormatter.isSame, uses fallbackWidth, which is
                    // 0; any other width is converted to pixels with roundToPx. The result goes
                    // through constrainWidth with the incoming packed constraints.
                    int constrainedWidth = ConstraintUtils.constrainWidth(!DpFormatter.isSame(width, Float.NaN) ? measureScope.roundToPx(width) : fallbackWidth, packedConstraints);
                    // constrainedWidth is passed in both width positions of
                    // LayoutConstraints.copy, and the remaining arguments are passed as given.
                    MapOverlay placeable = measurable.measure(LayoutConstraints.copy(constraints.value, constrainedWidth, constrainedWidth, 0, 0, 12));
                    int placedWidth = placeable.width;
                    int placedHeight = placeable.height;
                    PlaceLambda placement = new PlaceLambda(placeable, 11);
                    return measureScope.layout(placedWidth, placedHeight, EmptyHolder.INSTANCE, placement);
                }
        }
    }
}

