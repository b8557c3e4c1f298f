/*
 * Renders a location info card, taking scope, composer and change flags as the three arguments of
 * invoke. It reads a unit formatter, localized strings and a theme source from the composer, then
 * emits nested layout nodes. The top row holds coordinates, horizontal accuracy and an optional
 * clickable extra chip. The second row holds a speed section beside a column with the config
 * label, altitude and action buttons. A forecast row follows last. Every displayed value and click
 * handler comes from the fields captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.util.Arrays;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are fixed at construction, and each invoke renders from them.
 */
public final class InfoCardContent implements Function3 {
    public final LocationSample2 info;
    public final boolean showExtra;
    public final Supplier onExtraClick;
    public final double speedScale;
    public final DisplayConfig config;
    public final Supplier onPrimaryClick;
    public final Supplier onSecondaryClick;
    public final MoonEvent modifier;
    public final Instant updatedAt;
    public final Instant lastSeenAt;
    public final Instant expiresAt;
    public final Double minValue;
    public final Double maxValue;
    public final Quality colors;

    public InfoCardContent(LocationSample2 locationSample2, boolean z, Supplier supplier, double d, DisplayConfig displayConfig, Supplier supplier2, Supplier supplier3, MoonEvent unitSystem, Instant instant, Instant instant2, Instant instant3, Double d2, Double d3, Quality quality) {
        this.info = locationSample2;
        this.showExtra = z;
        this.onExtraClick = supplier;
        this.speedScale = d;
        this.config = displayConfig;
        this.onPrimaryClick = supplier2;
        this.onSecondaryClick = supplier3;
        this.modifier = unitSystem;
        this.updatedAt = instant;
        this.lastSeenAt = instant2;
        this.expiresAt = instant3;
        this.minValue = d2;
        this.maxValue = d3;
        this.colors = quality;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeTag composeTag = (ComposeTag) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeTag.getClass();
        // The body is skipped only when shouldExecute allows it. Its second argument is false just
        // when the flags masked with 17 equal 16, that is bit 4 set and bit 0 clear.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            UnitFormatter unitFormatter = (UnitFormatter) composer.consume(TrackingContent.LocalUnitFormatter);
            LocalizedStrings2 localizedStrings2 = ((ResourceHost) composer.consume(ThemeKeyA.LocalResourceHost)).getProvider();
            ThemeSource themeSource = (ThemeSource) composer.consume(CompositionKeys.LocalThemeSource);
            Object contextAccumulator7 = composer.rememberedValue();
            Object obj4 = Composer.Empty;
            // Composer.Empty marks an unfilled slot, so the scope is created on the first
            // composition only and reused after that.
            if (contextAccumulator7 == obj4) {
                contextAccumulator7 = CellLists.rememberScope(composer);
                composer.updateRememberedValue(contextAccumulator7);
            }
            CoroutineScope coroutineScope = (CoroutineScope) contextAccumulator7;
            VerticalAlignment listener1 = Alignments.CENTER_VERTICAL;
            DpUnit baseModifier = DpUnit.DP;
            UiModifier modifier = SizeModifiers.fillMaxWidthFraction(baseModifier, 1.0f);
            // Bitwise OR instead of || makes every changed() call happen, with no short-circuit.
            boolean changed = composer.changed(coroutineScope) | composer.changed(themeSource);
            LocationSample2 info = this.info;
            boolean changed2 = changed | composer.changed(info) | composer.changed(localizedStrings2);
            Object nextSlot = composer.rememberedValue();
            // The click action is rebuilt only when scope, theme source, info or strings changed,
            // or when the slot is still empty.
            if (changed2 || nextSlot == obj4) {
                InfoAction infoAction = new InfoAction(coroutineScope, themeSource, info, localizedStrings2, 9);
                composer.updateRememberedValue(infoAction);
                nextSlot = infoAction;
            }
            UiModifier modifier2 = Clickables.clickable(modifier, false, null, null, (Supplier) nextSlot, 15);
            HorizontalArrangement arrangement = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, listener1, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocals = composer.currentCompositionLocalMap();
            UiModifier composed = UiNodes.materialize(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            // Each layout node follows the same order: start the group, create the node or reuse
            // it, then set the policy, locals, key hash and modifier. Each node needs a matching
            // end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 composerSetter = Alignments.SET_MEASURE_POLICY;
            ComposerUpdater.updateIfChanged(composerSetter, composer, rowPolicy);
            Function2 composerSetter2 = Alignments.SET_LOCALS;
            ComposerUpdater.updateIfChanged(composerSetter2, composer, currentCompositionLocals);
            Function2 composerSetter3 = Alignments.SET_KEY_HASH;
            ComposerUpdater.updateIfChanged(composerSetter3, composer, hashCode);
            ComposerUpdater.dispatchEmpty(composer);
            Function2 composerSetter4 = Alignments.SET_MODIFIER;
            ComposerUpdater.updateIfChanged(composerSetter4, composer, composed);
            UiModifier weight2 = WeightModifier.weight(1.0f);
            RowMeasurePolicy rowPolicy2 = RowLayout.measurePolicy(arrangement, Alignments.TOP, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocals2 = composer.currentCompositionLocalMap();
            UiModifier composed2 = UiNodes.materialize(composer, weight2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(composerSetter, composer, rowPolicy2);
            ComposerUpdater.updateIfChanged(composerSetter2, composer, currentCompositionLocals2);
            KeyHashUpdater.update(hashCode2, composer, composerSetter3, composer);
            ComposerUpdater.updateIfChanged(composerSetter4, composer, composed2);
            String format = GnssCardRows.coordinates(info.coordinate);
            BaselineLine colorToken = Baselines.FIRST;
            AlignmentElement textStyleBuilder = new AlignmentElement(colorToken);
            CompositionKey themeKey = LocalTheme.KEY;
            long bodySize = ((StateHolder4) composer.consume(themeKey)).chrome.strongText;
            FontWeight normalWeight = FontWeight.Normal;
            TextViews.text(format, textStyleBuilder, bodySize, 0L, normalWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245688);
            Number number = info.horizontalAccuracyMeters;
            unitFormatter.getClass();
            // When horizontal accuracy is absent, "±—" is shown in its place.
            TextViews.text(number != null ? unitFormatter.formatMeters(number.floatValue()) : "±—", Closeables.padding(new AlignmentElement(colorToken), 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, TextUnits.sp(12), normalWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245676);
            composer.endGroup(true);
            // Each state opens a replace group under its own key. The hidden state opens and
            // closes an empty group, so both states leave the same group nesting.
            if (this.showExtra) {
                composer.startReplaceGroup(2032102002);
                long resolveColor = ResourceHost.contentColorFor(((StateHolder4) composer.consume(themeKey)).chrome.primary, composer);
                // The chip is padded, clipped with the primary theme color, and calls onExtraClick
                // when tapped.
                UiModifier offset = Closeables.padding(Clickables.clickable(Closeables.clipToBounds(Closeables.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), ((StateHolder4) composer.consume(themeKey)).chrome.primary, 6.0f, null, composer, 390, 4), false, null, null, this.onExtraClick, 15), 5.0f, 2.0f);
                RowMeasurePolicy rowPolicy3 = RowLayout.measurePolicy(new BoxConstraints(4.0f, true, new GammaCurve(0)), listener1, composer, 54);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap currentCompositionLocals3 = composer.currentCompositionLocalMap();
                UiModifier composed3 = UiNodes.materialize(composer, offset);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(composerSetter, composer, rowPolicy3);
                ComposerUpdater.updateIfChanged(composerSetter2, composer, currentCompositionLocals3);
                KeyHashUpdater.update(hashCode3, composer, composerSetter3, composer);
                ComposerUpdater.updateIfChanged(composerSetter4, composer, composed3);
                UiModifier c2 = SizeModifiers.size(baseModifier, 10.0f);
                // The box's draw task is rebuilt only when the resolved content color changes.
                boolean changed3 = composer.changed(resolveColor);
                Object nextSlot2 = composer.rememberedValue();
                if (changed3 || nextSlot2 == obj4) {
                    nextSlot2 = new SessionDataTask(resolveColor, 0);
                    composer.updateRememberedValue(nextSlot2);
                }
                ColorUtils.ComposableBox(c2, (Transform) nextSlot2, composer, 6);
                TextViews.text(localizedStrings2.extraLabel(), null, resolveColor, TextUnits.sp(10), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                // This closes the chip node first, then its replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2033416650);
                composer.endGroup(false);
            }
            // This closes the top row opened at the start of the body.
            composer.endGroup(true);
            Number number2 = info.speedMetersPerSecond;
            // Speed and its accuracy are converted from m/s to km/h by multiplying by 3.6 and
            // formatted to one decimal, so 2.5 m/s shows "9.0". A missing speed shows "—", while a
            // missing accuracy passes null.
            String format2 = number2 != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (number2.floatValue() * 3.6d))}, 1)) : "—";
            Number number3 = info.speedAccuracyMetersPerSecond;
            String format3 = number3 != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (number3.floatValue() * 3.6d))}, 1)) : null;
            UiModifier fillWidth = SizeModifiers.fillMaxWidthFraction(baseModifier, 1.0f);
            RowMeasurePolicy rowPolicy4 = RowLayout.measurePolicy(new BoxConstraints(16.0f, true, new GammaCurve(0)), listener1, composer, 54);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocals4 = composer.currentCompositionLocalMap();
            UiModifier composed4 = UiNodes.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(composerSetter, composer, rowPolicy4);
            ComposerUpdater.updateIfChanged(composerSetter2, composer, currentCompositionLocals4);
            KeyHashUpdater.update(hashCode4, composer, composerSetter3, composer);
            ComposerUpdater.updateIfChanged(composerSetter4, composer, composed4);
            // The speed section takes half of the row's width through weight 1, and speedScale is
            // passed along to its content.
            Sections.section(localizedStrings2.speedTitle(unitFormatter.getUnits()), WeightModifier.weight(1.0f), true, null, ComposableLambdas.composableLambda(257074543, new SpeedDistanceContent(localizedStrings2, format3, format2, this.speedScale), composer), composer, 24960, 8);
            UiModifier weight3 = WeightModifier.weight(1.0f);
            ColumnMeasurePolicy columnMeasurePolicy4 = ColumnLayout.measurePolicy(new BoxConstraints(1.0f, true, new GammaCurve(0)), Alignments.START, composer, 54);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocals5 = composer.currentCompositionLocalMap();
            UiModifier composed5 = UiNodes.materialize(composer, weight3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(composerSetter, composer, columnMeasurePolicy4);
            ComposerUpdater.updateIfChanged(composerSetter2, composer, currentCompositionLocals5);
            KeyHashUpdater.update(hashCode5, composer, composerSetter3, composer);
            ComposerUpdater.updateIfChanged(composerSetter4, composer, composed5);
            String w4 = localizedStrings2.configLabel(this.config.locale);
            TextStyleHolder textStyleHolder = BaseTypography.BODY_SMALL;
            CompositionKey typeScaleKey = LocalColorScheme.LOCAL;
            TextViews.text(w4, null, ((ColorScheme) composer.consume(typeScaleKey)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyleHolder, composer, 0, 12607488, 114682);
            Number number4 = info.altitudeMslMeters;
            Number number5 = info.verticalAccuracyMeters;
            String formatValue = "—";
            // Without an altitude the text stays "—". In imperial mode 100 m becomes about 328.1
            // before formatting.
            if (number4 != null) {
                double doubleValue = number4.doubleValue();
                UnitLabels unitLabels = unitFormatter.unit;
                String label;
                if (unitFormatter.imperial) {
                    // meters to feet
                    doubleValue /= 0.3048;
                    label = unitLabels.feetLabel();
                } else {
                    label = unitLabels.metersLabel();
                }
                formatValue = unitFormatter.formatValue(doubleValue, 0, label, false);
            }
            // Vertical accuracy gets a "±" prefix; when it is absent, "±—" is shown.
            TextViews.text(localizedStrings2.combineAltitude(formatValue, number5 != null ? "±".concat(unitFormatter.formatFloat(number5.floatValue())) : "±—"), null, ((ColorScheme) composer.consume(typeScaleKey)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyleHolder, composer, 0, 12607488, 114682);
            SatelliteUiHelpers.ActionsCard(this.onPrimaryClick, this.onSecondaryClick, composer, 0);
            // These close the column, then the second row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The forecast row is emitted at full width after both rows.
            CoroutineUtils.drawWithAlignment(SizeModifiers.fillMaxWidthFraction(baseModifier, 1.0f), null, Closeables.rememberComposableLambda(-1454741526, new ForecastDayRow(localizedStrings2, this.modifier, this.updatedAt, this.lastSeenAt, this.expiresAt, this.minValue, this.maxValue, this.colors), composer), composer, 3078);
        } else {
            // When skipping, the composer jumps past this group and reuses what was emitted
            // earlier.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
