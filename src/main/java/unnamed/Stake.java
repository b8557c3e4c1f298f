/*
 * Immutable value holding a stake number, its distance from the start in meters and a GeoPoint.
 * Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Stake {
   public final int number;
   public final double distanceFromStartMeters;
   public final GeoPoint coordinate;

   /**
    * Takes the distance before the number, unlike the field order. A null coordinate throws
    * NullPointerException here through getClass().
    */
   public Stake(double distanceFromStartMeters, int number, GeoPoint coordinate) {
      coordinate.getClass();
      this.number = number;
      this.distanceFromStartMeters = distanceFromStartMeters;
      this.coordinate = coordinate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Stake)) {
         return false;
      } else {
         Stake stake = (Stake)other;
         if (number != stake.number) {
            return false;
         } else if (Double.compare(distanceFromStartMeters, stake.distanceFromStartMeters) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(coordinate, stake.coordinate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Passes the number's hash times 31, the multiplier 31 and the distance to HashUtils.mix,
      // then adds the coordinate's hash.
      return HashUtils.mix(Integer.hashCode(number) * 31, 31, distanceFromStartMeters) + coordinate.hashCode();
   }

   @Override
   public final String toString() {
      return "Stake(number=" + number + ", distanceFromStartMeters=" + distanceFromStartMeters + ", coordinate=" + coordinate + ")";
   }

}
