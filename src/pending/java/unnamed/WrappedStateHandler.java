package unnamed;

/**
 * Binder subclass whose state constructor attaches the owner as soon as it is built.
 */
public class WrappedStateHandler extends GroupedBinder {
   public WrappedStateHandler(BindingSource state) {
      super(state);
      state.owner.attach();
   }

   public WrappedStateHandler() {
   }

   @Override
   public void onStart(BindingSource state) {
   }

   @Override
   public void bind(int slot, BindTarget datum) {
      super.bind(slot, datum);
   }
}
