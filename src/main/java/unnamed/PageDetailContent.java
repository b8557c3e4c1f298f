/*
 * Composable body that builds one card. It reads the theme colours and strings from composition
 * locals and builds the modifier chain full width, background, optional click, then 12dp padding.
 * It then opens a column with 4dp spacing and emits three labelled lines, plus an elapsed-time
 * text guarded by a replace group. The column node opened at the start is closed at the end, so
 * every start here must keep its matching end.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The detail card under a route page's summaries (PageHeaderView hands it to a box with
 * constraints): the point's coordinates, the distance to it, its height (a dash when it is NaN,
 * unknown) and, once both times are
 * known, the time between them, on the surface in the given shape. A tap runs onClick while the
 * card is enabled.
 */
public final class PageDetailContent implements Function3 {
    public final Function0 onClick;
    public final LocalizedStrings2 strings;
    public final Shape shape;
    public final GeoPoint point;
    public final boolean enabled;
    public final DistanceFormatter formatter;
    public final double distance;
    public final Long startTime;
    public final Long endTime;
    public final double height;

    public PageDetailContent(Function0 onClick, LocalizedStrings2 strings, Shape shape, GeoPoint point, boolean enabled, DistanceFormatter formatter,
            double distance, Long startTime, Long endTime, double height) {
        this.onClick = onClick;
        this.strings = strings;
        this.shape = shape;
        this.point = point;
        this.enabled = enabled;
        this.formatter = formatter;
        this.distance = distance;
        this.startTime = startTime;
        this.endTime = endTime;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The chrome colours come from the theme local on every composition, so a theme change
        // recolours the card.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        ComposeModifier card = DrawModifiers.background(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), chrome.surface, this.shape);
        // With a null onClick the card gets no click handling at all, and enabled then has no
        // effect.
        if (this.onClick != null) {
            card = Clickables.clickable(card, this.enabled, null, null, this.onClick, 0);
        }
        // The padding is added after the click modifier, so the whole card, padding included,
        // answers a tap.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(card, 12.0f));
        DestinationViews.line(this.strings.coordinates(), Labels.format(this.point), composer);
        DestinationViews.line(this.strings.getDistanceLabel(), this.formatter.formatLongDistance(this.distance), composer);
        // A NaN height never reaches the formatter; the dash is shown instead.
        DestinationViews.line(words.altitudeLabel(), Double.isNaN(this.height) ? GnssCardRows.DASH : this.formatter.formatElevation(this.height), composer);
        // Both branches open a group (keys 1 and 2), so the slot layout stays distinct whether or
        // not the elapsed line is shown.
        if (this.startTime != null && this.endTime != null) {
            composer.startReplaceGroup(1);
            // The difference in milliseconds is clamped at zero and floored to whole minutes. For
            // example, 5,400,000 ms gives 90 minutes, shown as "1:30"; an end before the start
            // gives "0:00"; 119,999 ms gives 1 minute.
            long minutes = Math.max(0L, this.endTime.longValue() - this.startTime.longValue()) / 60000L;
            TextComposableKt.text(this.strings.elapsedPrefix(String.format(Locale.ROOT, "%d:%02d", minutes / 60L, minutes % 60L)), DpUnit.INSTANCE,
                    chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // Closes the column node that startNode opened above.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
