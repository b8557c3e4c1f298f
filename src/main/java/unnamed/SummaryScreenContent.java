/*
 * Captures the inputs of a summary drawing at construction. When invoked with a composer, it
 * forwards all 25 captured fields unchanged and in declaration order to DistanceUtil.drawSummary,
 * followed by the composer and spreadBits(1). No field is read or written anywhere else in the
 * class.
 */
package unnamed;

import kotlin.Unit;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class SummaryScreenContent implements Function2 {
    public final RouteState sessions;

    public final SessionRecord timeRange;

    /**
     * entries is a raw List kept by reference, so the same list object is forwarded on every call.
     */
    public final List entries;

    public final Palette summary;

    /**
     * LocalDate is immutable, so this value cannot change after construction.
     */
    public final LocalDate date;

    public final Offset period;

    public final Function2 onClick;

    public final Transform text;

    public final Transform label;

    public final Function0 icon;

    public final Consumer hints;

    public final Function2 onDismissed;

    public final int count;

    public final double weight;

    public final Transform trigger;

    public final Function3 kind;

    public final int level;

    public final double scale;

    public final Function0 color;

    public final float strokeWidth;

    public final DpValue chartStyle;

    public final float cornerRadius;

    public final boolean visible;

    public final int maxLines;

    public final ComposeModifier marker;

    /**
     * Each stored argument goes to the field of the same name, with no checks or copies.
     */
    public SummaryScreenContent(RouteState sessions, SessionRecord timeRange, List entries, Palette summary, LocalDate date, Offset period, Function2 onClick,
                                Transform text, Transform label, Function0 icon, Consumer hints, Function2 onDismissed, int count, double weight, Transform trigger,
                                Function3 kind, int level, double scale, Function0 color, float strokeWidth, DpValue chartStyle, float cornerRadius, boolean visible, int maxLines,
                                ComposeModifier marker, int legendBinding) {
        this.sessions = sessions;
        this.timeRange = timeRange;
        this.entries = entries;
        this.summary = summary;
        this.date = date;
        this.period = period;
        this.onClick = onClick;
        this.text = text;
        this.label = label;
        this.icon = icon;
        this.hints = hints;
        this.onDismissed = onDismissed;
        this.count = count;
        this.weight = weight;
        this.trigger = trigger;
        this.kind = kind;
        this.level = level;
        this.scale = scale;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.chartStyle = chartStyle;
        this.cornerRadius = cornerRadius;
        this.visible = visible;
        this.maxLines = maxLines;
        this.marker = marker;
    }

    /**
     * p1 must be a Composer or the cast throws, p2 is not read, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Typed = (Composer) p1;
        // v2 comes from the constant 1, not from a field, so every instance and every call pass
        // the same value.
        int v2 = LocationComposeUtils.spreadBits(1);
        // The call is positional. text, label and trigger are all Transforms, weight and scale are
        // doubles, strokeWidth and cornerRadius are floats, and count, level and maxLines are
        // ints. Swapping two of the same type therefore compiles and silently sends each value to
        // the other's parameter.
        DistanceUtil.drawSummary(this.sessions, this.timeRange, this.entries, this.summary, this.date, this.period, this.onClick, this.text, this.label, this.icon, this.hints, this.onDismissed, this.count, this.weight, this.trigger, this.kind,
                this.level, this.scale, this.color, this.strokeWidth, this.chartStyle, this.cornerRadius, this.visible, this.maxLines, this.marker, p1Typed, v2);
        return Unit.INSTANCE;
    }
}
