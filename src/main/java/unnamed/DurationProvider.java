/*
 * Timed spec whose duration ignores start, end and velocity: base 2 and offset 1 give (2 + 1) *
 * 1,000,000 = 3,000,000, computed in long.
 */
package unnamed;

public interface DurationProvider extends TimedSpec {
   int getBaseSeconds();

   int getOffsetSeconds();

   @Override
   default long getDurationNanos(FloatSequence start, FloatSequence end, FloatSequence velocity) {
      int offset = this.getOffsetSeconds();
      int base = this.getBaseSeconds();
      return (long)(offset + base) * 1000000L;
   }
}
