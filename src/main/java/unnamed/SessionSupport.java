package unnamed;

import android.content.SharedPreferences;

/**
 * The staking session follows the recording session: one kept for the session that opens comes
 * back (the rule last, so that whoever watches it sees a whole session), and one of another
 * recording is dropped with what it kept.
 */
public final class SessionSupport {
    private SessionSupport() {
    }

    /**
     * On a change of the recording session (id, null while none records): with no live rule the
     * one kept for id comes back; a live rule of another session is dropped (syncSession).
     */
    public static void follow(Long id, SessionStore store, MutableState ruleState, MutableState startState, MutableState originState, IntState stakeIndex,
            MutableState sessionIdState) {
        if (id == null) {
            return;
        }
        if (ruleState.getValue() != null) {
            Long live = (Long) sessionIdState.getValue();
            if (live == null || live.longValue() != id.longValue()) {
                syncSession(store, ruleState, startState, originState, stakeIndex, sessionIdState);
            }
            return;
        }
        SessionState kept = read(store.prefs, id.longValue());
        if (kept != null) {
            startState.setValue(kept.start);
            originState.setValue(kept.origin);
            stakeIndex.setIntValue(kept.stakeIndex);
            sessionIdState.setValue(id);
            ruleState.setValue(kept.rule);
        }
    }

    /** Drops the live staking session, which belongs to another recording, and what the store keeps of it. */
    public static void syncSession(SessionStore store, MutableState ruleState, MutableState startState, MutableState originState, IntState stakeIndex,
            MutableState sessionIdState) {
        ruleState.setValue(null);
        startState.setValue(null);
        originState.setValue(null);
        stakeIndex.setIntValue(0);
        sessionIdState.setValue(null);
        store.prefs.edit().clear().apply();
    }

    /** The session kept for id, or null when the store keeps none for it or its method is unknown. */
    public static SessionState read(SharedPreferences prefs, long id) {
        if (prefs.getLong("session_id", -1L) != id) {
            return null;
        }
        String method = prefs.getString("method", null);
        SamplingRule rule;
        if ("every_meters".equals(method)) {
            rule = new EveryMeters(Double.longBitsToDouble(prefs.getLong("method_value_bits", 0L)));
        } else if ("parts".equals(method)) {
            rule = new PartsMethod(prefs.getInt("method_parts", 0));
        } else if ("desired_length".equals(method)) {
            rule = new DesiredLengthMethod(Double.longBitsToDouble(prefs.getLong("method_value_bits", 0L)));
        } else {
            return null;
        }
        return new SessionState(id, rule, Prefs.readPoint(prefs, "start_present", "start_latitude_bits", "start_longitude_bits"),
                Prefs.readPoint(prefs, "origin_present", "origin_latitude_bits", "origin_longitude_bits"), prefs.getInt("stake_index", 0));
    }

    /** The step of the staking kept in prefs, whole metres, when it sets stakes every so many metres; else 0. */
    public static int stepMeters(SharedPreferences prefs) {
        if (!"every_meters".equals(prefs.getString("method", null))) {
            return 0;
        }
        return (int) Math.round(Double.longBitsToDouble(prefs.getLong("method_value_bits", 0L)));
    }
}
