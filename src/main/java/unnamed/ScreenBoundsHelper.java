/*
 * Declares the one bounds computation that the variants implement. As interface constants it also
 * re-exposes two font weights and the shared insets map; such fields are implicitly static and
 * final.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import java.util.WeakHashMap;

/**
 * What the window of an activity covers on the screen (UiStrings computes it for its variants);
 * besides, text weights and the views' insets under the names some screens read them by.
 */
public interface ScreenBoundsHelper {
    FontWeight semiBold = FontWeight.SemiBold;
    FontWeight normal = FontWeight.Normal;
    WeakHashMap insetsCache = InsetsHolder.VIEWS;
    /** Where the calculators log the reflective lookups that failed. */
    ScreenBoundsCompanion COMPANION = new ScreenBoundsCompanion();

    /** The bounds of the activity's window, in pixels of the screen. */
    Rect computeWindowBounds(Activity activity);
}
