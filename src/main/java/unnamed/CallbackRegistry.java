/*
 * Registry that holds a list of ActionBridge objects and a registry-wide enabled flag that gates
 * them. The constructors also set an int mode and a payload, and the OwnerHandle form fixes mode 2
 * and enabled true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
   public final ArrayList first;
   public boolean enabled;
   public final CopyOnWriteArrayList third;
   public int mode;
   public Object payload;

   public CallbackRegistry(boolean enabled) {
      this.first = new ArrayList();
      this.enabled = enabled;
      this.third = new CopyOnWriteArrayList();
   }

   public CallbackRegistry(int kind, Object owner) {
      this(false);
      this.mode = kind;
      this.payload = owner;
   }

   public CallbackRegistry(OwnerHandle owner) {
      this(true);
      this.mode = 2;
      this.payload = owner;
   }

   public final void onStart() {
   }

   public final void onBegin(Event2 event) {
   }

   public final void onUpdate(Event2 event) {
   }

   /**
    * Each bridge ends up enabled only when its own enabled2 is true and the registry is enabled.
    * Disabling the registry turns every bridge off, and enabling it again restores only those
    * whose enabled2 is still true.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      ArrayList bridges = this.first;
      // The size is read once, so bridges added while the loop runs are not visited.
      int size = bridges.size();
      int index = 0;

      while(index < size) {
         Object item = bridges.get(index);
         ++index;
         ActionBridge bridge = (ActionBridge)item;
         boolean bridgeEnabled;
         if (bridge.enabled2 && enabled) {
            bridgeEnabled = true;
         } else {
            bridgeEnabled = false;
         }

         bridge.setEnabled2(bridgeEnabled);
      }

   }
}
