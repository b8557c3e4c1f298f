/*
 * Runs the click on a text classification's action in a text menu by sending that action's pending
 * intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;

/**
 * The click of a text classification's action in a text menu (kind 4): sends the action's intent.
 * An intent cancelled since the classification was made does nothing.
 */
public final class ActionClick implements Supplier {
    public final int kind;
    public final RemoteAction action;

    public ActionClick(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object get() {
        try {
            // The pending intent carries everything needed to start the action; it is sent without
            // extra data.
            this.action.getActionIntent().send();
        } catch (PendingIntent.CanceledException cancelled) {
            // The app that offered the action withdrew it; the menu just closes.
        }
        // Unit is returned whether the intent was sent or had been cancelled, so the caller sees
        // no difference.
        return Unit.INSTANCE;
    }
}
