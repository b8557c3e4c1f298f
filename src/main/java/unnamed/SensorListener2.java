/*
 * Lifecycle callback that switches a sensor listener on at the event whose ordinal is 2 and off at
 * ordinal 3. Both calls pass the shared BooleanRef, manager, listener and sensor to
 * DistanceUtil.setSensorActive; every other event is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class SensorListener2 implements ResultCallback {

    public final Ref.BooleanRef timeSeries;

    public final SensorManager sensorManager;

    public final SensorEventListener listener;
    public final Sensor sensor;

    public SensorListener2(Ref.BooleanRef timeSeries, SensorManager sensorManager, SensorEventListener listener, Sensor sensor) {
        this.timeSeries = timeSeries;
        this.sensorManager = sensorManager;
        this.listener = listener;
        this.sensor = sensor;
    }

    @Override
    public final void onResult(LifecycleOwner owner, LifecycleEvent event) {
        int ordinal = event.ordinal();
        Ref.BooleanRef timeSeries = this.timeSeries;
        SensorManager sensorManager = this.sensorManager;
        SensorEventListener sensorListener = this.listener;
        Sensor sensor = this.sensor;
        // Matching on ordinals ties this to the declaration order of LifecycleEvent, so reordering
        // its constants changes which events toggle the sensor.
        if (ordinal == 2) {
            DistanceUtil.setSensorActive(timeSeries, sensorManager, sensorListener, sensor, true);
        } else if (ordinal == 3) {
            DistanceUtil.setSensorActive(timeSeries, sensorManager, sensorListener, sensor, false);
        }
    }
}
