/*
 * Boolean setter that writes the value to SharedPreferences and mirrors it into a MutableState.
 * Kind 0 writes prefer_displacement_course; any other kind writes average_before_marker_form.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class PreferenceSetter implements Transform {
    public final int kind;
    public final ServiceCallbacks owner;
    public final MutableState state;

    public PreferenceSetter(ServiceCallbacks serviceCallbacks, MutableState mutableState, int kind) {
        this.kind = kind;
        this.owner = serviceCallbacks;
        this.state = mutableState;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        ServiceCallbacks serviceCallbacks = this.owner;
        // The argument must be a non-null Boolean; anything else throws on the cast or unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = serviceCallbacks.prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("prefer_displacement_course", booleanValue);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the state update below does not wait for the disk.
                edit.apply();
                mutableState.setValue(Boolean.valueOf(booleanValue));
                return unit;
            default:
                SharedPreferences sharedPreferences2 = serviceCallbacks.prefs;
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("average_before_marker_form", booleanValue);
                edit2.apply();
                mutableState.setValue(Boolean.valueOf(booleanValue));
                return unit;
        }
    }
}
