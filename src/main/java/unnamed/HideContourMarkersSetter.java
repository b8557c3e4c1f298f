/*
 * Receives a Boolean, stores it in a shared MutableState and persists it under the preference key
 * "hide_contour_markers". It can be called either as a Function1 or as a Transform, and both
 * routes run invoke and return Unit. The state is updated before the preference write, and the
 * write goes through SharedPreferences.Editor.apply. Both variant branches run identical steps, so
 * the variant value does not change the outcome.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HideContourMarkersSetter implements Function1, Transform {
    /**
     * Selects a branch in invoke; case 0 and the default branch perform the same writes.
     */
    public final int variant;
    public final ImplicitSettings prefsHolder;
    public final MutableState state;

    public HideContourMarkersSetter(ImplicitSettings implicitSettings, MutableState mutableState, int i) {
        this.variant = i;
        this.prefsHolder = implicitSettings;
        this.state = mutableState;
    }

    /** The flag handed as a Transform (the route planner's switch hands the new value). */
    @Override
    public final Object transform(Object enabled) {
        return invoke(enabled);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        ImplicitSettings implicitSettings = this.prefsHolder;
        // A non-Boolean argument throws ClassCastException here, and a null one throws
        // NullPointerException when it is unboxed on the next line.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                {
                    boolean enabled = bool;
                    // The in-memory state changes first, so readers of the state see the new value
                    // even before the preference write.
                    mutableState.setValue(bool);
                    SharedPreferences sharedPreferences = implicitSettings.prefs;
                    // getClass() serves as a null check, so a missing prefs object fails here
                    // before edit() is reached.
                    sharedPreferences.getClass();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("hide_contour_markers", enabled);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, without reporting a failed write to the caller.
                    edit.apply();
                    return unit;
                }
            default:
                {
                    boolean enabled = bool;
                    mutableState.setValue(bool);
                    SharedPreferences sharedPreferences = implicitSettings.prefs;
                    sharedPreferences.getClass();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("hide_contour_markers", enabled);
                    edit.apply();
                    return unit;
                }
        }
    }
}
