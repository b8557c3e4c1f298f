/*
 * Value class holding a segment list, a pixels-per-meter scale and a long screen origin. equals,
 * hashCode and toString are all built from those three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FittedTrack {
   public final ArrayList segments;
   public final float pixelsPerMeter;
   public final long originScreen;

   public FittedTrack(ArrayList segments, float pixelsPerMeter, long originScreen) {
      this.segments = segments;
      this.pixelsPerMeter = pixelsPerMeter;
      this.originScreen = originScreen;
   }

   @Override
   public final String toString() {
      // The origin is printed through Meters.format rather than as a raw long.
      String origin = Meters.format(this.originScreen);
      StringBuilder builder = new StringBuilder("FittedTrack(segments=").append(this.segments).append(", pixelsPerMeter=");
      builder.append(this.pixelsPerMeter);
      builder.append(", originScreen=");
      return StringConcat.appendAndBuild(builder, origin, ")");
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the usual 31 multiplier: the segment list hash, then the scale
      // folded in by HashUtils.mix, then the origin's Long hash added last.
      int result = this.segments.hashCode() * 31;
      result = HashUtils.mix(result, 31, this.pixelsPerMeter);
      return Long.hashCode(this.originScreen) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FittedTrack)) {
         return false;
      } else if (!this.segments.equals(((FittedTrack) other).segments)) {
         return false;
      } else if (Float.compare(this.pixelsPerMeter, ((FittedTrack) other).pixelsPerMeter) != 0) {
         return false;
      } else {
         // The origin is compared through Meters.sameValue rather than with ==.
         return Meters.sameValue(this.originScreen, ((FittedTrack) other).originScreen);
      }
   }
}
