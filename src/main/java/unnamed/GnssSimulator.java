/*
 * Keeps a true position, lastLocation, that advance moves by walking pace times the simulated
 * seconds, along the waypoint polyline or round a 100 m circle. fixAt builds each reported fix
 * from a position, adding drift, noise and jitter and the optional altitude, bearing and speed.
 * walkRoute lays out the waypoints and restarts the distance; positionAt and progressPercent
 * measure the same polyline. Settings are read from their states at each call, so a switch shows
 * on the next fix.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The debug field simulator: it stands in for the receiver by walking a position over the field,
 * along the route's waypoints when there are any (round and round when looping), and hands out
 * fixes with the noise, drift and readings its settings ask for. LocationTrackerCoroutine drives it
 * while the debug field is on; the settings panel switches the settings, each a state for the panel
 * and an event stream for those that follow it. Switching the simulator off resets every setting
 * (LambdaBlock).
 */
public final class GnssSimulator {
    /** Walking pace at speed factor 1, in metres per second. */
    public static final double WALKING_SPEED = 1.4;
    /** Spread of the added receiver noise, in metres. */
    public static final double NOISE_METERS = 3.0;
    /** Largest slow drift of the position, in metres. */
    public static final double DRIFT_METERS = 8.0;
    /** How often a jitter jump happens per advance, and how far it throws the fix. */
    public static final double JITTER_CHANCE = 0.02;
    public static final double JITTER_METERS = 40.0;

    public final MutableState enabledState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents enabledUpdates = new SettingEvents();
    public final MutableState noiseState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    /** Whether the added noise is drawn on the map. */
    public final MutableState noiseShownState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents noiseUpdates = new SettingEvents();
    public final MutableState driftState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents driftUpdates = new SettingEvents();
    /** Keep the walk on the route's line instead of wandering off it by the offset. */
    public final MutableState snapState = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    public final SettingEvents snapUpdates = new SettingEvents();
    public final MutableState jitterState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents jitterUpdates = new SettingEvents();
    public final MutableState altitudeState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents altitudeUpdates = new SettingEvents();
    public final MutableState bearingState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents bearingUpdates = new SettingEvents();
    public final MutableState speedState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final SettingEvents speedUpdates = new SettingEvents();
    public final MutableState loopState = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    /** Start walking as soon as the simulator is on; the panel's motion switch sets it (standing: off). */
    public final MutableState autoStartState = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    /** Whether the position walks (motion) or stands (a static fix). */
    public final MutableState motionEnabled = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final FloatStateHolder speedFactor = new FloatStateHolder(1.0f);
    /** Sideways distance from the route's line in metres, when not snapped. */
    public final FloatStateHolder offset = new FloatStateHolder(0.0f);
    /**
     * The polyline walked, as GeoPoints: the start (or, without a route, the circle's centre)
     * first, then the route's stops; fewer than two points means the circle.
     */
    public final List waypoints = new ArrayList();
    /** The route the waypoints came from, or null. */
    public Object activeRoute;
    /**
     * The true position after the last advance, null before the first; noise, drift and jitter go
     * only into the fixes, never here.
     */
    public GeoPoint lastLocation;
    public volatile boolean running;
    /** How fast simulated time runs against the real clock (the tracker's loop scales its step by it). */
    public final DriftAmplitude driftAmplitude = new DriftAmplitude(this);
    public final Random random = new Random();
    /** Metres walked along the route so far. */
    public double walked;
    /** Seconds of simulated time, for the slow drift. */
    public double time;

    /** Walking needs the simulator on and motion (or auto start) chosen. */
    public final boolean isRecordingEnabled() {
        // Example: on, with auto start at its default true, gives true even while motionEnabled is
        // false; off always gives false.
        return (Boolean) this.enabledState.getValue()
                && ((Boolean) this.motionEnabled.getValue() || (Boolean) this.autoStartState.getValue());
    }

    /**
     * Moves the position on by the simulated seconds at walking pace: along the route, or round the
     * start without one. The speed factor is in the simulated seconds already (driftAmplitude).
     */
    public final void advance(float deltaSeconds) {
        // Both counters move by the same seconds: time feeds only the drift, walked the position.
        // Example: 0.1 s adds 0.14 m to walked.
        this.time += deltaSeconds;
        this.walked += WALKING_SPEED * deltaSeconds;
        this.lastLocation = positionAt(this.walked);
    }

    /**
     * Walks the stops (RouteTarget) of the route being walked once, from where the walk stands now,
     * to stay at the last; with no route, the circle again, on from where the walk stands (its middle
     * 100 m south of there).
     */
    public final void walkRoute(RestoredRoute route) {
        this.waypoints.clear();
        this.activeRoute = route;
        this.loopState.setValue(route == null);
        // With no place yet, a route starts at its first stop; without a route the list stays
        // empty, so positionAt circles CityGeometry.origin.
        if (this.lastLocation != null) {
            // The circle's centre goes 100 m due south, so positionAt(0), 100 m north of that
            // centre, lands back on the current place.
            this.waypoints.add(route != null ? this.lastLocation : GeoMath.destination(this.lastLocation, Math.PI, 100.0));
        }
        if (route != null) {
            for (Object stop : route.waypoints) {
                this.waypoints.add(((RouteTarget) stop).coordinate);
            }
        }
        this.walked = 0.0;
    }

    /** How far round its lap the walk is, in percent: along the route, or round the circle without one. */
    public final int progressPercent() {
        List points = this.waypoints;
        double length = 0.0;
        for (int i = 0; i + 1 < points.size(); i++) {
            length += GeoMath.distanceMeters((GeoPoint) points.get(i), (GeoPoint) points.get(i + 1));
        }
        // Fewer than two points means the circle, a lap of 2π × 100 ≈ 628.3 m, as in positionAt.
        if (points.size() < 2) {
            length = 2.0 * Math.PI * 100.0;
        }
        // Looping laps round: 942.5 m walked on the circle leaves 314.2 m, so 50 %. Not looping
        // stops at the end and stays at 100 %.
        double along = (Boolean) this.loopState.getValue() ? this.walked % length : Math.min(this.walked, length);
        return (int) (100.0 * along / length);
    }

    /** The point the walk has reached after the given metres. */
    public final GeoPoint positionAt(double meters) {
        List points = this.waypoints;
        GeoPoint home = points.isEmpty() ? CityGeometry.origin : (GeoPoint) points.get(0);
        if (points.size() < 2) {
            // No route: a slow circle of 100 m radius round the start.
            double angle = meters / 100.0;
            return GeoMath.destination(home, angle, 100.0);
        }
        double length = 0.0;
        for (int i = 0; i + 1 < points.size(); i++) {
            length += GeoMath.distanceMeters((GeoPoint) points.get(i), (GeoPoint) points.get(i + 1));
        }
        // The length check keeps a zero-length polyline out of the modulo, which would give NaN;
        // without looping, the distance clamps to the end.
        double along = (Boolean) this.loopState.getValue() && length > 0.0 ? meters % length : Math.min(meters, length);
        for (int i = 0; i + 1 < points.size(); i++) {
            GeoPoint from = (GeoPoint) points.get(i);
            GeoPoint to = (GeoPoint) points.get(i + 1);
            double leg = GeoMath.distanceMeters(from, to);
            // The last leg takes whatever is left, so the loop always returns there. Example: legs
            // of 100 m and 50 m with 120 m walked skip the first and land 20 m along the second.
            if (along <= leg || i + 2 == points.size()) {
                double bearing = Math.toRadians(GeoMath.bearingDegrees(from, to));
                GeoPoint onLine = GeoMath.destination(from, bearing, Math.min(along, leg));
                float sideways = this.offset.getFloatValue();
                // The offset applies only with snapping off and a non-zero value, a quarter turn
                // clockwise from the leg's bearing; a negative offset goes the other way.
                if (!(Boolean) this.snapState.getValue() && sideways != 0.0f) {
                    return GeoMath.destination(onLine, bearing + Math.PI / 2.0, sideways);
                }
                return onLine;
            }
            along -= leg;
        }
        return home;
    }

    /** The fix the simulator reports now, with the readings and disturbances its settings ask for. */
    public static SimulatedSnapshot simulateSnapshot(GnssSimulator simulator) {
        GeoPoint position = simulator.lastLocation;
        if (position == null) {
            return new SimulatedSnapshot(null);
        }
        return new SimulatedSnapshot(simulator.fixAt(position, true));
    }

    /** A fix standing at the last simulated place (the field centre before any walk). */
    public static LocationSample2 buildStaticFix(GnssSimulator simulator) {
        // With no place yet this is positionAt(0): on an empty polyline, 100 m due north of
        // CityGeometry.origin.
        GeoPoint position = simulator.lastLocation != null ? simulator.lastLocation : simulator.positionAt(0.0);
        return simulator.fixAt(position, false);
    }

    public final LocationSample2 fixAt(GeoPoint position, boolean moving) {
        GeoPoint reported = position;
        // Example: at 450 s the phase is 3π/2, due west, and the distance 8 × |sin(π/2)| = 8 m,
        // its largest; the distance swells and fades every 900 s while the direction turns once in
        // 600 s.
        if ((Boolean) this.driftState.getValue()) {
            // A slow wander of the receiver's solution, one circle in ten minutes.
            double phase = this.time / 600.0 * 2.0 * Math.PI;
            reported = GeoMath.destination(reported, phase, DRIFT_METERS * Math.abs(Math.sin(phase / 3.0)));
        }
        if ((Boolean) this.noiseState.getValue()) {
            // A random direction and a half-normal distance of scale 3 m: about half the fixes
            // move less than 2 m.
            reported = GeoMath.destination(reported, this.random.nextDouble() * 2.0 * Math.PI, Math.abs(this.random.nextGaussian()) * NOISE_METERS);
        }
        if ((Boolean) this.jitterState.getValue() && this.random.nextDouble() < JITTER_CHANCE) {
            reported = GeoMath.destination(reported, this.random.nextDouble() * 2.0 * Math.PI, JITTER_METERS);
        }
        // Seen from the simulated clock the walk keeps its pace, so the reported speed is that pace.
        float speed = moving ? (float) WALKING_SPEED : 0.0f;
        Float bearing = null;
        if ((Boolean) this.bearingState.getValue() && moving) {
            // Measured from the undisturbed position to the point one metre further on, using
            // walked rather than the position passed in, so noise never turns it.
            bearing = (float) GeoMath.bearingDegrees(position, positionAt(this.walked + 1.0));
        }
        // Altitude swings between 140 and 160 m once every 2π × 200 ≈ 1257 m walked; the same
        // value goes in two places of the sample.
        Double altitude = (Boolean) this.altitudeState.getValue() ? Double.valueOf(150.0 + 10.0 * Math.sin(this.walked / 200.0)) : null;
        // The 3 m accuracy goes in whether noise is on or not; the 5, 10 and 0.3 accuracies come
        // only with their altitude, bearing and speed.
        return new LocationSample2(reported, altitude, altitude, (float) NOISE_METERS, altitude != null ? Float.valueOf(5.0f) : null,
                bearing, bearing != null ? Float.valueOf(10.0f) : null, (Boolean) this.speedState.getValue() ? Float.valueOf(speed) : null,
                (Boolean) this.speedState.getValue() ? Float.valueOf(0.3f) : null, System.currentTimeMillis(), "gps", false,
                SystemClock.elapsedRealtimeNanos(), null);
    }

    /** The simulated fix of one step, or none before the walk has a place. */
    public static final class SimulatedSnapshot {
        public final LocationSample2 location;

        public SimulatedSnapshot(LocationSample2 location) {
            this.location = location;
        }
    }

    /** The time scale of the simulation, which the speed factor sets. */
    public static final class DriftAmplitude {
        public final GnssSimulator simulator;

        public DriftAmplitude(GnssSimulator simulator) {
            this.simulator = simulator;
        }

        /**
         * The tracker's loop advances the walk by sample() x 0.0025 simulated seconds every 100 ms:
         * 40 runs the walk in real time, and the speed factor scales it.
         */
        public final float sample() {
            // Example: speed factor 3 gives 120, so 0.3 simulated seconds and 0.42 m walked per
            // 100 ms tick; factor 0 stops the walk.
            return 40.0f * this.simulator.speedFactor.getFloatValue();
        }
    }
}
