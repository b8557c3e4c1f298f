/*
 * Column-scope content for a weather detail sheet. After the skip check it emits a full-width
 * layout node holding a distance-progress text and the map slot. Then come info rows for amount,
 * date and time, an optional measurement, and a status row whose summary joins the label with an
 * optional temperature. Last, if either action callback is present, it emits a second full-width
 * node with up to two summary cards. Formatting comes from composition locals read through
 * composer.consume, and every startNode or startReplaceGroup is balanced by a matching end in the
 * same order.
 */
package unnamed;

import kotlin.ranges.RangesKt;


import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherDetailContent implements Function3 {
    public final StringResources strings;
    public final WeatherData weather;
    public final LocalDate date;
    public final Float temperature;
    public final ActionScope wind;
    public final ThemeSource humidityHandler;
    public final Function0 iconContent;
    public final Function0 alternateContent;
    public final double distance;
    public final Function0 mapContent;

    public WeatherDetailContent(StringResources strings, WeatherData weather, LocalDate date, Float temperature, ActionScope wind, ThemeSource humidityHandler, Function0 iconContent, Function0 alternateContent, double distance, Function0 mapContent) {
        this.strings = strings;
        this.weather = weather;
        this.date = date;
        this.temperature = temperature;
        this.wind = wind;
        this.humidityHandler = humidityHandler;
        this.iconContent = iconContent;
        this.alternateContent = alternateContent;
        this.distance = distance;
        this.mapContent = mapContent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object varargs2) {
        ColumnScope column = (ColumnScope) arg1;
        Composer composer = (Composer) arg2;
        int bitset = (Integer) varargs2;
        column.getClass();
        // A masked value of 16 (bit 4 set, bit 0 clear) is the only case that skips, closing the
        // group without emitting anything.
        if (!composer.shouldExecute(bitset & 1, (bitset & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DpUnit emptyModifier = DpUnit.INSTANCE;
        ComposeModifier modifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
        SpacingSpec arrangement = ColumnKt.measurePolicy(LayoutHelpers.defaultArrangement, Alignments.rowCenterAlignment, composer, 54);
        int composedAt = Long.hashCode(composer.compoundKeyHash);
        LocalMap provider = composer.currentCompositionLocalMap();
        ComposeModifier then = UiUtils.materializeModifier(composer, modifier);
        UiNode.Companion.getClass();
        composer.startNode();
        // A new node is created on first insertion; on later passes the existing node is reused.
        if (composer.inserting)
            composer.createNode();
        else
            composer.useNode();
        Function2 setMeasurePolicy = Alignments.setMeasurePolicy;
        ComposerUpdater.set(setMeasurePolicy, composer, arrangement);
        Function2 setDensity = Alignments.setDensity;
        ComposerUpdater.set(setDensity, composer, provider);
        Integer keyHash = composedAt;
        Function2 setLayoutDirection = Alignments.setLayoutDirection;
        ComposerUpdater.set(setLayoutDirection, composer, keyHash);
        // init runs after the first three updaters and before the modifier is applied.
        ComposerUpdater.init(composer);
        Function2 setModifier = Alignments.setModifier;
        ComposerUpdater.set(setModifier, composer, then);
        LocalKey formatKey = ComposeTag.key;
        DateFormatHolder formatter = (DateFormatHolder) composer.consume(formatKey);
        WeatherData forecast = weather;
        float windMult = forecast.fraction;
        StringResources strings = this.strings;
        strings.getClass();
        formatter.getClass();
        double forecastMeters = distance;
        String windStr;
        // A non-positive distance skips all arithmetic and shows the unavailable text.
        if (forecastMeters > 0.0) {
            double dist = windMult * forecastMeters;
            UnitLabels units = formatter.units;
            boolean imperial = formatter.imperial;
            double divisor = 1000.0;
            // Units switch to large at 1000 m metric or 160.9344 m (0.1 mile) imperial; the
            // divisor then turns metres into km (1000), miles (1609.344), feet (0.3048) or metres
            // (1).
            boolean large = forecastMeters >= (imperial ? 160.9344 : 1000.0);
            if (!large) {
                divisor = imperial ? 0.3048 : 1.0;
            } else if (imperial) {
                divisor = 1609.344;
            }
            // Large units show two decimals, small units none.
            int decimals = large ? 2 : 0;
            String su = !large ? (imperial ? units.feet() : units.meters()) : (imperial ? units.miles() : units.kilometers());
            // Travelled distance is fraction times total; metric 2500 m at fraction 0.4 gives
            // 1000/1000 = 1 and 2500/1000 = 2.5 km, both at 2 decimals, joined by a slash.
            String travelled = formatter.numberFormat.format(dist / divisor, decimals, false);
            Object[] dir = new Object[1];
            String combined = StringConcat.concat(travelled, "/", formatter.formatDistance(forecastMeters / divisor, decimals, su, false));
            // Only the percentage is clamped to 0..1, so fraction 1.3 shows 100% while the
            // travelled figure still uses 1.3.
            dir[0] = RangesKt.coerceIn(windMult, 0.0f, 1.0f) * 100.0f;
            // String.format uses the default locale; 0.4 becomes 40%.
            String dirStr = String.format("%.0f%%", Arrays.copyOf(dir, 1));
            windStr = strings.distanceSummary(combined, dirStr);
        } else {
            windStr = strings.distanceUnavailable();
        }
        long textColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        long textSize = Dimens.sp(11);
        // The weight is the constant 1, so the check passes and the clamp against Float.MAX_VALUE
        // keeps 1.
        if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
        }
        ToggleParams fillStyle = new ToggleParams(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
        TextComposableKt.Text(windStr, fillStyle, textColor, textSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0x6000, 0x6180, 0x3afe8);
        Arrangement horizontal = LayoutHelpers.iconArrangement;
        // The map slot follows the text inside the same node.
        SlotContent.show(mapContent, null, 0L, false, horizontal, composer, 0x6000, 14);
        // Closes the node opened by startNode above.
        composer.end(true);
        // The amount row formats through the DateFormatHolder composition local, consumed again
        // here.
        InfoRows.infoRow(strings.amountLabel(), ((DateFormatHolder) composer.consume(formatKey)).formatValue(forecast.amount), null, null, composer, 0, 12);
        String dateLabel = strings.dateLabel();
        Formatter formatter3 = (Formatter) composer.consume(LocalDateFormat.key);
        long ts = forecast.timestamp;
        formatter3.getClass();
        // The day text is formatted against this.date; the time of day comes from the epoch millis
        // in the system default zone, and both are joined with a comma and space.
        String dateString = DateTexts.formatDay(formatter3, ts, this.date);
        Instant instant = Instant.ofEpochMilli(ts);
        ZoneId systemDefault = ZoneId.systemDefault();
        ZonedDateTime zoned = instant.atZone(systemDefault);
        String fullStringDate = zoned.format(formatter3.timeFormatter);
        InfoRows.infoRow(dateLabel, StringConcat.concat(dateString, ", ", fullStringDate), null, null, composer, 0, 12);
        Number measurement = forecast.measurement;
        // Each branch opens its own replace group key so the composer can tell a present
        // measurement from an absent one; the null branch emits an empty group.
        if (measurement == null) {
            composer.startReplaceGroup(-1108112560);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1108112559);
            float measurementValue = measurement.floatValue();
            InfoRows.infoRow(strings.measurementLabel(), ((DateFormatHolder) composer.consume(formatKey)).formatNumber(measurementValue), null, null, composer, 0, 12);
            composer.end(false);
        }
        String timeLabel = strings.statusTitle();
        // Status ordinal 0 gives no status text, 1 to 3 statusActive, 4 statusPending, 5
        // statusFinished; any other ordinal fails through failNoWhenBranchMatched.
        int ordinal = forecast.status.ordinal();
        String tempSuffix = null;
        String statusString;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        ThrowHelpers.failNoWhenBranchMatched();
                        return null;
                    }
                    statusString = strings.statusFinished();
                } else {
                    statusString = strings.statusPending();
                }
            } else {
                statusString = strings.statusActive();
            }
        } else {
            statusString = null;
        }
        // The summary is the formatted label, followed by a space and the temperature text when a
        // temperature is given: label L and temperature T give "L T", and without T just L.
        String weatherIcon = Labels.format(forecast.label);
        Float tempValue = temperature;
        // Both branches open a replace group, and the single end below closes whichever was
        // opened.
        if (tempValue == null) {
            composer.startReplaceGroup(-1107599324);
        } else {
            composer.startReplaceGroup(-1107599323);
            float tempF = tempValue.floatValue();
            tempSuffix = " ".concat(((DateFormatHolder) composer.consume(formatKey)).formatTemperature(tempF));
        }
        composer.end(false);
        String summary = weatherIcon.concat(tempSuffix == null ? "" : tempSuffix);
        ActionScope scope = wind;
        boolean scopeChanged = composer.changedInstance(scope);
        ThemeSource iconHandler = humidityHandler;
        // The action is rebuilt when any of scope, handler, forecast or strings is a different
        // instance, or nothing is remembered yet; otherwise the same object is reused across
        // recompositions.
        boolean invalid = scopeChanged | composer.changedInstance(iconHandler) | composer.changedInstance(forecast) | composer.changedInstance(strings);
        Object action = composer.rememberedValue();
        RememberSentinel empty = Composer.Empty;
        if (invalid || action == empty) {
            WeatherAction created = new WeatherAction(scope, iconHandler, forecast, strings, 18);
            composer.updateRememberedValue(created);
            action = created;
        }
        // statusString is null here when the ordinal is 0.
        InfoRows.infoRow(timeLabel, summary, statusString, (Function0) action, composer, 0, 0);
        Function0 primary = this.iconContent;
        Function0 secondary = this.alternateContent;
        // The card node is emitted only when at least one action exists; otherwise an empty
        // replace group stands in.
        if (primary == null && secondary == null) {
            composer.startReplaceGroup(-1106155932);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1107058311);
            ComposeModifier then2 = SizeModifiers.fillWidth(emptyModifier, 1.0f);
            SpacingSpec arrangement2 = ColumnKt.measurePolicy(new Padding(8.0f, true, new Lambdas(0)), Alignments.rowTopAlignment, composer, 6);
            int composedAt2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap provider2 = composer.currentCompositionLocalMap();
            ComposeModifier then3 = UiUtils.materializeModifier(composer, then2);
            composer.startNode();
            if (composer.inserting)
                composer.createNode();
            else
                composer.useNode();
            ComposerUpdater.set(setMeasurePolicy, composer, arrangement2);
            ComposerUpdater.set(setDensity, composer, provider2);
            MathKt.setCompositeKeyHash(composedAt2, composer, setLayoutDirection, composer);
            ComposerUpdater.set(setModifier, composer, then3);
            if (primary != null) {
                composer.startReplaceGroup(1239239579);
                String title1 = strings.primaryAction();
                long color1 = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
                ComposeModifier modifier2 = TripCardKt.weight(1.0f);
                // Each card's label content is remembered once with no keys, since it is a static
                // value.
                Object content1 = composer.rememberedValue();
                if (content1 == empty) {
                    content1 = SummaryCardDefaults.primaryLabel;
                    composer.updateRememberedValue(content1);
                }
                ComposeRuntime.summaryCard(title1, color1, primary, modifier2, false, (Function2) content1, composer, 0x30000, 16);
                composer.end(false);
            } else {
                // An absent card still opens and closes its own replace group, keeping the group
                // layout stable across changes.
                composer.startReplaceGroup(1239572643);
                composer.end(false);
            }
            if (secondary != null) {
                composer.startReplaceGroup(1239644253);
                String title2 = strings.secondaryAction();
                long color2 = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surfaceVariant;
                ComposeModifier modifier3 = TripCardKt.weight(1.0f);
                Object content2 = composer.rememberedValue();
                if (content2 == empty) {
                    content2 = SummaryCardDefaults.secondaryLabel;
                    composer.updateRememberedValue(content2);
                }
                ComposeRuntime.summaryCard(title2, color2, secondary, modifier3, false, (Function2) content2, composer, 0x30000, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1239975395);
                composer.end(false);
            }
            // end(true) closes the card node, end(false) the replace group opened for it.
            composer.end(true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
