/*
 * Holds a throttle target, a start time and an active flag, and declares no methods of its own.
 */
package unnamed;

public final class Throttle extends HeadingUtils {
   public ThrottleTarget target;
   public long startTime;
   public boolean active;
}
