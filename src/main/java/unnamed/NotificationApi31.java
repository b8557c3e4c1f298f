package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;


public abstract class NotificationApi31 {
    /**
     * Any failure here, including the method being absent on older platforms, is reported as zero
     * distance.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * Tries the constructor that takes an attribute set, passing null for it. If that throws, it
     * falls back to the context-only constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * If onPullDistance fails, the pull is still applied through onPull. In that case it returns
     * 0, which reports that no distance was consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    /**
     * Unlike the edge-effect helpers, this has no try/catch. Callers must check the platform level
     * before calling it.
     */
    public static void setForegroundServiceBehavior(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(1);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        Path cutoutPath;
        cutoutPath = displayCutout.getCutoutPath();
        return cutoutPath;
    }
}
