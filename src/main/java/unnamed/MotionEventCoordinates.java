/*
 * Static readers of a MotionEvent's pointers in screen coordinates. The first pointer's position
 * is the platform's raw value, and the second pointer's call is chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

/**
 * The raw (screen) positions of a touch event's first two pointers, which a touchpad gesture is
 * centred on. The platform gives every pointer's raw position from API 29; before, only the first
 * pointer's, and the second is placed by the first one's shift from view to screen.
 */
public final class MotionEventCoordinates {
    private MotionEventCoordinates() {
    }

    public static float getPrimaryRawX(MotionEvent event) {
        return event.getRawX();
    }

    public static float getPrimaryRawY(MotionEvent event) {
        return event.getRawY();
    }

    public static float getSecondaryRawX(MotionEvent event) {
        if (Build.VERSION.SDK_INT >= 29) {
            return event.getRawX(1);
        }
        // The first pointer's raw x minus its view x is the view's offset on screen, and the
        // second pointer is shifted by the same amount: with getX 10 and getRawX 110, a second
        // pointer at getX 40 lands at 140. The event must hold a second pointer.
        return event.getX(1) + (event.getRawX() - event.getX());
    }

    public static float getSecondaryRawY(MotionEvent event) {
        if (Build.VERSION.SDK_INT >= 29) {
            return event.getRawY(1);
        }
        return event.getY(1) + (event.getRawY() - event.getY());
    }
}
