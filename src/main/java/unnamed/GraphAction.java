/*
 * One class serves many small callbacks: the int kind, fixed at construction, picks the branch,
 * and first, second and third hold what that branch casts them to. The screen calls get() for
 * kinds used as Suppliers and transform(value) for those used as Transforms. A kind without a case
 * in the method called falls to its default and writes first.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The actions the destination graphs hand to their screens, by kind. 0 asks for location access
 * (fine and coarse), 1 for permission to post notifications: before asking, whether the system
 * would show its rationale is kept in the request flag, so that the result handler (LambdaBlock 3
 * and 4) can tell a refusal the system no longer asks about and open the settings instead. 2 takes
 * a correction (a Transform of the PersistedOffset) and 3 drops it, through the bound service,
 * which refuses while a session records. 4 calibrates the compass against the heading measured
 * from movement: facing that heading, the offset is what the sensor's azimuth lacks. 5 clears a
 * state; 6 sets a state to the value given; 7 hands a file shared with the app to the state the map
 * opens it from, and tells the activity it is taken; 8 starts a recording through the service (and
 * the map follows the fix then), 9 sets a state to the value kept, 10 stops the recording, 11
 * centres the map on the picked point (the picked state, the centre, following the fix). 12 and
 * 13 are values rather than actions, of the GNSS screen's course: 12 the course (calibration,
 * compass azimuth, course from movement), 13 whether it may be taken now (calibration, fix).
 * 14 is where the map's camera went (a pan's centre, or null when it follows the fix again): the
 * centre and whether the fix is followed.
 */
public final class GraphAction implements Supplier, Transform {
    /**
     * Android's permission names: kind 0 asks for both location ones in one request but checks the
     * rationale only for the fine one.
     */
    public static final String FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Chosen once; it alone decides which slots are read and what they must hold, so a mismatched
     * kind fails with a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public GraphAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // first must be an Activity, not just a Context, for this cast to hold.
                Activity activity = (Activity) this.first;
                LauncherHolder launcher = (LauncherHolder) this.second;
                Ref.BooleanRef rationaleShown = (Ref.BooleanRef) this.third;
                // Read before launch on purpose: once the request is answered, the system's
                // rationale answer can change, and the handler needs the earlier one.
                rationaleShown.element = activity.shouldShowRequestPermissionRationale(FINE_LOCATION);
                launcher.launch(new String[]{FINE_LOCATION, COARSE_LOCATION});
                return Unit.INSTANCE;
            }
            case 1: {
                Activity activity = (Activity) this.first;
                LauncherHolder launcher = (LauncherHolder) this.second;
                Ref.BooleanRef rationaleShown = (Ref.BooleanRef) this.third;
                // Before API 33 notifications need no permission, so there is nothing to ask.
                if (Build.VERSION.SDK_INT >= 33) {
                    rationaleShown.element = activity.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS);
                    launcher.launch(POST_NOTIFICATIONS);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ServiceBinder binder = (ServiceBinder) this.first;
                if (binder != null) {
                    // Null offers no correction, which drops the current one; an unbound screen
                    // makes this a no-op.
                    binder.tryAcceptFix(null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState calibration = (MutableState) this.first;
                AnimationStateHolder azimuth = (AnimationStateHolder) this.second;
                AnimationStateHolder heading = (AnimationStateHolder) this.third;
                Number sensorAzimuth = (Number) azimuth.getValue();
                HeadingData course = (HeadingData) heading.getValue();
                // Both the sensor and a course from movement are needed to know the sensor's error.
                if (sensorAzimuth != null && course != null && course.degrees != null) {
                    double facing = course.degrees.doubleValue();
                    double offset = AngleMath.normalizeDegrees(facing - sensorAzimuth.doubleValue());
                    // The calibration keeps the facing course too, so kind 12 can still show it
                    // when the compass stops reading.
                    calibration.setValue(new ManualHeadingCalibration(facing, Double.valueOf(offset), System.currentTimeMillis()));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The course the GNSS cards show and the sky map turns to (a Double): a manual
                // calibration turns the compass by its offset, or stands at its own facing while
                // it has no offset or the compass no reading; without one, the tracker's course.
                ManualHeadingCalibration calibration = (ManualHeadingCalibration) ((MutableState) this.first).getValue();
                Number sensorAzimuth = (Number) ((AnimationStateHolder) this.second).getValue();
                // A calibration wins over the tracker's course even when it has no offset.
                if (calibration != null) {
                    Double offset = calibration.orientationOffsetDegrees;
                    if (offset != null && sensorAzimuth != null) {
                        return Double.valueOf(AngleMath.normalizeDegrees(offset.doubleValue() + sensorAzimuth.doubleValue()));
                    }
                    return Double.valueOf(calibration.facingDegrees);
                }
                HeadingData course = (HeadingData) ((AnimationStateHolder) this.third).getValue();
                return course != null ? course.degrees : null;
            }
            case 13: {
                // Whether the sky map may take the course now: a manual calibration gives one at
                // any time, movement only above the tracker's standstill speed; meanwhile the map
                // keeps the course it took last.
                if (((MutableState) this.first).getValue() != null) {
                    return Boolean.TRUE;
                }
                LocationSample2 fix = (LocationSample2) ((AnimationStateHolder) this.second).getValue();
                Float speed = fix != null ? fix.speedMetersPerSecond : null;
                // A null fix or a fix without speed answers false; the comparison includes the
                // standstill speed itself.
                return Boolean.valueOf(speed != null && speed.floatValue() >= DisplacementContentLambda.STANDSTILL_SPEED_MPS);
            }
            case 8: {
                // A new session; once the service lets it start, the map follows the fix again.
                ServiceBinder binder = (ServiceBinder) this.first;
                if (binder != null) {
                    // The kind-9 action is the callback, setting the state in second to TRUE; an
                    // unbound screen starts nothing.
                    binder.tryStartSession(new GraphAction(this.second, Boolean.TRUE, null, 9));
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((MutableState) this.first).setValue(this.second);
                return Unit.INSTANCE;
            case 10: {
                ServiceBinder binder = (ServiceBinder) this.first;
                if (binder != null) {
                    // The call runs holding the binder's monitor, so it never interleaves with
                    // other code synchronized on the same binder.
                    synchronized (binder) {
                        binder.service.finishRecording("stopped by the user");
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // The map turns to the picked point and stays there, and the point's sheet closes.
                MutableState picked = (MutableState) this.first;
                MapPoint point = (MapPoint) picked.getValue();
                // The centre is set and following turned off before the pick is cleared; with
                // nothing picked, all three states stay as they are.
                if (point != null) {
                    ((MutableState) this.second).setValue(new GeoPoint(point.latitude, point.longitude));
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    picked.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 7:
                // The shared file is taken over by the state, and the activity forgets it.
                ((MutableState) this.first).setValue(this.second);
                ((kotlin.jvm.functions.Function0) this.third).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 2: {
                // Whether the service took it (it refuses while a session records), as the
                // correction taken from a marker (StateTask 1) reads the answer.
                ServiceBinder binder = (ServiceBinder) this.first;
                // An unbound screen answers false without calling anything.
                return Boolean.valueOf(binder != null && binder.tryAcceptFix((PersistedOffset) value));
            }
            case 14:
                ((MutableState) this.first).setValue(value);
                ((MutableState) this.second).setValue(Boolean.valueOf(value == null));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.first).setValue(value);
                return Unit.INSTANCE;
        }
    }
}
