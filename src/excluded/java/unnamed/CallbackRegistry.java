package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds bridges plus an enabled flag; the constructor used fixes the kind and owner.
 */
public final class CallbackRegistry {
   /**
    * Owner handle registrations are always kind 2 and start enabled.
    */
   public CallbackRegistry(OwnerHandle owner) {
      this(true);
      this.fourth = 2;
      this.fifth = owner;
   }

   public final void onStart() {
   }

   public final void onBegin(EventInfo event) {
   }

   public final void onUpdate(EventInfo event) {
   }
}
