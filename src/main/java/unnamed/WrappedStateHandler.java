/*
 * SpanApplier subclass whose state constructor also calls state.insets.toWindowInsets(). applySpan
 * defers to the superclass, and onStart does nothing.
 */
package unnamed;

public class WrappedStateHandler extends SpanApplier {
   public WrappedStateHandler(SpanData state) {
      super(state);
      state.insets.toWindowInsets();
   }

   public WrappedStateHandler() {
   }

   public void onStart(SpanData state) {
   }

   @Override
   public void applySpan(int slot, androidx.core.graphics.Insets datum) {
      super.applySpan(slot, datum);
   }
}
