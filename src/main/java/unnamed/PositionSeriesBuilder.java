/*
 * Collects position fixes in time order and turns away duplicates, fixes past a full series, and
 * inaccurate ones. The kept points are summarized as a center, a 95th-percentile spread and, with
 * six or more points, the distance between the centers of the first and last halves. add needs
 * strictly rising times; build can be called at any point and leaves the series unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PositionSeriesBuilder {
    public final double maxAccuracyMeters;
    public long lastTime;
    public final ArrayList points;
    public int rejected;

    public PositionSeriesBuilder(double maxAccuracyMeters) {
        this.maxAccuracyMeters = maxAccuracyMeters;
        // The negated test also rejects NaN, since NaN fails every comparison.
        if (!(maxAccuracyMeters > 0.0d)) {
            GammaCurve.failWith("maxAccuracyMeters must be positive, was ", maxAccuracyMeters);
            throw null;
        }
        this.points = new ArrayList();
        // Long.MIN_VALUE lets any first timestamp through except MIN_VALUE itself.
        this.lastTime = Long.MIN_VALUE;
    }

    public final AddResult add(GeoPoint geoPoint, Double accuracy, long time) {
        geoPoint.getClass();
        // Equal or earlier times are reported as duplicates and leave lastTime unchanged.
        if (time <= this.lastTime) {
            return AddResult.DUPLICATE;
        }
        // Time advances before the size and accuracy checks, so a fix turned away as full or
        // inaccurate still blocks later fixes with the same time.
        this.lastTime = time;
        ArrayList arrayList = this.points;
        if (arrayList.size() >= 10000) {
            return AddResult.SERIES_FULL;
        }
        // A null accuracy is accepted. NaN and infinities fail the abs test, and negatives and
        // values above maxAccuracyMeters fail as well. Only this branch increments rejected.
        if (accuracy != null && (!(Math.abs(accuracy.doubleValue()) <= Double.MAX_VALUE) || accuracy.doubleValue() < 0.0d || accuracy.doubleValue() > this.maxAccuracyMeters)) {
            this.rejected++;
            return AddResult.REJECTED_ACCURACY;
        }
        arrayList.add(geoPoint);
        return AddResult.ACCEPTED;
    }

    public final Summary build() {
        ArrayList arrayList = this.points;
        if (arrayList.isEmpty()) {
            return null;
        }
        GeoPoint center = Flows.center(arrayList);
        int size = arrayList.size();
        int i = this.rejected;
        center.getClass();
        double p95 = 0.0d;
        if (!arrayList.isEmpty()) {
            ArrayList distances = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                distances.add(Double.valueOf(DistanceUtil.distanceMeters(center, (GeoPoint) it.next())));
            }
            List sorted = CollectionsKt.sorted(distances);
            // The index is ceil(n * 0.95) clamped to 1..n, minus one: 10 distances give index 9,
            // the largest, and 20 give index 18.
            p95 = ((Number) sorted.get(MathUtils.coerceIn((int) Math.ceil(sorted.size() * 0.95d), 1, sorted.size()) - 1)).doubleValue();
        }
        // The last value compares the centers of the first n/2 and last n/2 points; with n = 7
        // that is points 0-2 against 4-6, leaving out the middle point.
        return new Summary(center, size, i, p95, arrayList.size() >= 6 ? Double.valueOf(DistanceUtil.distanceMeters(Flows.center(CollectionsKt.take(arrayList, arrayList.size() / 2)), Flows.center(CollectionsKt.drop(arrayList, arrayList.size() - (arrayList.size() / 2))))) : null);
    }

    /** A fix offered to the series (add), under the name the averaging job calls it by. */
    public final AddResult offer(GeoPoint geoPoint, Double accuracy, long time) {
        return add(geoPoint, accuracy, time);
    }

    /** The series so far (build), as the averaging job shows it after each accepted fix. */
    public final Summary snapshot() {
        return build();
    }
}
