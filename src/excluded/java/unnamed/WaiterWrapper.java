/*
 * Holds one Listener3 waiter and prints it as WaiterEB around the waiter's own string form.
 */
package unnamed;

public final class WaiterWrapper {
   public final Listener3 waiter;

   public WaiterWrapper(Listener3 waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ')';
   }
}
