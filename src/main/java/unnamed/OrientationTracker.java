/*
 * Turns Android sensor readings into a smoothed compass heading published on azimuthFlow, with
 * pitch and rotation flows beside it. The fused rotation vector sensor is preferred; the
 * accelerometer and magnetometer act as a fallback and are also needed whenever linear tracking is
 * on. updateOrientation reads rotationMatrix, remaps it for the screen's rotation and pushes the
 * smoothed heading. stop and reset clear their feature flag first and then call updateListeners,
 * which registers or drops the shared listener on the accelerometer and magnetometer to match the
 * flags.
 */
package unnamed;

import kotlin.Pair;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.view.Display;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class OrientationTracker {
    public final SensorManager sensorManager;
    public final Sensor rotationVectorSensor;
    public final Sensor gameRotationVectorSensor;
    public final Sensor accelerometerSensor;
    public final Sensor magnetometerSensor;
    public final Sensor gyroscopeSensor;
    /**
     * Only the rotation vector, or the accelerometer and magnetometer together, count; the
     * gyroscope and game rotation vector are not considered.
     */
    public final boolean hasMotionSensors;

    /**
     * Each mutable flow is exposed through a read-only StateFlow; azimuth and pitch start as null,
     * rotation as empty SensorReadings.
     */
    public final MutableStateFlow azimuthFlowState;
    public final StateFlow azimuthFlow;
    public final MutableStateFlow pitchFlowState;
    public final StateFlow pitchFlow;
    public final MutableStateFlow rotationFlowState;
    public final StateFlow rotationFlow;

    public boolean orientationActive;
    public boolean pitchActive;
    public boolean linearActive;
    /**
     * True while the listener is registered on the accelerometer and magnetometer.
     */
    public boolean listenersRegistered;

    /**
     * Three-by-three matrices in the layout SensorManager uses; rotationMatrix must hold a current
     * rotation before updateOrientation runs.
     */
    public final float[] rotationMatrix;
    public final float[] inclinationMatrix;
    public final float[] remappedMatrix;
    public final float[] orientationAngles;

    public final DisplayManager displayManager;

    public float[] accelerometerValues;
    public float[] magnetometerValues;
    public float[] remappedRotationMatrix;
    public float[] gravity;
    public float[] magnetic;
    public float[] linearAcceleration;
    public long lastSampleTime;
    public SensorReadings lastOrientation;
    public Float lastAzimuth;
    public Float smoothedAzimuth;

    public final SensorListener sensorListener;

    public OrientationTracker(Context context) {
        context.getClass();
        Object service = context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        service.getClass();
        sensorManager = (SensorManager) service;

        azimuthFlowState = StateFlowKt.MutableStateFlow(null);
        azimuthFlow = FlowKt.asStateFlow(azimuthFlowState);
        pitchFlowState = StateFlowKt.MutableStateFlow(null);
        pitchFlow = FlowKt.asStateFlow(pitchFlowState);
        rotationFlowState = StateFlowKt.MutableStateFlow(new SensorReadings());
        rotationFlow = FlowKt.asStateFlow(rotationFlowState);

        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        gameRotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        hasMotionSensors = rotationVectorSensor != null ||
                (accelerometerSensor != null && magnetometerSensor != null);

        rotationMatrix = new float[9];
        inclinationMatrix = new float[9];
        remappedMatrix = new float[9];
        orientationAngles = new float[3];

        Object displayService = context.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        displayService.getClass();
        displayManager = (DisplayManager) displayService;

        lastOrientation = new SensorReadings();

        // One listener serves every sensor, so unregistering passes the specific sensor to leave
        // the others attached.
        sensorListener = new SensorListener(0, this);
    }

    public final void updateOrientation() {
        Display display = displayManager.getDisplay(0);
        // Display 0 is the default display; if it is missing the natural orientation is assumed.
        int rotation = display != null ? display.getRotation() : 0;

        Pair axisMapping;
        // Rotation codes 1, 2 and 3 are 90, 180 and 270 degrees; each swaps or negates axes so the
        // heading follows the top of the screen.
        switch (rotation) {
            case 1: axisMapping = new Pair(SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X); break;
            case 2: axisMapping = new Pair(SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y); break;
            case 3: axisMapping = new Pair(SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X); break;
            default: axisMapping = new Pair(SensorManager.AXIS_X, SensorManager.AXIS_Y); break;
        }
        float[] remapped = remappedMatrix;
        SensorManager.remapCoordinateSystem(
                rotationMatrix,
                ((Number) axisMapping.getFirst()).intValue(),
                ((Number) axisMapping.getSecond()).intValue(),
                remapped
        );
        // getOrientation writes azimuth, pitch and roll in radians; only the azimuth is used here.
        SensorManager.getOrientation(remapped, orientationAngles);

        float azimuth = (float) Math.toDegrees(orientationAngles[0]);
        // Maps -180..180 onto 0..360, so -30 becomes 330.
        float normalizedAzimuth = (azimuth + 360f) % 360f;
        smoothedAzimuth = smoothAzimuth(normalizedAzimuth, smoothedAzimuth);
        azimuthFlowState.setValue(smoothedAzimuth);
    }

    // Moves halfway from the current heading towards the new one along the shorter arc.
    public static float smoothAzimuth(float value, Float current) {
        if (current == null) {
            return value;
        }
        // Inputs in 0..360 keep both remainders positive. From 350 to 10: (10-350+540)%360-180 =
        // 20, so the result is (350+10+360)%360 = 0, crossing north instead of swinging 340
        // degrees back.
        float delta = ((value - current + 540f) % 360f) - 180f;
        return (current + delta * 0.5f + 360f) % 360f;
    }

    public final void stop() {
        if (!orientationActive) return;

        // The flag is cleared before updateListeners so the fallback sensors are released unless
        // linear tracking still needs them.
        orientationActive = false;
        Sensor sensor = rotationVectorSensor;
        if (sensor != null) {
            sensorManager.unregisterListener(sensorListener, sensor);
        } else {
            updateListeners();
        }

        // With smoothedAzimuth cleared, the next heading is taken as is instead of being blended
        // with a stale one.
        smoothedAzimuth = null;
        azimuthFlowState.setValue(null);
        accelerometerValues = null;
        magnetometerValues = null;
    }

    public final void reset() {
        if (!linearActive) return;

        linearActive = false;
        updateListeners();
        Sensor sensor = gyroscopeSensor;
        if (sensor != null) {
            sensorManager.unregisterListener(sensorListener, sensor);
        }

        remappedRotationMatrix = null;
        gravity = null;
        magnetic = null;
        linearAcceleration = null;
        lastSampleTime = 0L;
        // Fresh SensorReadings objects replace the old ones rather than mutating them.
        lastOrientation = new SensorReadings();
        rotationFlowState.setValue(new SensorReadings());
    }

    public final void updateListeners() {
        boolean needed = linearActive || (orientationActive && rotationVectorSensor == null);
        // Only transitions act, so no sensor is registered or unregistered twice in a row.
        if (needed != listenersRegistered) {
            listenersRegistered = needed;
            Sensor accel = accelerometerSensor;
            Sensor mag = magnetometerSensor;

            if (needed) {
                if (accel != null) {
                    // Either sensor may be absent; each present one is registered at the UI rate.
                    sensorManager.registerListener(sensorListener, accel, SensorManager.SENSOR_DELAY_UI);
                }
                if (mag != null) {
                    sensorManager.registerListener(sensorListener, mag, SensorManager.SENSOR_DELAY_UI);
                }
            } else {
                if (accel != null) sensorManager.unregisterListener(sensorListener, accel);
                if (mag != null) sensorManager.unregisterListener(sensorListener, mag);
            }
        }
    }
}
