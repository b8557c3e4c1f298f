/*
 * Turns rotation vector events into a compass heading kept in headingState. The listener is built
 * once in the constructor; it copies each event's values and hands them to onReading, which stores
 * the vector and derives the azimuth through the platform's rotation-matrix and orientation
 * helpers.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The compass heading from the rotation vector sensor. LambdaBlock kind 5 registers the listener
 * while a consumer needs the heading and unregisters it, clearing the heading, when none does.
 */
public final class HeadingSensorTracker {
    public final SensorManager sensorManager;
    /** The rotation vector sensor; null on a device without one, and then nothing is registered. */
    public final Sensor sensor;
    public final SensorEventListener sensorListener;
    public final CompassHeading headingState = new CompassHeading();
    public boolean listening;
    /** The last rotation vector the sensor gave. */
    public float[] lastReading;

    public HeadingSensorTracker(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        this.sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // The values are cloned because lastReading keeps the array, and the platform may
                // reuse an event's array for later readings.
                onReading(event.values.clone());
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    /** Turns a rotation vector into the azimuth in degrees, 0 to 360 clockwise from north. */
    public final void onReading(float[] rotationVector) {
        this.lastReading = rotationVector;
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrixFromVector(rotation, rotationVector);
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians from -π to π, so the degrees come out from -180
        // to 180.
        float degrees = (float) Math.toDegrees(orientation[0]);
        // Adding 360 before the remainder maps negatives into 0 to 360: -90° becomes 270°, while
        // 45° gives 405 % 360 = 45°.
        this.headingState.update((degrees + 360f) % 360f);
    }
}
