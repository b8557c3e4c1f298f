/*
 * Links the device's location to composition through one remembered LocationState.
 * rememberLocationState creates it once with the current permission and location-enabled flags,
 * and a disposable effect keyed on granted starts a Listening that writes position and locationOn
 * into it. permissionPrompt shows a rationale and a button while granted is false; Answer writes
 * the permission result back into granted, which changes the effect's key so listening can begin.
 * positionRow only reads a position it is handed.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One's own position for a sheet that takes it as a point's true coordinates (RouteInfoContent's
 * default case): the state that listens to the device's location while the sheet is shown, the
 * prompt for location access, and the row that shows the position.
 */
public final class LocationComponents {
    /**
     * Group keys that each composable passes to startReplaceGroup.
     */
    public static final int STATE_KEY = 1077480001;
    public static final int PROMPT_KEY = 1077480002;
    public static final int ROW_KEY = 1077480003;

    private LocationComponents() {
    }

    /**
     * The position state, listening to the GPS provider while it is composed and access is
     * granted; every location heard becomes the latest position.
     */
    public static RouteInfoContent.LocationState rememberLocationState(Composer composer) {
        composer.startReplaceGroup(STATE_KEY);
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Remembered in its slot, so later recompositions reuse the same state, and the first
        // granted and locationOn values are read only when it is created.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new RouteInfoContent.LocationState(LocationScreenKt.hasLocationPermission(context), manager.isLocationEnabled());
            composer.updateRememberedValue(slot);
        }
        RouteInfoContent.LocationState state = (RouteInfoContent.LocationState) slot;
        // Keyed on granted, so a change of access restarts the effect with a fresh Listening.
        Effects.disposableEffect(state.granted.getValue(), new Listening(manager, state), composer);
        composer.end(false);
        return state;
    }

    /**
     * While access is not granted: why the sheet asks for it, and the button that asks. The
     * answer is written into the state.
     */
    public static void permissionPrompt(RouteInfoContent.LocationState state, GeoPoint location, String rationale, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(PROMPT_KEY);
        // Answer and the contract are remembered in this call order, so the launcher keeps the
        // same callback and contract across recompositions.
        Object answerSlot = composer.rememberedValue();
        if (answerSlot == Composer.Empty) {
            answerSlot = new Answer(state);
            composer.updateRememberedValue(answerSlot);
        }
        Object contractSlot = composer.rememberedValue();
        if (contractSlot == Composer.Empty) {
            contractSlot = new RequestMultiplePermissions();
            composer.updateRememberedValue(contractSlot);
        }
        LauncherHolder launcher = ActivityResults.rememberLauncher((ResultContract) contractSlot, (Fn1) answerSlot, composer, 0);
        // The two branches open different group keys, so the composer tells the prompt's content
        // from the empty branch.
        if (!((Boolean) state.granted.getValue()).booleanValue()) {
            composer.startReplaceGroup(PROMPT_KEY + 1);
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
            TextComposableKt.text(rationale, DpUnit.INSTANCE, palette.chrome.mutedText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            // Pressing the button runs Ask, which requests both fine and coarse access.
            Widgets.secondaryButton(words.allow(), new Ask(launcher), DpUnit.INSTANCE, composer, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(PROMPT_KEY + 2);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * One's position as a row: the label, then its coordinates, or its distance from the point
     * (location) in the chosen units.
     */
    public static void positionRow(GeoPoint location, GeoPoint position, ComposeModifier modifier, boolean coordinates, String label, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(ROW_KEY);
        // coordinates chooses the text: true shows the position's coordinates, false its distance
        // from location as the unit formatter writes long distances.
        String value = coordinates ? CoroutineHelpers.coordinateText(position)
                : ((UnitFormatter) composer.consume(TrackingContent.keyFast)).formatLongDistance(GeoMath.distanceMeters(location, position));
        DestinationViews.line(label, value, composer);
        composer.end(false);
    }

    /** Listens to the GPS provider for the state; disposing stops listening. */
    public static final class Listening implements Transform, LocationListener, DisposeHandle {
        public final LocationManager manager;
        public final RouteInfoContent.LocationState state;

        public Listening(LocationManager manager, RouteInfoContent.LocationState state) {
            this.manager = manager;
            this.state = state;
        }

        @Override
        public Object transform(Object scope) {
            // Re-read on every start, since location may have been switched on or off after the
            // state was made.
            this.state.locationOn.setValue(Boolean.valueOf(this.manager.isLocationEnabled()));
            // Updates are requested only with access granted and a GPS provider present; otherwise
            // this listener registers nothing.
            if (((Boolean) this.state.granted.getValue()).booleanValue() && this.manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                try {
                    // At most one update every 1000 ms with no minimum distance, delivered on the
                    // main looper, so the state is written on the main thread.
                    this.manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0f, this, Looper.getMainLooper());
                } catch (SecurityException revoked) {
                    // The request throws SecurityException if access has gone since granted was
                    // set. Writing false shows the prompt again and changes the effect's key.
                    this.state.granted.setValue(Boolean.FALSE);
                }
            }
            // Returns itself, so the effect's dispose handle is this same listener.
            return this;
        }

        @Override
        public void onLocationChanged(Location location) {
            this.state.position.setValue(new GeoPoint(location.getLatitude(), location.getLongitude()));
        }

        @Override
        public void onProviderEnabled(String provider) {
            this.state.locationOn.setValue(Boolean.TRUE);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Another provider may still be on, so the flag is read again rather than set to
            // false.
            this.state.locationOn.setValue(Boolean.valueOf(this.manager.isLocationEnabled()));
        }

        @Override
        public void dispose() {
            this.manager.removeUpdates(this);
        }
    }

    /** The permission request's answer: access is granted when either location permission is. */
    public static final class Answer implements Fn1 {
        public final RouteInfoContent.LocationState state;

        public Answer(RouteInfoContent.LocationState state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object value) {
            Map answers = (Map) value;
            // Either permission is enough: coarse granted with fine denied gives true. A missing
            // or non-true entry counts as denied.
            this.state.granted.setValue(Boolean.valueOf(Boolean.TRUE.equals(answers.get(GraphAction.FINE_LOCATION))
                    || Boolean.TRUE.equals(answers.get(GraphAction.COARSE_LOCATION))));
            return Unit.INSTANCE;
        }
    }

    /** Asks for location access. */
    public static final class Ask implements Function0 {
        public final LauncherHolder launcher;

        public Ask(LauncherHolder launcher) {
            this.launcher = launcher;
        }

        @Override
        public Object invoke() {
            // Requests both permissions at once; the result goes to the Answer the launcher was
            // remembered with.
            this.launcher.launch(new String[]{GraphAction.FINE_LOCATION, GraphAction.COARSE_LOCATION});
            return Unit.INSTANCE;
        }
    }
}
