/*
 * Zero-argument function that returns the current float of a ZoomController's zoom state, boxed as
 * an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
   public final int first;
   public final ZoomController second;

   public FloatSupplier(ZoomController controller, int mode) {
      this.first = mode;
      this.second = controller;
   }

   @Override
   public final Object invoke() {
      int mode = this.first;
      ZoomController controller = this.second;
      float value;
      // All three branches read the same zoomState, so the mode leaves the result unchanged.
      switch(mode) {
      case 0:
         value = controller.zoomState.floatValue();
         break;
      case 1:
         value = controller.zoomState.floatValue();
         break;
      default:
         value = controller.zoomState.floatValue();
         break;
      }

      return value;
   }
}
