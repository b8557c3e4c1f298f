/*
 * Composables and draw helpers for weather and sky views. ForecastCard wraps a card around lambda
 * content built from its arguments, and TemperatureLabel joins temperature, precipitation and a
 * sun reading into one capitalised line of small text. Both follow the restart-group pattern: they
 * fold the arguments' change state into bits, skip when nothing requires a run, and register a
 * restart block holding the same arguments so the composable can be run again. The remaining
 * helpers draw a centred icon, draw a ring from two circles and map an altitude in degrees to a
 * progress value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class WeatherComposablesKt {
    public static final List SIZES = CellLists.listOf(new Integer[]{30, 60});

    public static final void ForecastCard(List days, Supplier firstAction, Supplier secondAction, boolean isToday, SunPosition temp, Supplier thirdAction, Composer composer, int changed) {
        // The three action lambdas are dereferenced up front, so a null one fails before any
        // composition work.
        firstAction.getClass();
        secondAction.getClass();
        thirdAction.getClass();
        composer.startRestartGroup(232962959);
        // Each argument adds one of two flag values depending on whether the Composer saw it
        // change, and the combined mask decides in shouldExecute whether the body runs.
        int dirty = changed | (composer.changed(days) ? 4 : 2) | (composer.changedInstance(firstAction) ? 32 : 16) | (composer.changedInstance(secondAction) ? 256 : 128) | (composer.changed(isToday) ? 2048 : 1024) | (composer.changedInstance(temp) ? 16384 : 8192) | (composer.changedInstance(thirdAction) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            CardLayouts.card(null, true, ComposableLambdas.composableLambda(-2089085881, new ComposeLambdaContent(firstAction, secondAction, thirdAction, temp, isToday, days, 0), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's original change bits rather than the combined
            // mask.
            endRestartGroup.block = new ForecastCardRestart(days, firstAction, secondAction, isToday, temp, thirdAction, changed);
        }
    }

    public static final void TemperatureLabel(AnimationStateHolder temp, int precipitationProb, SunPosition sunrise, SunPosition sunset, Composer composer, int changed) {
        composer.startRestartGroup(-1050466125);
        int dirty = changed | (composer.changed(precipitationProb) ? 32 : 16) | (composer.changedInstance(sunrise) ? 256 : 128) | (composer.changedInstance(sunset) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            GnssStrings labels = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getLabels();
            // The StateMapper over temp is created once, on the first run, and the remembered
            // holder is reused on every later run.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Empty) {
                remembered = CacheUtils.wrapInHolder(new StateMapper(temp, 7));
                composer.updateRememberedValue(remembered);
            }
            AnimationStateHolder tempCelsius = (AnimationStateHolder) remembered;
            List parts = CollectionsKt.createListBuilder();
            Number num = (Integer) tempCelsius.getValue();
            // A missing temperature leaves its part out instead of showing an empty value.
            if (num != null) {
                parts.add(labels.formatTemperature(String.valueOf(num.intValue())));
            }
            // Precipitation is shown only when it is positive; zero or a negative value adds
            // nothing.
            if (precipitationProb > 0) {
                parts.add(labels.formatPrecipitation(precipitationProb));
            }
            // sunset takes priority and shows azimuth and elevation, for example 123.4 and 5.6
            // become "☀ 123°/6°"; sunrise is used only when sunset is null and shows its elevation
            // alone.
            if (sunset != null) {
                parts.add(String.format("☀ %.0f°/%.0f°", Arrays.copyOf(new Object[]{Double.valueOf(sunset.azimuthDegrees), Double.valueOf(sunset.elevationDegrees)}, 2)));
            } else if (sunrise != null) {
                parts.add(labels.formatDegrees(String.format("%.0f°", Arrays.copyOf(new Object[]{Double.valueOf(sunrise.elevationDegrees)}, 1))));
            }
            // Parts are joined with "; " with no prefix, suffix or limit, so parts "a" and "b"
            // give "a; b", and an empty list gives an empty string.
            String infoText = CollectionsKt.joinToString(CollectionsKt.build(parts), "; ", "", "", -1, "...", null);
            if (infoText.length() > 0) {
                // Only the first character is upper-cased, using Locale.ROOT, and the rest of the
                // text is kept as it is.
                String upperCase = String.valueOf(infoText.charAt(0));
                upperCase.getClass();
                String strToUpperCase = upperCase.toUpperCase(Locale.ROOT);
                strToUpperCase.getClass();
                infoText = strToUpperCase + infoText.substring(1);
            }
            // Each branch opens and closes a replace group with its own key, so switching between
            // text and no text keeps the composition structure consistent.
            if (infoText.length() > 0) {
                composer.startReplaceGroup(-1303277690);
                long fontSize = Geometry.sp(9);
                // The line is drawn at 9 sp in the theme's onSurfaceVariant colour.
                TextComposableKt.text(infoText, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1303078577);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LegendRestartLambda(temp, precipitationProb, sunrise, sunset, changed, 16);
        }
    }

    public static final void drawScaledIcon(DrawScope drawScope, BitmapPainter painter, long center, long iconSize, float scaleSize) {
        // The packed size holds the width in the upper 32 bits and the height in the lower 32,
        // each halved as a float and packed again, so a 40 by 20 icon centred at (100, 100) is
        // drawn from (80, 90).
        long j = painter.dstSize;
        // Shift the center by half of the packed (width, height) size to get the top-left corner.
        PainterDrawing.draw(drawScope, painter, iconSize, Meters.minus(center, ((long) Float.floatToRawIntBits(((int) (j >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(((int) (j & 4294967295L)) / 2.0f) & 4294967295L)), scaleSize, null, 240);
    }

    public static final void drawDoubleLayer(DrawScope drawScope, StateHolder4 baseStyle, long center, float radius, float ringWidth) {
        // The primary circle is drawn first and the surface circle over it, so only a primary ring
        // ringWidth/2 wide stays visible; radius 10 and ringWidth 4 give a 2-unit ring. Reversing
        // the order would hide the inner circle.
        DrawScope.drawCircle(drawScope, baseStyle.chrome.primary, (ringWidth / 2.0f) + radius, center, 0.0f, null, 120);
        DrawScope.drawCircle(drawScope, baseStyle.chrome.surface, radius, center, 0.0f, null, 120);
    }

    public static final float toProgress(float alt) {
        // An altitude of 0° gives 1, 45° gives 0.5, 90° or more gives 0, and negative altitudes
        // clamp to 1.
        return 1.0f - MathUtils.clamp(alt / 90.0f, 0.0f, 1.0f);
    }

    /** The sky map's legend (TemperatureLabel), as the sky map's content calls it. */
    public static final void legend(ReadableState heading, int unplaced, SunPosition sun, SunPosition sunAboveHorizon, Composer composer, int changed) {
        // heading is cast to AnimationStateHolder, so a ReadableState of another type throws
        // ClassCastException.
        TemperatureLabel((AnimationStateHolder) heading, unplaced, sun, sunAboveHorizon, composer, changed);
    }
}
