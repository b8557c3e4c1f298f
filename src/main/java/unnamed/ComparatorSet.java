/*
 * One class serves several sort orders and two mappings, selected by the kind passed to the
 * constructor. compare picks the order, the one-argument invoke gives a satellite row's sort key,
 * and the two-argument invoke turns a run of track points into a TrackGroup. The three shared
 * reading-order instances are made once and reused. Callers must pair each kind with the method
 * that handles it, since every branch casts its arguments to the types that kind expects.
 */
package unnamed;

import java.util.Comparator;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The orders of the GNSS lists, chosen by kind. They sort by constellation and then by satellite
 * number, so that a row or bar keeps its place from one second to the next instead of jumping
 * with the signal strength:
 * 11: the sort key of a SatelliteInfo row of the satellite table (constellation, then svid);
 * 12: SatelliteInfo bars of the signal chart (constellation, svid, then carrier frequency);
 * 8: a contour's groups (ItemGroup) for the map, in the order the contours were stored (by id);
 * 16: GnssMeasurementSample rows of the raw measurement list (constellation, then svid; the
 * caller breaks the remaining ties).
 * 26 (not an order): a run of track points at its place in the track as a track chart group
 * (LambdaCoroutine 5).
 */
public final class ComparatorSet implements Comparator, Function1, Function2 {
    /** Reading order within a row, right to left (TreeOrder): semantics nodes by their bounds in the window. */
    public static final ComparatorSet RTL_ORDER = new ComparatorSet(30);
    /** Reading order within a row, left to right (TreeOrder). */
    public static final ComparatorSet LTR_ORDER = new ComparatorSet(31);
    /** Rows of reading order (TreeOrder): (bounds, nodes) pairs by the row's top, then its bottom. */
    public static final ComparatorSet ROW_ORDER = new ComparatorSet(32);

    public final int kind;

    public ComparatorSet(int kind) {
        this.kind = kind;
    }

    /** Kind 11: a key whose natural order is constellation first, then svid (svid stays below 1000). */
    @Override
    public final Object invoke(Object item) {
        SatelliteInfo satellite = (SatelliteInfo) item;
        // For example, constellation ordinal 2 with svid 15 gives 2015, which sorts after every
        // key of ordinal 1.
        return Integer.valueOf(satellite.constellation.ordinal() * 1000 + satellite.svid);
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 30:
            case 31: {
                // The start edge first (left, or right going right to left), then top, bottom and
                // the end edge.
                o62 a = ((pi2) first).h();
                o62 b = ((pi2) second).h();
                boolean ltr = this.kind == 31;
                // Kind 31 compares a ascending first, and kind 30 compares c descending. Ties go
                // to b and then d, both ascending. The last step uses the remaining field: c
                // ascending for 31, a descending for 30.
                if (ltr ? a.a != b.a : a.c != b.c) {
                    return ltr ? Float.compare(a.a, b.a) : Float.compare(b.c, a.c);
                }
                if (a.b != b.b) {
                    return Float.compare(a.b, b.b);
                }
                if (a.d != b.d) {
                    return Float.compare(a.d, b.d);
                }
                return ltr ? Float.compare(a.c, b.c) : Float.compare(b.a, a.a);
            }
            case 32: {
                // Only the pairs' first elements count, so pairs with equal b and d compare as 0
                // whatever their second elements.
                o62 a = (o62) ((kotlin.Pair) first).getFirst();
                o62 b = (o62) ((kotlin.Pair) second).getFirst();
                return a.b != b.b ? Float.compare(a.b, b.b) : Float.compare(a.d, b.d);
            }
            case 8:
                // Contour ids are compared ascending, so groups keep the contours' stored order.
                return Long.compare(((ItemGroup) first).contour.id, ((ItemGroup) second).contour.id);
            case 12: {
                SatelliteInfo a = (SatelliteInfo) first;
                SatelliteInfo b = (SatelliteInfo) second;
                int order = Integer.compare(a.constellation.ordinal(), b.constellation.ordinal());
                if (order == 0) {
                    order = Integer.compare(a.svid, b.svid);
                }
                if (order == 0) {
                    // One satellite on two bands (L1 and L5) shows two bars, the lower band first; an
                    // unknown frequency sorts before any known one.
                    order = compareNullable(a.carrierFrequencyHz, b.carrierFrequencyHz);
                }
                return order;
            }
            // Kind 16 lands here, as does any kind not listed above; the arguments must be
            // GnssMeasurementSample.
            default: {
                GnssMeasurementSample a = (GnssMeasurementSample) first;
                GnssMeasurementSample b = (GnssMeasurementSample) second;
                int order = Integer.compare(a.constellation.ordinal(), b.constellation.ordinal());
                return order != 0 ? order : Integer.compare(a.svid, b.svid);
            }
        }
    }

    /**
     * Kind 26: the run of SessionTrackPoint at index as a TrackGroup. A later run begins at a
     * recording gap, at a merge seam or else where the doubt kind changes; the first run of a track
     * begins at none. The run's kind is its first point's doubt.
     */
    @Override
    public final Object invoke(Object index, Object item) {
        List points = (List) item;
        // An empty run yields a group with no mark and kind NONE, without reading index.
        if (points.isEmpty()) {
            return new TrackGroup(points, null, PointKind.NONE);
        }
        SessionTrackPoint first = (SessionTrackPoint) points.get(0);
        TrackSegment mark;
        // Checks run in order, so a point after both a recording gap and a merge seam gets
        // RECORDING_GAP. Index 0 gets no mark even when its flags are set.
        if (((Integer) index).intValue() == 0) {
            mark = null;
        } else if (first.followsRecordingGap) {
            mark = TrackSegment.RECORDING_GAP;
        } else if (first.followsMergeSeam) {
            mark = TrackSegment.MERGE_SEAM;
        } else {
            mark = TrackSegment.DOUBT;
        }
        // The group's kind is whatever DatabaseManager.findTrackPoint returns for the first
        // point's doubt.
        return new TrackGroup(points, mark, DatabaseManager.findTrackPoint(first.doubt));
    }

    /**
     * A null sorts first and two nulls tie. Otherwise Float.compare decides, which places NaN
     * after every number and -0.0 before 0.0.
     */
    private static int compareNullable(Float a, Float b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : Float.compare(a.floatValue(), b.floatValue());
    }
}
