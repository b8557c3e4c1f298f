package unnamed;

import android.hardware.Sensor;

import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean flag = this.flag;
        // Kind 1 (the GNSS screen's sensor readings, GnssGraph's) and kind 4 (a notice card's fade,
        // ComposeMapUtilsKt.ProgressSection's) are made; kinds 0, 2, 3 and 5 to 7 are kept in
        // src/excluded/java/unnamed/BranchingLambda.java: nothing in the tree makes them.
        switch (this.kind) {
            case 4:
                SyncController syncController = (SyncController) payload;
                StakeSetter stakeSetter = syncController.setter;
                GraphicsLayerScope target = (GraphicsLayerScope) sink;
                target.getClass();
                // A set flag gives 0. Otherwise a zero size gives 1, avoiding division by zero;
                // for example scroll -30 with size 120 gives 0.75.
                target.alpha = flag ? 0.0f : stakeSetter.getSize() == 0 ? 1.0f : 1.0f - (Math.abs(((Number) syncController.scroll.read()).floatValue()) / stakeSetter.getSize());
                return unit;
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
