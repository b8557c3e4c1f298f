/*
 * One Supplier class serves three buttons, chosen by kind, and all three share the averaging
 * state. ADD either saves a marker at the current fix or puts a new AveragingStep into that state.
 * CLOSE clears the state, and TAKE turns a finished step into a saved marker. markerAt builds
 * every marker these kinds save.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The navigation card's Add marker, by kind. 0 (ADD) adds a marker where the fix stands, or, when
 * the settings ask for a separate averaging step (averageFirst: average_before_marker_form), starts
 * that step instead (an AveragingStep in the state averaging, over the settings file prefs). 1
 * (CLOSE) ends the step. 2 (TAKE), after each composition of the step: once the step has finished,
 * the marker is added at the averaged position, which ends the step. The marker is handed to save under name,
 * with the first colour and shape and no description or emoji: on the navigation screen save opens
 * the marker form with it (MarkerEditing.Action), where they are set and the marker is saved.
 */
public final class MarkerAction implements Supplier {
    public static final int ADD = 0;
    public static final int CLOSE = 1;
    public static final int TAKE = 2;

    public final Transform save;
    public final LocationSample2 fix;
    public final MutableState averaging;
    public final String name;
    public final boolean averageFirst;
    public final SharedPreferences prefs;
    public final int kind;

    public MarkerAction(Transform save, LocationSample2 fix, MutableState averaging, String name, boolean averageFirst, SharedPreferences prefs, int kind) {
        this.save = save;
        this.fix = fix;
        this.averaging = averaging;
        this.name = name;
        this.averageFirst = averageFirst;
        this.prefs = prefs;
        this.kind = kind;
    }

    /** A new marker at the place, made now (its id is given when it is stored). */
    public static MapPoint markerAt(String name, GeoPoint place) {
        // One reading of the clock serves both times, so a new marker's createdAtMillis and
        // updatedAtMillis are equal.
        long now = System.currentTimeMillis();
        return new MapPoint(0L, name, null, 0, 0, null, place.latitude, place.longitude, now, now);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case ADD:
                if (this.averageFirst) {
                    // The fix is not read on this path; the marker's place comes later, from the
                    // step.
                    this.averaging.setValue(new AveragingStep(this.prefs));
                } else {
                    this.save.transform(markerAt(this.name, this.fix.coordinate));
                }
                return Unit.INSTANCE;
            case CLOSE:
                this.averaging.setValue(null);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here, and it expects averaging to hold an
            // AveragingStep.
            default:
                Summary averaged = ((AveragingStep) this.averaging.getValue()).take();
                // take gives null while the step is still running; nothing changes then, and the
                // call after the next composition tries again.
                if (averaged != null) {
                    this.save.transform(markerAt(this.name, averaged.center));
                    // The state is cleared only after save, so the step ends once the marker has
                    // been handed on.
                    this.averaging.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
