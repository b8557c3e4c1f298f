/*
 * A single two-argument callback whose behaviour is picked by caseId, with six captured objects
 * whose types depend on that case. Cases 0 to 2 cast the captures and forward them, with the
 * Composer from the first argument, to a composable with a fixed changed-flags value. Case 3 sets
 * a state to false and resets the location from a point and screen size. The default case builds
 * pressure, altitude and optional slope rows as label/value pairs and shows them as a segmented
 * text list; it does this only when composer.shouldExecute allows, and otherwise skips to the
 * group end.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.collections.ArraysKt;

import kotlin.Pair;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LambdaFunction2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 chainage list, 1 sky plot card, 2 receiver card, 3 location
     * reset, and any other value the pressure rows.
     */
    public final int caseId;
    /**
     * The six captures are untyped, and invoke casts each one to the type its case expects. If
     * caseId does not match the captured values, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object sixth;
    public final Object fourth;

    /**
     * Fixes caseId to 2 and does not store the last int. The parameters arrive in the order first,
     * second, fifth, third, sixth, fourth, and case 2 reads the fields back in that same order, so
     * the receiver card gets its arguments exactly as passed here.
     */
    public LambdaFunction2(HeadingData first, LocationSample second, Supplier fifth, ManualHeadingCalibration third,
            Supplier sixth, Supplier fourth, int unused) {
        this.caseId = 2;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                Chainage chainage = (Chainage) first;
                List list = (List) second;
                List list1 = (List) third;
                Integer integer = (Integer) fourth;
                Supplier supplier = (Supplier) fifth;
                Supplier supplier1 = (Supplier) sixth;
                Composer composer = (Composer) p1;
                // The Composer comes from p1, and p2 is not read. The changed flags passed on are
                // the constant 1 run through updateChangedFlags.
                ChunkListViews.ChainageList(chainage, list, list1, integer, supplier, supplier1, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                LocationSample sample = (LocationSample) first;
                LocationSample sample1 = (LocationSample) second;
                GnssSnapshot snapshot = (GnssSnapshot) third;
                Integer integer = (Integer) fourth;
                DilutionOfPrecision signalProvider = (DilutionOfPrecision) fifth;
                GnssTrust trust = (GnssTrust) sixth;
                Composer composer = (Composer) p1;
                // The two LocationSample captures are cast again to LocationSample2, so they must
                // be instances of that type.
                SatelliteUiHelpers.SkyPlotCard((LocationSample2) sample, (LocationSample2) sample1, snapshot, integer, signalProvider, trust, composer, ChangedFlags.updateChangedFlags(262729));
                return unit;
            }
            case 2: {
                HeadingData heading = (HeadingData) first;
                LocationSample sample = (LocationSample) second;
                Supplier supplier = (Supplier) fifth;
                ManualHeadingCalibration calibration = (ManualHeadingCalibration) third;
                Supplier supplier1 = (Supplier) sixth;
                Supplier supplier2 = (Supplier) fourth;
                Composer composer = (Composer) p1;
                SatelliteUiHelpers.ReceiverCard(heading, (LocationSample2) sample, supplier, calibration, supplier1, supplier2, composer, ChangedFlags.updateChangedFlags(65));
                return unit;
            }
            case 3: {
                MutableState state = (MutableState) first;
                MutableState state1 = (MutableState) second;
                MutableState state2 = (MutableState) third;
                MutableState state3 = (MutableState) fourth;
                MutableState state4 = (MutableState) fifth;
                MutableState state5 = (MutableState) sixth;
                GeoPoint point = (GeoPoint) p1;
                ScreenSize screenSize = (ScreenSize) p2;
                // The first state is set to false before the reset. resetLocation gets the point
                // and screen size from the two arguments, plus fixed trailing arguments.
                state.setValue(Boolean.FALSE);
                ResultKt.resetLocation(state1, state2, state3, state4, state5, point, screenSize, null, 384);
                return unit;
            }
            default: {
                StringResources strings = (StringResources) first;
                Double pressure = (Double) second;
                Double previousPressure = (Double) third;
                UnitFormatter converter = (UnitFormatter) fourth;
                Number altitude = (Double) fifth;
                SessionSummary summary = (SessionSummary) sixth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // p2 carries the changed bits. Bit 0 goes in as the first argument and (changed &
                // 3) != 2 as the second: changed = 2 gives 0 and false, changed = 3 gives 1 and
                // true. From these the composer decides between running the body and
                // skipToGroupEnd.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    String pressureTitle = strings.pressureLabel();
                    String ellipsis = "…";
                    String pressureValue;
                    // Both readings are required. If either one is null, the pressure value is the
                    // ellipsis.
                    if (pressure != null && previousPressure != null) {
                        double current = pressure;
                        double previous = previousPressure;
                        ValueTriple currentParts = converter.convert(current);
                        double currentValue = ((Number) currentParts.first).doubleValue();
                        // Only the current reading's precision is kept, and it is applied to both
                        // numbers. Only the previous reading's unit is used, appended once at the
                        // end of the string.
                        int precision = ((Number) currentParts.second).intValue();
                        ValueTriple previousParts = converter.convert(previous);
                        double previousValue = ((Number) previousParts.first).doubleValue();
                        String previousUnit = (String) previousParts.third;
                        // Any pressure unit other than INCHES_OF_MERCURY forces zero decimal
                        // places.
                        if (converter.settings.pressureUnit != PressureUnit.INCHES_OF_MERCURY) {
                            precision = 0;
                        }
                        // The value reads as the current number without a unit, then " / ", then
                        // the previous number with its unit.
                        pressureValue = StringConcat.concat(converter.formatter.format(currentValue, precision, false), " / ", converter.formatWithUnit(previousValue, precision, previousUnit, false));
                    } else {
                        pressureValue = "…";
                    }
                    Pair infoRowA = new Pair(pressureTitle, pressureValue);
                    String altitudeLabel = strings.altitudeLabel();
                    // A known altitude is formatted as an elevation and wrapped by the
                    // approximately string. A null altitude shows the ellipsis.
                    String altitudeValue = altitude != null
                            ? strings.approximately(converter.formatElevation(altitude.doubleValue()))
                            : ellipsis;
                    Pair infoRowB = new Pair(altitudeLabel, altitudeValue);

                    Number slopeDegrees = summary.steepestSlopeDegrees;
                    Pair slopeRow;
                    if (slopeDegrees != null) {
                        float deg = slopeDegrees.floatValue();
                        String slopeLabel = strings.slopeLabel();
                        // The slope is rounded to whole degrees before formatting, so 12.6 becomes
                        // 13.
                        String slopeValue = strings.degreesValue(MathKt.roundToInt(deg));
                        slopeRow = new Pair(slopeLabel, slopeValue);
                    } else {
                        slopeRow = null;
                    }

                    // slopeRow is null when no slope is known, and is then left out of the rows.
                    SegmentedTextRows.SegmentedTextList(ArraysKt.filterNotNull(new Pair[]{infoRowA, infoRowB, slopeRow}), null, null, true, null, null, false, composer, 3072, 118);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Generic constructor with caseId given last. The flags argument is not stored.
     */
    public LambdaFunction2(Object first, Object second, Object third, Integer fourth, Object fifth, Object sixth,
            int flags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Same as the generic constructor above, but without the flags argument.
     */
    public LambdaFunction2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
