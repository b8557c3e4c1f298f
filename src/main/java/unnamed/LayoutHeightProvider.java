/*
 * Reads one bar height from a MeasuredLayout each time it is invoked and returns it boxed as a
 * Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutHeightProvider implements Function0 {
   public final int mode;
   public final MeasuredLayout layout;

   public LayoutHeightProvider(MeasuredLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final Object invoke() {
      float height;
      // Modes 0, 2 and 4 read topBar, while 1, 3 and any other value read bottomBar. The height is
      // read on every invoke rather than cached at construction, so each call sees what
      // getFloatValue currently returns.
      switch (this.mode) {
         case 0:
            height = this.layout.topBar.height.getFloatValue();
            break;
         case 1:
            height = this.layout.bottomBar.height.getFloatValue();
            break;
         case 2:
            height = this.layout.topBar.height.getFloatValue();
            break;
         case 3:
            height = this.layout.bottomBar.height.getFloatValue();
            break;
         case 4:
            height = this.layout.topBar.height.getFloatValue();
            break;
         default:
            height = this.layout.bottomBar.height.getFloatValue();
      }

      return height;
   }
}
