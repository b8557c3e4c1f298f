package unnamed;

import android.content.SharedPreferences;

/**
 * Keeps the staking session in its store (SessionStore), in the keys SessionSyncJob (mode 1) reads it back
 * from: the recording session it belongs to, the rule (method and its value), the start and origin
 * points and the stake being walked to. With no rule the store is emptied.
 */
public final class LocationSelection {
    private LocationSelection() {
    }

    public static void e0(Long sessionId, SessionStore store, MutableState ruleState, MutableState startState, MutableState originState, CacheTimer stakeIndex) {
        SamplingRule rule = (SamplingRule) ruleState.getValue();
        SharedPreferences.Editor editor = store.prefs.edit();
        editor.clear();
        if (rule != null) {
            // A session set before a recording started belongs to none: -1 matches no id.
            editor.putLong("session_id", sessionId != null ? sessionId.longValue() : -1L);
            if (rule instanceof PartsMethod) {
                editor.putString("method", "parts");
                editor.putInt("method_parts", ((PartsMethod) rule).parts);
            } else if (rule instanceof DesiredLengthMethod) {
                editor.putString("method", "desired_length");
                editor.putLong("method_value_bits", Double.doubleToRawLongBits(((DesiredLengthMethod) rule).lengthMeters));
            } else {
                editor.putString("method", "every_meters");
                editor.putLong("method_value_bits", Double.doubleToRawLongBits(((EveryMeters) rule).stepMeters));
            }
            Prefs.writePoint(editor, "start_present", "start_latitude_bits", "start_longitude_bits", (GeoPoint) startState.getValue());
            Prefs.writePoint(editor, "origin_present", "origin_latitude_bits", "origin_longitude_bits", (GeoPoint) originState.getValue());
            editor.putInt("stake_index", stakeIndex.getIntValue());
        }
        editor.apply();
    }
}
