/*
 * Two-argument function reference that takes two track points and returns a double. The result is
 * the value Flows.distanceBetween gives for the two points, turned into samples, multiplied by the
 * seconds between them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BelievedLegMeters extends FunctionReferenceImpl implements Function2 {
    public static final BelievedLegMeters INSTANCE = new BelievedLegMeters(2, Kalman3DKt.class, "believedLegMeters", "believedLegMeters(Lland/vekha/data/SessionTrackPointEntity;Lland/vekha/data/SessionTrackPointEntity;)D", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        SessionTrackPoint from = (SessionTrackPoint) first;
        SessionTrackPoint to = (SessionTrackPoint) second;
        // Both points must be non-null, because getClass() throws NullPointerException otherwise.
        from.getClass();
        to.getClass();
        // Elapsed time in seconds; for example, timestamps of 1000 and 3500 ms give 2.5.
        double dt = (to.timestampMillis - from.timestampMillis) / 1000.0;
        // A zero or negative interval, such as duplicate or out-of-order points, yields 0.0
        // without calling distanceBetween.
        if (dt <= 0.0) {
            return 0.0d;
        }
        // Each Sample carries the point's position, time, horizontal accuracy, speed and speed
        // accuracy.
        return Flows.distanceBetween(new Sample(MiscUtilsKt.toGeoPoint(from), from.timestampMillis, from.horizontalAccuracyMeters, from.speedMetersPerSecond, from.speedAccuracyMetersPerSecond), new Sample(MiscUtilsKt.toGeoPoint(to), to.timestampMillis, to.horizontalAccuracyMeters, to.speedMetersPerSecond, to.speedAccuracyMetersPerSecond)) * dt;
    }

    public BelievedLegMeters(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
