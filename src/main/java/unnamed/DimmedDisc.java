/*
 * A circle given by a packed center point, a radius and an alpha, with tests for whether a
 * rectangle lies wholly inside it or touches it. Points are packed as two float bit patterns, x in
 * the high 32 bits and y in the low 32. The path from getBrush is built once, on first request, by
 * a DispatchTask given this instance. equals and hashCode use center, radius and alpha and leave
 * the brush out.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DimmedDisc {
   public final long center;
   public final float radius;
   public final float alpha;
   public final Lazy brush;

   public DimmedDisc(float radius, float alpha, long center) {
      this.center = center;
      this.radius = radius;
      this.alpha = alpha;
      DispatchTask initializer = new DispatchTask(16, this);
      // NONE mode runs the initializer on the first getValue without locking, so the first
      // getBrush call must not race across threads.
      this.brush = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
   }

   // True when all four corners of the bounds lie within the disc.
   public final boolean covers(Bounds bounds) {
      Meters[] corners = new Meters[4];
      long topLeft = bounds.topLeft();
      corners[0] = new Meters(topLeft);
      float right = bounds.right;
      float top = bounds.top;
      // Masking y with 0xffffffffL stops a negative y's sign extension from overwriting x. For
      // example, right = 2.0f and top = 1.0f pack to 0x400000003F800000.
      long topRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
      corners[1] = new Meters(topRight);
      float left = bounds.left;
      float bottom = bounds.bottom;
      long bottomLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
      corners[2] = new Meters(bottomLeft);
      long bottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
      corners[3] = new Meters(bottomRight);
      List cornerList = CollectionHelpers.listOf(corners);
      if (!cornerList.isEmpty()) {
         Iterator iterator = cornerList.iterator();

         while(iterator.hasNext()) {
            long corner = ((Meters) iterator.next()).packed;
            long center = this.center;
            // Distance comes from Math.hypot, and a corner exactly on the circle counts as inside.
            // For example, center (0,0), radius 5 and corner (3,4) give distance 5, which passes.
            // The first corner beyond the radius returns false.
            if (!((float) Math.hypot(Float.intBitsToFloat((int) (center >> 32)) - Float.intBitsToFloat((int) (corner >> 32)),
                  Float.intBitsToFloat((int) (center & 0xffffffffL)) - Float.intBitsToFloat((int) (corner & 0xffffffffL)))
                  <= this.radius)) {
               return false;
            }
         }
      }

      return true;
   }

   public final ShapePath getBrush() {
      return (ShapePath)this.brush.getValue();
   }

   // True when the point of the bounds closest to the center lies within the disc.
   public final boolean intersects(Bounds bounds) {
      // Clamping the center into the bounds gives the rectangle's nearest point. A center inside
      // the rectangle gives zero deltas, so the result is true. For example, center (10,0), x
      // range 0..4, y range -1..1 and radius 6 give nearest point (4,0) at distance 6, which is
      // true.
      long center = this.center;
      int xBits = (int) (center >> 32);
      float dx = Float.intBitsToFloat(xBits) - MathUtils.clamp(Float.intBitsToFloat(xBits), bounds.left, bounds.right);
      int yBits = (int) (center & 0xffffffffL);
      return (float) Math.hypot(dx, Float.intBitsToFloat(yBits) - MathUtils.clamp(Float.intBitsToFloat(yBits), bounds.top, bounds.bottom)) <= this.radius;
   }

   @Override
   public final String toString() {
      return "DimmedDisc(center=" + Meters.format(this.center) + ", radius=" + this.radius + ", alpha=" + this.alpha + ")";
   }

   @Override
   public final int hashCode() {
      // Folds center, radius and alpha in that order, the same fields equals checks. The lazily
      // built brush does not affect equality.
      int hash = Long.hashCode(this.center) * 31;
      hash = HashUtils.mix(hash, 31, this.radius);
      return hash + Float.hashCode(this.alpha);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DimmedDisc)) {
         return false;
      } else {
         DimmedDisc other = (DimmedDisc)o;
         // The packed centers are compared through Meters.sameValue rather than as raw longs.
         if (!Meters.sameValue(this.center, other.center)) {
            return false;
         } else if (Float.compare(this.radius, other.radius) != 0) {
            return false;
         } else {
            return Float.compare(this.alpha, other.alpha) == 0;
         }
      }
   }
}
