/*
 * Marks a view as important for content capture on API 30.
 */
package unnamed;

import android.view.View;

/**
 * The API 30 step of handing a view's content to content capture (FunctionAdapter case 0): the
 * view is marked as important for it, so the platform gives it a session.
 */
public final class ComponentEvent {
    private ComponentEvent() {
    }

    public static void prepareContentCapture(View view) {
        // This flag is what lets the platform give the view a capture session.
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
