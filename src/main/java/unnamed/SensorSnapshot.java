/*
 * Pairs a frozen fix with a frozen heading, both set once and never changed, so that a screen can
 * read them the way it reads the live values.
 */
package unnamed;

/**
 * A fix and a heading held still, which a screen shows in place of the live ones while no location
 * service is bound (ConditionalValue's fallback: selector 0 reads the fix, the others the heading).
 */
public final class SensorSnapshot {
    public final LocationSample2 sensorEvent;
    public final HeadingData headingData;

    public SensorSnapshot(LocationSample2 sensorEvent, HeadingData headingData) {
        this.sensorEvent = sensorEvent;
        this.headingData = headingData;
    }
}
