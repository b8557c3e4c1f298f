package unnamed;

import java.util.List;

/**
 * What the GNSS dashboard's sensors card shows of the compass: the hard-iron offsets the system
 * removed, the calibrated field vector (µT), the scale factors and the raw values (each null when
 * the device gives none), and the accuracies the system reports for the three motion sensors
 * (SensorManager.SENSOR_STATUS_*: 0 unreliable to 3 high, null when not reported).
 */
public final class SampleSeries {
    public final List offsetValues;
    public final List vectorValues;
    public final List scaleValues;
    public final List rawValues;
    public final Integer status;
    public final Integer secondaryStatus;
    public final Integer tertiaryStatus;

    public SampleSeries(List offsetValues, List vectorValues, List scaleValues, List rawValues, Integer status, Integer secondaryStatus, Integer tertiaryStatus) {
        this.offsetValues = offsetValues;
        this.vectorValues = vectorValues;
        this.scaleValues = scaleValues;
        this.rawValues = rawValues;
        this.status = status;
        this.secondaryStatus = secondaryStatus;
        this.tertiaryStatus = tertiaryStatus;
    }
}
