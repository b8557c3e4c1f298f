/*
 * Holds the gesture callbacks, a consumed flag and a tracked pointer index starting at 0, and
 * builds a platform GestureDetector whose listener is an adapter handed this controller.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureController {
    public final GestureCallbacks listener;
    public boolean consumed;
    public final GestureDetector gestureDetector;
    public int activePointer;

    public GestureController(Context context, GestureCallbacks callbacks) {
        this.listener = callbacks;
        this.activePointer = 0;
        this.gestureDetector = new GestureDetector(context, new GestureAdapter(this));
    }
}
