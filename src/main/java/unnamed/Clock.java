package unnamed;

/**
 * Monotonic time measured from class load; it is unaffected by changes to the wall clock.
 */
public abstract class Clock {
   public static final long startNanos = System.nanoTime();

   public static long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
