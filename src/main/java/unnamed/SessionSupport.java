/*
 * Helpers over the staking session's state and its kept preferences.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The staking session follows the recording session (SessionSyncJob, mode 1, reads one kept for the
 * session that opens back): one of another recording is dropped with what it kept.
 */
public final class SessionSupport {
    private SessionSupport() {
    }

    /** Drops the live staking session, which belongs to another recording, and what the store keeps of it. */
    public static void syncSession(SessionStore store, MutableState ruleState, MutableState startState, MutableState originState, IntState stakeIndex,
            MutableState sessionIdState) {
        // All five states are reset together, the stake index to 0 and the rest to null, so no
        // part of the dropped session survives in state.
        ruleState.setValue(null);
        startState.setValue(null);
        originState.setValue(null);
        stakeIndex.setIntValue(0);
        sessionIdState.setValue(null);
        // clear removes every key in the store's file, and apply writes it in the background.
        store.prefs.edit().clear().apply();
    }

    /** The step of the staking kept in prefs, in millimetres (as StakingCard keeps it), when it sets stakes every so many metres; else 0. */
    public static int stepMillimeters(SharedPreferences prefs) {
        if (!"every_meters".equals(prefs.getString("method", null))) {
            return 0;
        }
        // The step is kept as the raw bits of a double: 2.5 metres becomes 2500, and a missing
        // value reads as bits 0, which is 0.0 and gives 0.
        return (int) Math.round(Double.longBitsToDouble(prefs.getLong("method_value_bits", 0L)) * 1000.0);
    }
}
