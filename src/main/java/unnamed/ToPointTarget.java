/*
 * Failure2 variant carrying a non-null GeoPoint target; equality, hashing and the ToPoint(...)
 * text all come from that target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToPointTarget extends Failure2 {
   public final GeoPoint target;

   public ToPointTarget(GeoPoint target) {
      super();
      // Throws NullPointerException at construction if target is null, which lets hashCode call
      // target.hashCode without a check.
      target.getClass();
      this.target = target;
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      } else if (!(value instanceof ToPointTarget)) {
         return false;
      } else {
         ToPointTarget other = (ToPointTarget)value;
         if (!Objects2.areEqual(this.target, other.target)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      return "ToPoint(target=" + this.target + ")";
   }
}
