/*
 * Routes Android sensor callbacks into one of two trackers chosen by kind: kind 0 treats target as
 * an OrientationTracker, and any other kind as a PressureTracker. For orientation, a rotation
 * matrix comes from a type 11 event or, when the tracker has no rotation vector sensor, from the
 * latest type 1 and type 2 samples, and updateOrientation then uses it; type 15 events yield a
 * smoothed azimuth published to pitchFlowState. While linearActive is set, raw samples are
 * gathered into SensorReadings published at most every 250 ms, and accuracy changes are published
 * at once. For pressure, each event's first value is recorded and published at most every 500 ms.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.Pair;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Display;

import java.util.List;

public final class SensorListener implements SensorEventListener {
    /**
     * Cast on every callback according to kind, so it must be an OrientationTracker for kind 0 and
     * a PressureTracker otherwise; a mismatched pair throws ClassCastException at the first event.
     */
    public final Object target;
    public final int kind;

    public SensorListener(int i, Object owner) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        sensor.getClass();
        switch (this.kind) {
            case 0:
                OrientationTracker orientationTracker = (OrientationTracker) this.target;
                // Accuracy is recorded only while linearActive is set; changes arriving at other
                // times are dropped, not kept for later.
                if (orientationTracker.linearActive) {
                    switch (sensor.getType()) {
                        // Each handled type replaces lastOrientation with a copy that carries the
                        // new accuracy in its own argument position; any other sensor type returns
                        // without publishing.
                        case 1:
                            orientationTracker.lastOrientation = SensorReadings.copy(orientationTracker.lastOrientation, null, null, null, null, Integer.valueOf(i), null, null, 111);
                            break;
                        case 2:
                            orientationTracker.lastOrientation = SensorReadings.copy(orientationTracker.lastOrientation, null, null, null, null, null, Integer.valueOf(i), null, 95);
                            break;
                        case 4:
                            orientationTracker.lastOrientation = SensorReadings.copy(orientationTracker.lastOrientation, null, null, null, null, null, null, Integer.valueOf(i), 63);
                            break;
                        default:
                            return;
                    }
                    // Published immediately, without the 250 ms throttle that sample snapshots go
                    // through.
                    orientationTracker.rotationFlowState.setValue(orientationTracker.lastOrientation);
                    return;
                }
                return;
            // A pressure listener ignores accuracy changes.
            default:
                return;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.kind) {
            case 0:
                OrientationTracker orientationTracker = (OrientationTracker) this.target;
                // These are tracker-owned buffers that SensorManager fills in place, so no matrix
                // is allocated per event.
                float[] vectorMatrix = orientationTracker.inclinationMatrix;
                float[] rotationMatrix = orientationTracker.rotationMatrix;
                Sensor sensor = orientationTracker.rotationVectorSensor;
                sensorEvent.getClass();
                switch (sensorEvent.sensor.getType()) {
                    case 1:
                        // Type 1 and type 2 feed the matrix only as a fallback when the tracker
                        // has no rotation vector sensor; otherwise their samples reach only the
                        // linearActive capture below.
                        if (sensor == null) {
                            float[] previousAccel = orientationTracker.accelerometerValues;
                            float[] accelValues = sensorEvent.values;
                            accelValues.getClass();
                            orientationTracker.accelerometerValues = FlowCollectKt.copyValues(previousAccel, accelValues);
                            if (sensor == null) {
                                float[] magnetometer = orientationTracker.magnetometerValues;
                                // A matrix is built only once both arrays exist. getRotationMatrix
                                // returns false when it cannot compute one, and then
                                // updateOrientation is skipped and the previous orientation
                                // stands.
                                if (magnetometer != null && SensorManager.getRotationMatrix(rotationMatrix, null, orientationTracker.accelerometerValues, magnetometer)) {
                                    orientationTracker.updateOrientation();
                                    break;
                                }
                            }
                        }
                        // Each break here leaves only the inner switch, so every type continues to
                        // the linearActive step below.
                        break;
                    case 2:
                        if (sensor == null) {
                            float[] previousMagnet = orientationTracker.magnetometerValues;
                            float[] magnetValues = sensorEvent.values;
                            magnetValues.getClass();
                            float[] updatedMagnet = FlowCollectKt.copyValues(previousMagnet, magnetValues);
                            orientationTracker.magnetometerValues = updatedMagnet;
                            if (sensor == null) {
                                float[] accelerometer = orientationTracker.accelerometerValues;
                                // Mirrors the type 1 path: whichever of the two samples arrives
                                // second triggers the matrix.
                                if (accelerometer != null && SensorManager.getRotationMatrix(rotationMatrix, null, accelerometer, updatedMagnet)) {
                                    orientationTracker.updateOrientation();
                                    break;
                                }
                            }
                        }
                        break;
                    case 11:
                        // Type 11 builds the matrix directly, whether or not a rotation vector
                        // sensor is set.
                        SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
                        orientationTracker.updateOrientation();
                        break;
                    case 15:
                        // Type 15 fills inclinationMatrix rather than rotationMatrix, so it never
                        // feeds updateOrientation and drives only the azimuth.
                        SensorManager.getRotationMatrixFromVector(vectorMatrix, sensorEvent.values);
                        Display display = orientationTracker.displayManager.getDisplay(0);
                        // With no display 0, rotation defaults to 0, which selects the last,
                        // default pair.
                        int rotation = display != null ? display.getRotation() : 0;
                        Integer axisY = 2;
                        Integer axisX = 1;
                        // The axis pair follows display rotation: 1 gives (2, 129), 2 gives (129,
                        // 130), 3 gives (130, 1), and 0 or any other value gives (1, 2).
                        Pair infoRow = !(rotation != 1) ? new Pair(axisY, 129) : !(rotation != 2) ? new Pair(129, 130) : !(rotation != 3) ? new Pair(130, axisX) : new Pair(axisX, axisY);
                        int remapX = ((Number) infoRow.getFirst()).intValue();
                        int remapY = ((Number) infoRow.getSecond()).intValue();
                        float[] remapped = orientationTracker.remappedMatrix;
                        SensorManager.remapCoordinateSystem(vectorMatrix, remapX, remapY, remapped);
                        float[] angles = orientationTracker.orientationAngles;
                        SensorManager.getOrientation(remapped, angles);
                        // Converting angle 0 to degrees, adding 360 and taking the remainder maps
                        // it into the range from 0 up to but not including 360, so -90 becomes 270
                        // and 45 stays 45. smoothAzimuth then combines the result with
                        // lastAzimuth.
                        Float azimuth = OrientationTracker.smoothAzimuth((((float) Math.toDegrees(angles[0])) + 360.0f) % 360.0f, orientationTracker.lastAzimuth);
                        // Stored before publishing, so the next event smooths against this value.
                        orientationTracker.lastAzimuth = azimuth;
                        orientationTracker.pitchFlowState.setValue(azimuth);
                        break;
                }
                // Runs after the orientation work for every event, whichever branch above handled
                // it.
                if (orientationTracker.linearActive) {
                    // Each handled type copies its sample into its own array: 1 into
                    // remappedRotationMatrix, 2 into gravity, 4 into magnetic and 11 into
                    // linearAcceleration. Any other type returns before the throttle.
                    switch (sensorEvent.sensor.getType()) {
                        case 1:
                            float[] oldAccel = orientationTracker.remappedRotationMatrix;
                            float[] accelSample = sensorEvent.values;
                            accelSample.getClass();
                            orientationTracker.remappedRotationMatrix = FlowCollectKt.copyValues(oldAccel, accelSample);
                            break;
                        case 2:
                            float[] oldMagnet = orientationTracker.gravity;
                            float[] magnetSample = sensorEvent.values;
                            magnetSample.getClass();
                            orientationTracker.gravity = FlowCollectKt.copyValues(oldMagnet, magnetSample);
                            break;
                        case 4:
                            float[] oldGyro = orientationTracker.magnetic;
                            float[] gyroSample = sensorEvent.values;
                            gyroSample.getClass();
                            orientationTracker.magnetic = FlowCollectKt.copyValues(oldGyro, gyroSample);
                            break;
                        case 11:
                            float[] oldVector = orientationTracker.linearAcceleration;
                            float[] vectorSample = sensorEvent.values;
                            vectorSample.getClass();
                            orientationTracker.linearAcceleration = FlowCollectKt.copyValues(oldVector, vectorSample);
                            break;
                        default:
                            return;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Samples are stored on every event, but a snapshot goes out only 250 ms of
                    // elapsedRealtime or more after the last one. With lastSampleTime at 1000,
                    // events at 1100 and 1249 only update arrays, and one at 1250 publishes and
                    // moves lastSampleTime to 1250.
                    if (elapsedRealtime - orientationTracker.lastSampleTime >= 250) {
                        orientationTracker.lastSampleTime = elapsedRealtime;
                        SensorReadings previousReadings = orientationTracker.lastOrientation;
                        float[] accelData = orientationTracker.remappedRotationMatrix;
                        // An array not yet received becomes a null list argument rather than an
                        // empty list.
                        List accelList = accelData != null ? ArraysKt.toList(accelData) : null;
                        float[] magnetData = orientationTracker.gravity;
                        List magnetList = magnetData != null ? ArraysKt.toList(magnetData) : null;
                        float[] gyroData = orientationTracker.magnetic;
                        List gyroList = gyroData != null ? ArraysKt.toList(gyroData) : null;
                        float[] vectorData = orientationTracker.linearAcceleration;
                        List vectorList = vectorData != null ? ArraysKt.toList(vectorData) : null;
                        SensorReadings readings = SensorReadings.copy(previousReadings, accelList, magnetList, gyroList, vectorList, null, null, null, 112);
                        orientationTracker.lastOrientation = readings;
                        // lastOrientation and the flow receive the same snapshot, so the next
                        // accuracy change copies from what was last published.
                        orientationTracker.rotationFlowState.setValue(readings);
                        return;
                    }
                    return;
                }
                return;
            default:
                sensorEvent.getClass();
                float[] pressureValues = sensorEvent.values;
                pressureValues.getClass();
                // An empty values array gives a null first value, and the event is then ignored.
                Float pressure = ArraysKt.firstOrNull(pressureValues);
                if (pressure != null) {
                    float floatValue = pressure.floatValue();
                    PressureTracker pressureTracker = (PressureTracker) this.target;
                    // The reading time comes from the tracker's clock, not from the event; the log
                    // below divides clock differences by 1000000000 and prints them as seconds.
                    long timestamp = ((Number) pressureTracker.clock.invoke()).longValue();
                    pressureTracker.lastReading = new PressureReading(floatValue, timestamp);
                    // A fresh value resets staleSince to 0. If a loss time was recorded, it is
                    // cleared and the gap logged once: lostAt 2000000000 and a reading at
                    // 5500000000 log 3 s, since the integer division truncates.
                    pressureTracker.staleSince = 0L;
                    Number lostAt = pressureTracker.lostAt;
                    if (lostAt != null) {
                        long lostTime = lostAt.longValue();
                        pressureTracker.lostAt = null;
                        AppLog.log("subscription", "barometer back after " + ((timestamp - lostTime) / 1000000000) + " s");
                    }
                    // Emission uses elapsedRealtime in milliseconds, a clock separate from the
                    // reading time. The first value always goes out while the flow is still null;
                    // after that, a value is published only 500 ms or more after the last
                    // emission, and values in between update only lastReading.
                    long now = SystemClock.elapsedRealtime();
                    if (((PressureTracker) this.target).pressureFlow.getValue() == null || now - ((PressureTracker) this.target).lastEmitTime >= 500) {
                        ((PressureTracker) this.target).lastEmitTime = now;
                        pressureTracker.pressureFlow.setValue(pressure);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
