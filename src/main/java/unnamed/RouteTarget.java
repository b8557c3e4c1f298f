/*
 * Value type for a route target: a point, an int kind and an optional Long id. Equality, hashing
 * and the text form use those three values, and the point is also exposed as coordinate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RouteTarget {
   public final GeoPoint first;
   public final int second;
   public final Long third;
   /** The target's point (first), under the name the route restore reads it by. */
   public final GeoPoint coordinate;

   public RouteTarget(GeoPoint first, int second, Long third) {
      this.first = first;
      this.coordinate = first;
      this.second = second;
      this.third = third;
   }

   /**
    * True only for kind 1; kind 0, which the mask constructor always sets, gives false.
    */
   public final boolean isKindOne() {
      boolean kindOne;
      if (this.second == 1) {
         kindOne = true;
      } else {
         kindOne = false;
      }

      return kindOne;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RouteTarget)) {
         return false;
      } else {
         RouteTarget target = (RouteTarget)other;
         if (!Objects2.areEqual(this.first, target.first)) {
            return false;
         } else if (this.second != target.second) {
            return false;
         } else {
            return Objects2.areEqual(this.third, target.third);
         }
      }
   }

   @Override
   public final int hashCode() {
      // first must be non-null because its hashCode is called, and a null id adds 0.
      int hash = HashUtils.mix(this.first.hashCode() * 31, 31, this.second);
      Long id = this.third;
      int idHash = 0;
      if (id != null) {
         idHash = id.hashCode();
      }

      return hash + idHash;
   }

   @Override
   public final String toString() {
      GeoPoint coordinate = this.first;
      int kind = this.second;
      return "RouteTarget(coordinate=" + coordinate + ", kind=" + kind + ", id=" + this.third + ")";
   }

   /**
    * Mask constructor: kind is always 0, and the 4 bit of mask drops the id, so mask 4 gives a
    * null id while mask 0 keeps it.
    */
   public RouteTarget(GeoPoint coordinate, Long id, int mask) {
      this(coordinate, 0, (mask & 4) != 0 ? null : id);
   }
}
