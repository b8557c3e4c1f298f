/*
 * A single static pass-through to View.getContentCaptureSession, a platform method that exists
 * from API 29; the private constructor stops anyone making instances.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * The API 29 step of content capture (FunctionAdapter case 0): the session the platform keeps for
 * the view, or null when content capture is off for it.
 */
public final class NotificationApi29 {
    private NotificationApi29() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
