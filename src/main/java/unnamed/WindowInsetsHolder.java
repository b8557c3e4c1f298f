package unnamed;

import android.view.WindowInsets;

/**
 * Adds nothing to DisplayCutoutWindowInsets, whose constructor receives both arguments.
 */
public class WindowInsetsHolder extends DisplayCutoutWindowInsets {
   public WindowInsetsHolder(CompatWindowInsets wrapper, WindowInsets insets) {
      super(wrapper, insets);
   }
}
