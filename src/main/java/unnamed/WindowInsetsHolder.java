/*
 * A non-final subclass that passes wrapper and insets straight to WindowInsetsImpl and adds
 * nothing else.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsHolder extends WindowInsetsImpl {
   public WindowInsetsHolder(WindowInsetsWrapper wrapper, WindowInsets insets) {
      super(wrapper, insets);
   }
}
