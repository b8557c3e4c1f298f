/*
 * Sorts one satellite's per-signal rows. compare takes the carrier frequency and the code type
 * from either row type, depending on kind. It then compares the frequencies and, on a tie, the
 * code types, both through the same null-first comparison.
 */
package unnamed;

import java.util.Comparator;

/**
 * The order of the rows a GNSS table shows for one satellite (one per signal): by carrier
 * frequency, the lower band first, then by code type; an unknown value comes first. Kind 0 orders
 * SatelliteInfo rows, kind 1 GnssMeasurementSample rows.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Float firstFrequency;
        Float secondFrequency;
        String firstCode;
        String secondCode;
        // Any kind other than 1 takes the SatelliteInfo path, so rows of the wrong type fail with
        // ClassCastException at the casts.
        switch (this.kind) {
            case 1: {
                GnssMeasurementSample first = (GnssMeasurementSample) a;
                GnssMeasurementSample second = (GnssMeasurementSample) b;
                firstFrequency = first.carrierFrequencyHz;
                secondFrequency = second.carrierFrequencyHz;
                firstCode = first.codeType;
                secondCode = second.codeType;
                break;
            }
            default: {
                SatelliteInfo first = (SatelliteInfo) a;
                SatelliteInfo second = (SatelliteInfo) b;
                firstFrequency = first.carrierFrequencyHz;
                secondFrequency = second.carrierFrequencyHz;
                firstCode = first.codeType;
                secondCode = second.codeType;
                break;
            }
        }
        int order = compareNullable(firstFrequency, secondFrequency);
        return order != 0 ? order : compareNullable(firstCode, secondCode);
    }

    /**
     * Nulls sort first and two nulls are equal; other values use their natural order. For example,
     * frequencies 1.2e9 and 1.5e9 put the 1.2e9 row first; with equal frequencies, codes "C" and
     * "Q" put "C" first.
     */
    private static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
