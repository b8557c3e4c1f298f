/*
 * Weak holder of an InputConnection: get returns null once the connection has been collected, so
 * every reader must check for null before using it.
 */
package unnamed;

import android.view.inputmethod.InputConnection;
import java.lang.ref.WeakReference;

/**
 * One input connection a text input session (SnapshotBatch) has handed out, held weakly: the
 * input method may drop it without telling the session.
 */
public final class PendingChange extends WeakReference<InputConnection> {
    public PendingChange(InputConnection connection) {
        super(connection);
    }
}
