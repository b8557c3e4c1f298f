/*
 * Implements a Transform whose behaviour is chosen by kind. Each case casts the stored payload and
 * the incoming sink to the types that case expects, applies flag to them, and returns either a new
 * handle object built from the payload or Unit. A kind that does not match the payload's real type
 * fails with ClassCastException at the cast. The two constructors differ only in the order of
 * their parameters.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
        switch (this.kind) {
            case 0:
                HandlerPair handlerPair = (HandlerPair) payload;
                Host host = (Host) sink;
                ((CallbackRegistry) handlerPair.first).setEnabled(flag);
                ((KeyRegistry) handlerPair.second).setEnabled(flag);
                // Both registries in the pair have already been given flag when the handle is
                // built, so the CallbackHandle wraps them in their updated state.
                return new CallbackHandle(host, handlerPair, 0);
            case 1:
                OrientationTracker orientationTracker = (OrientationTracker) payload;
                ((EffectScope) sink).getClass();
                // Start-up runs only on the change from inactive to active. When flag is false or
                // the tracker is already active, nothing is registered, but a GraphEffect is still
                // returned.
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
            case 2:
                PressureTracker pressureTracker = (PressureTracker) payload;
                ((Owner) sink).getClass();
                // When flag is false the tracker is not started, yet a cleanup runnable for it is
                // still returned.
                if (flag) {
                    pressureTracker.start();
                }
                return new CleanupRunnable(8, pressureTracker);
            case 3:
                Activity activity = (Activity) payload;
                ((Owner) sink).getClass();
                return new ActivityWatcher(activity, flag);
            case 4:
                SyncController syncController = (SyncController) payload;
                StakeSetter stakeSetter = syncController.setter;
                GraphicsLayerScope target = (GraphicsLayerScope) sink;
                // getClass() is called only so that a null sink throws NullPointerException; its
                // result is discarded. The same check precedes cases 1, 2, 3 and 6.
                target.getClass();
                // A true flag gives alpha 0. Otherwise alpha is 1 minus the ratio of the absolute
                // scroll value to the setter's size, and the zero test avoids a division by zero.
                // For example, size 200 and scroll -50 give 1 - 50/200 = 0.75.
                target.alpha = flag ? 0.0f : stakeSetter.getSize() == 0 ? 1.0f : 1.0f - (Math.abs(((Number) syncController.scroll.read()).floatValue()) / stakeSetter.getSize());
                return unit;
            case 5:
                RestartableCollector restartableCollector = (RestartableCollector) payload;
                Host host2 = (Host) sink;
                // Unlike case 0, a single collector receives the flag, and its handle is built
                // with the number 1 instead of 0.
                restartableCollector.setEnabled(flag);
                return new CallbackHandle(host2, restartableCollector, 1);
            case 6:
                Function2 function2 = (Function2) payload;
                MapPoint mapPoint = (MapPoint) sink;
                mapPoint.getClass();
                // Passes the sink and the flag, boxed as a Boolean, to the stored function and
                // drops its return value.
                function2.invoke(mapPoint, Boolean.valueOf(flag));
                return unit;
            default:
                PercentSource percentSource = (PercentSource) payload;
                SemanticsReceiver valueSink = (SemanticsReceiver) sink;
                // A false flag marks the node disabled, with Unit as the stored value.
                if (!flag) {
                    SemanticKey[] semanticKeyArr = SemanticKeys.keys;
                    valueSink.set(NodeKeys.disabled, unit);
                }
                // Scales progress by 100, rounds it through Rounding.round and divides it back.
                // With rounding to the nearest whole number, 0.4567 becomes 46 / 100 = 0.46 and is
                // stored as the text "0.46".
                String valueOf = String.valueOf(Rounding.round(percentSource.progress.current() * 100.0f) / 100.0f);
                SemanticKey[] semanticKeyArr2 = SemanticKeys.keys;
                SemanticKeyType semanticKeyType = NodeKeys.stateValue;
                SemanticKey semanticKey = SemanticKeys.keys[0];
                semanticKeyType.getClass();
                valueSink.set(semanticKeyType, valueOf);
                SourceAction action = new SourceAction(percentSource, 1);
                // The setProgress action wraps a SourceAction built on the same percentSource that
                // supplied the value.
                valueSink.set(SemanticActions.setProgress, new Reaction(null, action));
                return unit;
        }
    }
}
