/*
 * Static helper that fires a PendingIntent and absorbs only the cancelled case; any other failure
 * from send still reaches the caller.
 */
package unnamed;

import android.app.PendingIntent;

/** Runs the pending intents of the text toolbar's app actions (a RemoteAction's intent). */
public final class PendingIntents {
    private PendingIntents() {
    }

    /** Sends intent; one its sender has cancelled meanwhile is let go, as the tapped action is gone. */
    public static void sendPendingIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException cancelled) {
            intent.cancel();
        }
    }
}
