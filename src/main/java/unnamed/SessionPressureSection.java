package unnamed;

import kotlin.math.MathKt;

import kotlin.collections.ArraysKt;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The session card's section of the air pressure met along the session (ScheduleItemContent's
 * third section): the lowest and highest pressure, the height between them, the steepest slope.
 * This is LambdaFunction2's default case, moved here unchanged but for its names (PressureConverter
 * is the unit formatter, which converts pressures too), so that it does not wait on the other
 * cases' types; LambdaFunction2 keeps its copy until that file is split.
 */
public final class SessionPressureSection implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /** strings, the lowest and highest pressure (hPa), the unit formatter, the height between them (m), the summary. */
    public SessionPressureSection(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                StringResources strings = (StringResources) first;
                Double pressure = (Double) second;
                Double previousPressure = (Double) third;
                UnitFormatter converter = (UnitFormatter) fourth;
                Number altitude = (Double) fifth;
                SessionSummary summary = (SessionSummary) sixth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Bit 0 and the low two bits of the changed flags decide whether the composer must
                // run the body or may skip it.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    String pressureTitle = strings.pressureLabel();
                    String ellipsis = "…";
                    String pressureValue;
                    if (pressure != null && previousPressure != null) {
                        double current = pressure;
                        double previous = previousPressure;
                        ValueTriple currentParts = converter.convert(current);
                        double currentValue = ((Number) currentParts.first).doubleValue();
                        int precision = ((Number) currentParts.second).intValue();
                        ValueTriple previousParts = converter.convert(previous);
                        double previousValue = ((Number) previousParts.first).doubleValue();
                        String previousUnit = (String) previousParts.third;
                        // Precision from the converter is kept only for inches of mercury; every
                        // other unit is shown as whole numbers.
                        if (converter.settings.pressureUnit != PressureUnit.INCHES_OF_MERCURY) {
                            precision = 0;
                        }
                        // Current value without unit, then previous value with its unit, separated
                        // by " / ".
                        pressureValue = StringConcat.concat(converter.formatter.format(currentValue, precision, false), " / ", converter.formatWithUnit(previousValue, precision, previousUnit, false));
                    } else {
                        // Both pressures are needed; if either is missing the row shows an
                        // ellipsis.
                        pressureValue = "…";
                    }
                    Pair infoRowA = new Pair(pressureTitle, pressureValue);
                    String altitudeLabel = strings.altitudeLabel();
                    String altitudeValue = altitude != null
                            ? strings.approximately(converter.formatElevation(altitude.doubleValue()))
                            : ellipsis;
                    Pair infoRowB = new Pair(altitudeLabel, altitudeValue);

                    Number slopeDegrees = summary.steepestSlopeDegrees;
                    Pair slopeRow;
                    if (slopeDegrees != null) {
                        float deg = slopeDegrees.floatValue();
                        String slopeLabel = strings.slopeLabel();
                        String slopeValue = strings.degreesValue(MathKt.roundToInt(deg));
                        slopeRow = new Pair(slopeLabel, slopeValue);
                    } else {
                        slopeRow = null;
                    }

                    // slopeRow is null when no slope is known, and is then left out of the row.
                    SegmentedTextRows.SegmentedTextList(ArraysKt.filterNotNull(new Pair[]{infoRowA, infoRowB, slopeRow}), null, null, true, null, null, false, composer, 3072, 118);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
