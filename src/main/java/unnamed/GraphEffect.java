/*
 * Pairs the start and stop of location and sensor tracking for a screen: transform on an even kind
 * switches tracking on and returns a new effect of the next kind, whose dispose switches it off
 * again. Each constructor fills either the location tracker or the orientation tracker and leaves
 * the other null, so the kind decides which field is read. Status interest is a flag on the
 * tracker that syncStatusCallback acts on, so the flag is set before each call.
 */
package unnamed;

/**
 * Effects of the destination graphs. Kind 0 is the GNSS screen's: while it shows, the tracker
 * follows the satellites' status (the sky plot, the tables and the signal bars read it) and the raw
 * measurements and NMEA (its chip, clock and NMEA cards), and when it leaves, the tracker stops
 * them unless something else still wants them (the debug log's raw updates keep them, see
 * syncStatusCallback). Kind 1 is its undo. Kind 2 follows the device's
 * orientation while the compass is on and a screen that shows it is open (from the rotation
 * vector, or else from the accelerometer and magnetometer); kind 3 is its undo, which stops it.
 * Kind 4 is the undo of the sensor readings BranchingLambda 1 starts (the TrackerTask of the first
 * commit): it stops them and clears the readings. Kind 5 is the navigation screen's: while it
 * shows, the tracker follows the satellites' status only (the fix status, which the walk card and
 * its spoofed-sky check read); kind 6 is its undo.
 */
public final class GraphEffect implements Transform, DisposeHandle {
    public final int kind;
    public final GnssLocationTracker tracker;
    public final OrientationTracker orientation;

    public GraphEffect(GnssLocationTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.orientation = null;
    }

    public GraphEffect(OrientationTracker orientation, int kind) {
        this.kind = kind;
        this.tracker = null;
        this.orientation = orientation;
    }

    @Override
    public final Object transform(Object scope) {
        // Kind 2 only uses the orientation tracker, and its location tracker field is null, so
        // this branch has to come before the location path.
        if (this.kind == 2) {
            OrientationTracker orientation = this.orientation;
            // The active flag turns a second start into a no-op, so this start never registers the
            // listener twice.
            if (!orientation.orientationActive) {
                orientation.orientationActive = true;
                android.hardware.Sensor sensor = orientation.rotationVectorSensor;
                // Delay 2 is SensorManager.SENSOR_DELAY_UI.
                if (sensor != null) {
                    orientation.sensorManager.registerListener(orientation.sensorListener, sensor, 2);
                } else {
                    // With no rotation vector sensor, nothing is registered here and
                    // updateListeners takes over.
                    orientation.updateListeners();
                }
            }
            // The undo carries the same orientation tracker, so its dispose stops what this start
            // began.
            return new GraphEffect(orientation, 3);
        }
        GnssLocationTracker tracker = this.tracker;
        // Without a bound service there is no tracker to ask.
        if (tracker != null) {
            tracker.wantsStatusUpdates = true;
            tracker.syncStatusCallback();
            // The screen's measurement, clock and NMEA cards read the raw updates.
            if (this.kind == 0) {
                tracker.startRawGnss();
            }
        }
        // Kind 0 yields 1 and kind 5 yields 6; the undo is made even when the tracker is null, and
        // its dispose then does nothing.
        return new GraphEffect(tracker, this.kind + 1);
    }

    @Override
    public final void dispose() {
        // Kinds 3 and 4 use only the orientation field; every other kind falls through to the
        // location tracker.
        if (this.kind == 3) {
            this.orientation.stop();
            return;
        }
        if (this.kind == 4) {
            this.orientation.reset();
            return;
        }
        GnssLocationTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.wantsStatusUpdates = false;
            tracker.syncStatusCallback();
            // Only the GNSS screen's undo stops raw updates, and it leaves them running while
            // wantsRawUpdates still asks for them.
            if (this.kind == 1 && !tracker.wantsRawUpdates) {
                tracker.stopRawGnss();
            }
        }
    }
}
