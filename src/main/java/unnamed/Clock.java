package unnamed;

/**
 * Monotonic time measured from class load; it is unaffected by changes to the wall clock.
 */
public class Clock {
   /** The options a dialog destination is shown with, one bit each (ConfiguredComponent). */
   public final int flags;

   public Clock(int flags) {
      this.flags = flags;
   }

   public static final long startNanos = System.nanoTime();

   public static long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
