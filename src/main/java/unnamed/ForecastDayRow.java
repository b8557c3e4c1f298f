/*
 * Renders one forecast row inside a box-with-constraints layout. It first picks, from several
 * pairs of string resolver and text size, the first pair whose worst-case sample texts fit in half
 * the available width. It then lays out two weighted columns with the chosen strings and style.
 * The left column shows a small item, the high/low temperatures and a formatted time range; the
 * right shows a range bar, the range's temperatures and an optional relative-time label. The
 * candidate list, the chosen candidate and the zoned time formatter are kept in the composer's
 * remembered slots, so the measuring reruns only when their keys change.
 */
package unnamed;

import kotlin.collections.CharIterator;
import kotlin.collections.IntIterator;
import kotlin.ranges.CharRange;

import kotlin.collections.CollectionsKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Acts as a three-argument function of the layout scope, the composer and the change bits, and
 * returns Unit once it has emitted or skipped the row.
 */
public final class ForecastDayRow implements Function3 {

    public final LocalizedStrings2 weatherContext;
    public final MoonEvent unitSystem;
    public final Instant referenceTime;
    /**
     * Both ends must be non-null for a time range to be printed; otherwise an em dash is shown in
     * its place.
     */
    public final Instant rangeStart;
    public final Instant rangeEnd;
    /**
     * Either temperature may be null: a null high shows as an em dash, while a null low adds no
     * text at all.
     */
    public final Double highTemperature;
    public final Double lowTemperature;
    /**
     * When null, the range bar runs from 0.0 to 0.0 and its label shows only an em dash.
     */
    public final Quality temperatureRange;

    public ForecastDayRow(
        LocalizedStrings2 weatherContext,
        MoonEvent unitSystem,
        Instant referenceTime,
        Instant rangeStart,
        Instant rangeEnd,
        Double highTemperature,
        Double lowTemperature,
        Quality temperatureRange
    ) {
        this.weatherContext = weatherContext;
        this.unitSystem = unitSystem;
        this.referenceTime = referenceTime;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.highTemperature = highTemperature;
        this.lowTemperature = lowTemperature;
        this.temperatureRange = temperatureRange;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        BoxWithConstraintsScope $this$Layout = (BoxWithConstraintsScope) scopeObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = (Integer) changedObj;
        // When neither the 2 nor the 4 bit is set, the scope's change state is still unknown, so
        // it is compared with the stored copy and marked changed (4) or unchanged (2).
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$Layout) ? 4 : 2;
        }
        // The body runs unless the inputs are unchanged and the composer allows skipping; in that
        // case the else branch keeps the stored layout.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            LocalDateFormat formatter = (LocalDateFormat) $composer.consume(LocalDateFormat.key);

            // Takes half the width left after the 16 dp gap between the columns, then 11 and 5 dp
            // more, the fixed 11 dp item and the 5 dp column spacing; for a 360 dp layout this
            // gives (344 / 2) - 16 = 156 dp.
            float halfLayoutWidthDp = (($this$Layout.maxWidth() - 16.0F) / 2.0F) - 11.0F - 5.0F;

            // The period starts supply both the candidate text sizes and the digit-probe style,
            // and first() is taken on them, so the list must not be empty.
            List periodStarts = DayUtils.periodStarts;

            TextLayoutFactory textMeasurer = TextMeasurers.rememberTextMeasurer(0, $composer, 0, 1);
            LocalizedStrings2 weatherContext = this.weatherContext;
            boolean changed = $composer.changed(weatherContext);
            Object rememberedValue_3 = $composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // Rebuilt only when the weather context changes or nothing is stored yet; remembered
            // slots are read in call order, so the remember blocks in this method must keep their
            // order.
            if (changed || rememberedValue_3 == empty) {
                StringResolver strings = weatherContext.primaryStrings();
                StringResolver fallbackStrings = weatherContext.fallbackStrings();
                // The primary strings are tried first, then the fallback strings at every period size
                List primaryFits = CollectionsKt.listOf(new DayForecast(strings, ((EpochSecond) CollectionsKt.first(periodStarts)).packed));
                // With three period starts this yields four candidates: the primary strings at the
                // first size, then the fallback strings at each of the three sizes; this order is
                // the preference order for the fit search.
                ArrayList fallbackFits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periodStarts, 10));
                Iterator periodIterator = periodStarts.iterator();
                while (periodIterator.hasNext()) {
                    long value = ((EpochSecond) periodIterator.next()).packed;
                    fallbackFits.add(new DayForecast(fallbackStrings, value));
                }
                rememberedValue_3 = CollectionsKt.plus(primaryFits, fallbackFits);
                $composer.updateRememberedValue(rememberedValue_3);
            }
            List dayForecasts = (List) rememberedValue_3;
            // One relative-time label per candidate, recomputed on every pass rather than
            // remembered; a null label adds nothing to that candidate's measured texts.
            ArrayList relativeLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayForecasts, 10));
            Iterator forecastIterator = dayForecasts.iterator();
            MoonEvent unitSystem;
            Instant referenceTime;
            // The fields are read before the exit test so that unitSystem and referenceTime are
            // assigned even for an empty list; both are used again later for the chosen
            // candidate's label.
            while (true) {
                boolean hasNext = forecastIterator.hasNext();
                unitSystem = this.unitSystem;
                referenceTime = this.referenceTime;
                if (!hasNext) {
                    break;
                }
                relativeLabels.add(AppUiUtils.formatRelativeTime(weatherContext, ((DayForecast) forecastIterator.next()).labels, formatter, unitSystem, referenceTime));
            }
            // The dp budget is converted to pixels so it can be compared directly with the
            // measured text widths.
            float maxWidthPx = ((Density) $composer.consume(PlatformLocals.density)).toPx(halfLayoutWidthDp);
            // Non-short-circuit ORs call changed() on every key, so each key's stored copy is
            // updated on this pass even when an earlier key already differs.
            boolean max = $composer.changed(dayForecasts) | $composer.changed(relativeLabels) | $composer.changed(maxWidthPx) | $composer.changed(textMeasurer);
            Object rememberedValue_1 = $composer.rememberedValue();
            if (max || rememberedValue_1 == empty) {
                // Digits are probed once at the first period start's style, not at each
                // candidate's size.
                TextStyleHolder probeStyle = DayUtils.styleFor(((EpochSecond) CollectionsKt.first(periodStarts)).packed);
                // Find the digit with the widest glyph to build worst-case sample texts
                CharIterator digits = new CharRange('0', '9').iterator();
                Object fitting = null;
                Object widest;
                if (!digits.hasNext()) {
                    widest = null;
                } else {
                    widest = digits.next();
                    if (digits.hasNext()) {
                        // The width is the upper 32 bits of the packed size; the strict comparison
                        // lets ties keep the earlier digit, so equal widths leave '0' as the
                        // widest.
                        int widestWidth = (int) (TextLayoutFactory.measure(textMeasurer, String.valueOf(((Character) widest).charValue()), probeStyle, 1020).size >> 32);
                        do {
                            Object candidate = digits.next();
                            int width = (int) (TextLayoutFactory.measure(textMeasurer, String.valueOf(((Character) candidate).charValue()), probeStyle, 1020).size >> 32);
                            if (widestWidth < width) {
                                widestWidth = width;
                                widest = candidate;
                            }
                        } while (digits.hasNext());
                    }
                }
                Character widestChar = (Character) widest;
                char digit;
                if (widestChar != null) {
                    digit = widestChar;
                } else {
                    digit = '0';
                }
                ArrayList widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayForecasts, 10));
                Iterator fitIterator = dayForecasts.iterator();
                int index = 0;
                while (fitIterator.hasNext()) {
                    Object item = fitIterator.next();
                    int nextIndex = index + 1;
                    // The usual indexed-mapping overflow guard: throwIndexOverflow throws, and the
                    // throw null only satisfies flow analysis.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Worst-case samples are built from the widest digit; with '8' they are "888°"
                    // joined with "-88°", and "88:88/88:88", each passed through the candidate's
                    // resolver the same way the real texts are.
                    String[] samples = new String[2];
                    DayForecast forecast = (DayForecast) item;
                    StringResolver resolver = forecast.labels;
                    samples[0] = resolver.formatValue("" + digit + digit + digit + "\u00b0")
                            .concat(resolver.localize("-" + digit + digit + "\u00b0"));
                    samples[1] = resolver.formatKey("" + digit + digit + ":" + digit + digit + "/" + digit + digit
                            + ":" + digit + digit);
                    List sampleList = CollectionsKt.listOf(samples);
                    Object label = relativeLabels.get(index);
                    // Each candidate's own relative label joins its samples, matched by index
                    // since both lists follow the candidate order.
                    List texts = CollectionsKt.plus(sampleList, label != null ? CollectionsKt.listOf(label) : CollectionsKt.emptyList());
                    TextStyleHolder style = DayUtils.styleFor(forecast.fontSize);
                    Iterator textIterator = texts.iterator();
                    Float widestText;
                    if (!textIterator.hasNext()) {
                        widestText = null;
                    } else {
                        // A candidate's width is the widest of its texts, measured at that
                        // candidate's own size; an empty text list would give 0.
                        float width = (int) (TextLayoutFactory.measure(textMeasurer, (String) textIterator.next(), style, 1012).size >> 32);
                        while (textIterator.hasNext()) {
                            width = Math.max(width, (int) (TextLayoutFactory.measure(textMeasurer, (String) textIterator.next(), style, 1012).size >> 32));
                        }
                        widestText = width;
                    }
                    widths.add(Float.valueOf(widestText != null ? widestText.floatValue() : 0.0F));
                    index = nextIndex;
                }
                // Each candidate needs exactly one width; a mismatch is reported as an illegal
                // argument and nothing is composed.
                if (dayForecasts.size() != widths.size()) {
                    ThrowHelpers.failIllegalArgument(StringConcat.concat("a width per fit: ", dayForecasts.size(), " fits, ", widths.size(), " widths"));
                    return null;
                }
                // Use the first fit whose widest sample fits, else the last one
                Iterator indexIterator = CollectionsKt.getIndices(dayForecasts).iterator();
                while (indexIterator.hasNext()) {
                    Object candidate = ((IntIterator) indexIterator).next();
                    if (((Number) widths.get(((Number) candidate).intValue())).floatValue() <= maxWidthPx) {
                        fitting = candidate;
                        break;
                    }
                }
                Number fitIndex = (Integer) fitting;
                DayForecast chosen;
                if (fitIndex == null || (chosen = (DayForecast) dayForecasts.get(fitIndex.intValue())) == null) {
                    chosen = (DayForecast) CollectionsKt.last(dayForecasts);
                }
                // Only the chosen candidate is remembered, so the widths are measured again
                // whenever any of the four keys changes.
                rememberedValue_1 = chosen;
                $composer.updateRememberedValue(rememberedValue_1);
            }

            DayForecast day = (DayForecast) rememberedValue_1;
            long styleKey = day.fontSize;
            StringResolver strings_1 = day.labels;
            // All texts below share the chosen candidate's style and strings, so they match what
            // the fit search measured.
            TextStyleHolder textStyle = DayUtils.styleFor(styleKey);
            DpUnit modifierCompanion = DpUnit.instance;

            // The outer node fills the full width and spaces its two weighted children 16 dp
            // apart.
            Modifier modifier_2 = SizeModifiers.fillMaxWidthFraction(modifierCompanion, 1.0F);
            // A row (the vertical alignment picks its policy): the two halves stand side by side.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                new SpacedArrangement(16.0F, true, new GammaCurve(0)),
                Alignments.verticalTop,
                $composer,
                6
            );
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap compositionLocals = $composer.currentCompositionLocalMap();
            Modifier combinedModifier = ComposeUiUtils.materializeModifier($composer, modifier_2);
            // Each node follows the same sequence: start a reusable node, create it when inserting
            // or reuse it otherwise, then set the measure policy, composition locals, key hash and
            // modifier; each node must later be closed by end(true).
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            ComposerUpdater.updateIfChanged(setMeasurePolicy, $composer, measurePolicy);
            NodeSetter setCompositionLocalMap = Alignments.setCompositionLocalMap;
            ComposerUpdater.updateIfChanged(setCompositionLocalMap, $composer, compositionLocals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = Alignments.setCompositeKeyHash;
            ComposerUpdater.updateIfChanged(setCompositeKeyHash, $composer, keyHash);
            ComposerUpdater.dispatchEmpty($composer);
            NodeSetter setModifier = Alignments.setModifier;
            ComposerUpdater.updateIfChanged(setModifier, $composer, combinedModifier);
            // Both columns get weight 1, so each takes half the width left after the 16 dp
            // spacing, which is what the fit budget assumes.
            Modifier modifier$iv = WeightModifier.weight(1.0F);
            SpacedArrangement columnSpacing = new SpacedArrangement(5.0F, true, new GammaCurve(0));
            HorizontalAlignment centerAlignment = Alignments.horizontalCenter;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                columnSpacing,
                centerAlignment,
                $composer,
                54
            );
            int compositeKeyHash_2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap compositionLocals_2 = $composer.currentCompositionLocalMap();
            Modifier combinedModifier_2 = ComposeUiUtils.materializeModifier($composer, modifier$iv);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposerUpdater.updateIfChanged(setCompositionLocalMap, $composer, compositionLocals_2);
            NodeUpdates.setKeyHash(compositeKeyHash_2, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.updateIfChanged(setModifier, $composer, combinedModifier_2);
            boolean formatterChanged = $composer.changed(formatter);
            Object rememberedValue_2 = $composer.rememberedValue();
            // The zoned formatter is rebuilt only when the formatter changes; a change of the
            // system zone alone does not rebuild it.
            if (formatterChanged || rememberedValue_2 == empty) {
                rememberedValue_2 = formatter.time.withZone(ZoneId.systemDefault());
                $composer.updateRememberedValue(rememberedValue_2);
            }

            DateTimeFormatter zonedFormatter = (DateTimeFormatter) rememberedValue_2;
            Instant instant = this.rangeStart;
            String string_4 = "\u2014";
            Instant rangeEnd;
            String rangeText;
            // Example: with both ends set and a formatter printing hours and minutes, the text
            // reads like "06:12/18:40", which then goes through formatKey like the "88:88/88:88"
            // sample.
            if (instant != null && (rangeEnd = this.rangeEnd) != null) {
                rangeText = zonedFormatter.format(instant) + "/" + zonedFormatter.format(rangeEnd);
            } else {
                rangeText = "\u2014";
            }

            // An 11 dp item rendered in the theme's sunQuiet color comes first in the left column.
            Modifier modifier_4 = SizeModifiers.fixedSize(modifierCompanion, 11.0F);
            LocalThemeKey localTheme = LocalTheme.KEY;
            TopUIStateError.render(modifier_4, ((StateHolder4) $composer.consume(localTheme)).status.sunQuiet, $composer, 6);

            // Each half's texts stand one under another, as the fit above measures each against the
            // half's width.
            ArrangementStrategy rowArrangement = AlignmentDefaults.TOP;
            HorizontalAlignment rowAlignment = Alignments.horizontalStart;
            MeasurePolicy measurePolicy_2 = RowKt.measurePolicy(
                rowArrangement,
                rowAlignment,
                $composer,
                0
            );
            int compositeKeyHash_4 = Long.hashCode($composer.compoundKeyHash);
            LocalMap compositionLocals_4 = $composer.currentCompositionLocalMap();
            Modifier combinedModifier_4 = ComposeUiUtils.materializeModifier($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, $composer, measurePolicy_2);
            ComposerUpdater.updateIfChanged(setCompositionLocalMap, $composer, compositionLocals_4);
            NodeUpdates.setKeyHash(compositeKeyHash_4, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.updateIfChanged(setModifier, $composer, combinedModifier_4);
            Double highTemperature = this.highTemperature;
            // Example: a high of 21.6 formats as "22°" with %.0f in the default locale; the low
            // goes through localize and is appended directly.
            String string_10 = strings_1.formatValue(highTemperature != null
                    ? String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(highTemperature.doubleValue())}, 1))
                    : "\u2014");
            Double lowTemperature = this.lowTemperature;
            String emptyText = "";
            String string_12;
            if (lowTemperature != null) {
                string_12 = strings_1.localize(String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(lowTemperature.doubleValue())}, 1)));
            } else {
                string_12 = "";
            }
            // The high/low line is drawn first and the time range second, both in the sunQuiet
            // color.
            TextComposableKt.text(string_10.concat(string_12), null, ((StateHolder4) $composer.consume(localTheme)).status.sunQuiet, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0,
                    131066);
            TextComposableKt.text(strings_1.formatKey(rangeText), null, ((StateHolder4) $composer.consume(localTheme)).status.sunQuiet, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0,
                    131066);

            // These two calls close the inner column and then the left column.
            $composer.end(true);
            $composer.end(true);
            Modifier modifier_6 = WeightModifier.weight(1.0F);
            VerticalAlignment bottomAlignment = Alignments.verticalBottom;
            // The right column keeps the 5 dp spacing but aligns its content to the bottom.
            MeasurePolicy columnMeasurePolicy_2 = ColumnKt.columnMeasurePolicy(
                new SpacedArrangement(5.0F, true, new CallbackAdapter(1, bottomAlignment)),
                centerAlignment,
                $composer,
                54
            );
            int compositeKeyHash_6 = Long.hashCode($composer.compoundKeyHash);
            LocalMap compositionLocals_6 = $composer.currentCompositionLocalMap();
            Modifier combinedModifier_6 = ComposeUiUtils.materializeModifier($composer, modifier_6);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, $composer, columnMeasurePolicy_2);
            ComposerUpdater.updateIfChanged(setCompositionLocalMap, $composer, compositionLocals_6);
            NodeUpdates.setKeyHash(compositeKeyHash_6, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.updateIfChanged(setModifier, $composer, combinedModifier_6);
            Quality temperatureRange = this.temperatureRange;
            // The bar spans the range's barStart to barEnd at the same 11 dp size as the left
            // column's item.
            ForecastUiUtils.rangeBar(
                temperatureRange != null ? temperatureRange.barStart : 0.0,
                temperatureRange != null ? temperatureRange.barEnd : 0.0,
                SizeModifiers.fixedSize(modifierCompanion, 11.0F),
                0L,
                $composer,
                384,
                8
            );

            MeasurePolicy measurePolicy_4 = RowKt.measurePolicy(
                rowArrangement,
                rowAlignment,
                $composer,
                0
            );
            int compositeKeyHash_8 = Long.hashCode($composer.compoundKeyHash);
            LocalMap compositionLocals_8 = $composer.currentCompositionLocalMap();
            Modifier combinedModifier_8 = ComposeUiUtils.materializeModifier($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, $composer, measurePolicy_4);
            ComposerUpdater.updateIfChanged(setCompositionLocalMap, $composer, compositionLocals_8);
            NodeUpdates.setKeyHash(compositeKeyHash_8, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.updateIfChanged(setModifier, $composer, combinedModifier_8);
            // Same high/low text as in the left column, but taken from the range's high and low
            // and drawn in the moonQuiet color; with no range only the em dash shows.
            TextComposableKt.text(strings_1.formatValue(temperatureRange != null ? String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(temperatureRange.high)}, 1)) : string_4)
                    .concat(temperatureRange != null
                    ? strings_1.localize(String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(temperatureRange.low)}, 1))) : emptyText),
                    null, ((StateHolder4) $composer.consume(localTheme)).status.moonQuiet, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131066);
            // Uses the unit system and reference time captured in the loop above, this time with
            // the chosen candidate's strings.
            String relativeTime = AppUiUtils.formatRelativeTime(weatherContext, strings_1, formatter, unitSystem, referenceTime);
            // Two replace groups with different keys let the composer tell apart the shapes with
            // and without the label, so toggling the label does not misalign later slots.
            if (relativeTime == null) {
                $composer.startReplaceGroup(-697253978);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-697253977);
                TextComposableKt.text(relativeTime, null, ((StateHolder4) $composer.consume(localTheme)).status.moonQuiet, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0,
                        131066);
                $composer.end(false);
            }
            // These calls close the right inner column, the right column and the outer row.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            // Nothing changed and skipping is allowed, so the previously emitted nodes stay as
            // they are.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
