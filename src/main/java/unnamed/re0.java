/*
 * Static forwarders for a list's scroll thumb and a session's duration. P casts its argument to
 * SessionEntity, so any other nl2 fails with a ClassCastException.
 */
package unnamed;

/**
 * Session list statics under the name the compiled screens call them by: g the scroll thumb of a
 * list (ListScrollbars.thumb), P how long a session lasted (ScreenParts.timeOf).
 */
public final class re0 {
    private re0() {
    }

    public static void g(ScrollPosition state, ComposeModifier modifier, float thickness, float minLength, Composer composer, int changed,
            int defaults) {
        ListScrollbars.thumb(state, modifier, thickness, minLength, composer, changed, defaults);
    }

    public static long P(nl2 session) {
        return ScreenParts.timeOf((SessionEntity) session);
    }
}
