/*
 * Singleton that wraps window calls from the platform's WindowMetrics and layout-params APIs,
 * which exist from API level 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
   public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

   /**
    * The usable height is the window bounds' height minus the top and bottom system bar insets:
    * 2400 high with insets of 100 and 150 gives 2150.
    */
   public final int getUsableHeight(Window window) {
      WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
      Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
      return metrics.getBounds().height() - (insets.top + insets.bottom);
   }

   /**
    * Both setters pass their bit masks to the layout params unchanged.
    */
   public final void setFitInsetsSidesCompat(WindowManager.LayoutParams params, int sides) {
      params.setFitInsetsSides(sides);
   }

   public final void setFitInsetsTypesCompat(WindowManager.LayoutParams params, int types) {
      params.setFitInsetsTypes(types);
   }
}
