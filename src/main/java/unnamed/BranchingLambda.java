package unnamed;

import android.hardware.Sensor;

/**
 * Runs one of eight setup or update actions picked by kind; the payload and sink casts must match
 * that kind.
 */
public final class BranchingLambda implements Transform {
    public final boolean flag;
    public final Object payload;
    public final int kind;

    public BranchingLambda(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public BranchingLambda(boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override // unnamed.Transform
    public final Object transform(Object sink) {
        Object payload = this.payload;
        boolean flag = this.flag;
        // Only kind 1 (the GNSS screen's sensor readings, GnssGraph's) is made; kinds 0 and 2 to 7 are
        // kept in src/excluded/java/unnamed/BranchingLambda.java: nothing in the tree makes them
        // (kind 4 only PreviewCardContent, which nothing makes).
        switch (this.kind) {
            default:
                OrientationTracker orientationTracker = (OrientationTracker) payload;
                ((EffectScope) sink).getClass();
                // The flag only starts linear tracking when it is not already active, so repeated
                // calls do not register the listener twice.
                if (flag && !orientationTracker.linearActive) {
                    orientationTracker.linearActive = true;
                    orientationTracker.updateListeners();
                    Sensor sensor = orientationTracker.gyroscopeSensor;
                    // With no gyroscope the state is still marked active, but no listener is
                    // registered.
                    if (sensor != null) {
                        orientationTracker.sensorManager.registerListener(orientationTracker.sensorListener, sensor, 2);
                    }
                }
                return new GraphEffect(orientationTracker, 4);
        }
    }
}
