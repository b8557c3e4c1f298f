/*
 * Static helpers that each wrap a single platform call: raw screen coordinates of a touch event's
 * first and second pointer, a named render node for overscroll drawing and its size, window-insets
 * builders, and promoting the location service to the foreground.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

import land.vekha.location.LocationForegroundService;

public abstract class AndroidViewUtils {
    public static float getPrimaryRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    /**
     * Index 1 is the second pointer, so callers must only use this while at least two pointers are
     * down.
     */
    public static float getSecondaryRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    public static float getPrimaryRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static float getSecondaryRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(1);
    }

    public static RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        return builder;
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets windowInsets) {
        WindowInsets.Builder builder = new WindowInsets.Builder(windowInsets);
        return builder;
    }

    /**
     * Anchors the node at the origin, so its bounds run from (0, 0) to (width, height).
     */
    public static void setNodeSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }

    public static void startForegroundNotification(LocationForegroundService service, Notification notification) {
        // Passes notification id 1 and foreground service type mask 8 straight to
        // Service.startForeground.
        service.startForeground(1, notification, 8);
    }
}
