/*
 * A value type for the sensors screen's latest readings: seven nullable fields set once, replaced
 * as a whole through copy and compared by value. Each new sensor event can make a copy that swaps
 * only the fields that changed, and equals tells a changed reading from one that holds the same
 * values.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The latest raw motion-sensor readings, as the sensors screen shows them: the value arrays of the
 * accelerometer, magnetometer, gyroscope and rotation vector, and the accuracy each sensor last
 * reported. A sensor not heard from yet is null.
 */
public final class SensorReadings {
    /**
     * Each sensor's values are held as a List, which equals compares element by element.
     */
    public final List accelerometer;
    public final List magnetometer;
    public final List gyroscope;
    public final List rotationVector;
    /**
     * Accuracy codes stay null until a sensor reports one; the rotation vector has no accuracy
     * field here.
     */
    public final Integer accelerometerAccuracy;
    public final Integer magnetometerAccuracy;
    public final Integer gyroscopeAccuracy;

    public SensorReadings(List accelerometer, List magnetometer, List gyroscope, List rotationVector,
            Integer accelerometerAccuracy, Integer magnetometerAccuracy, Integer gyroscopeAccuracy) {
        this.accelerometer = accelerometer;
        this.magnetometer = magnetometer;
        this.gyroscope = gyroscope;
        this.rotationVector = rotationVector;
        this.accelerometerAccuracy = accelerometerAccuracy;
        this.magnetometerAccuracy = magnetometerAccuracy;
        this.gyroscopeAccuracy = gyroscopeAccuracy;
    }

    /** Nothing heard from any sensor yet. */
    public SensorReadings() {
        // All seven fields are null, which is the state before the first event.
        this(null, null, null, null, null, null, null);
    }

    /**
     * Kotlin's copy with defaults: bit k of mask set keeps the k-th field of readings, clear takes
     * the argument, so a copy can replace just one accuracy or just the four arrays.
     */
    public static SensorReadings copy(SensorReadings readings, List accelerometer, List magnetometer, List gyroscope,
            List rotationVector, Integer accelerometerAccuracy, Integer magnetometerAccuracy, Integer gyroscopeAccuracy,
            int mask) {
        // For example, mask 112 (16+32+64) keeps the three accuracies and takes the four lists
        // from the arguments, while mask 0 takes every argument and so ignores readings.
        return new SensorReadings(
                (mask & 1) != 0 ? readings.accelerometer : accelerometer,
                (mask & 2) != 0 ? readings.magnetometer : magnetometer,
                (mask & 4) != 0 ? readings.gyroscope : gyroscope,
                (mask & 8) != 0 ? readings.rotationVector : rotationVector,
                (mask & 16) != 0 ? readings.accelerometerAccuracy : accelerometerAccuracy,
                (mask & 32) != 0 ? readings.magnetometerAccuracy : magnetometerAccuracy,
                (mask & 64) != 0 ? readings.gyroscopeAccuracy : gyroscopeAccuracy);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true before any of the seven field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorReadings)) {
            return false;
        }
        SensorReadings that = (SensorReadings) other;
        // areEqual treats two nulls as equal and a null against a value as unequal, so a sensor
        // not yet heard from matches only another sensor not yet heard from.
        return Intrinsics.areEqual(this.accelerometer, that.accelerometer)
                && Intrinsics.areEqual(this.magnetometer, that.magnetometer)
                && Intrinsics.areEqual(this.gyroscope, that.gyroscope)
                && Intrinsics.areEqual(this.rotationVector, that.rotationVector)
                && Intrinsics.areEqual(this.accelerometerAccuracy, that.accelerometerAccuracy)
                && Intrinsics.areEqual(this.magnetometerAccuracy, that.magnetometerAccuracy)
                && Intrinsics.areEqual(this.gyroscopeAccuracy, that.gyroscopeAccuracy);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in from 0, in the same order that equals compares them, so equal
        // readings hash alike.
        int hash = HashUtils.mix(0, 31, this.accelerometer);
        hash = HashUtils.mix(hash, 31, this.magnetometer);
        hash = HashUtils.mix(hash, 31, this.gyroscope);
        hash = HashUtils.mix(hash, 31, this.rotationVector);
        hash = HashUtils.mix(hash, 31, this.accelerometerAccuracy);
        hash = HashUtils.mix(hash, 31, this.magnetometerAccuracy);
        // The last field is added without a further mix step, and a null accuracy adds 0.
        return hash + (this.gyroscopeAccuracy == null ? 0 : this.gyroscopeAccuracy.hashCode());
    }

    @Override
    public final String toString() {
        // Names every field in declaration order and prints null as null.
        return "SensorReadings(accelerometer=" + this.accelerometer + ", magnetometer=" + this.magnetometer
                + ", gyroscope=" + this.gyroscope + ", rotationVector=" + this.rotationVector
                + ", accelerometerAccuracy=" + this.accelerometerAccuracy + ", magnetometerAccuracy="
                + this.magnetometerAccuracy + ", gyroscopeAccuracy=" + this.gyroscopeAccuracy + ")";
    }
}
