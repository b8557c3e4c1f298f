/*
 * Pairs a GeoPoint with a nullable stake number and bases equality, hash code and text form on
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Polyline vertex with an optional stake number.
 */
public final class ChainageVertex {
   public final GeoPoint coordinate;
   public final Integer stakeNumber;

   public ChainageVertex(GeoPoint coordinate, Integer stakeNumber) {
      this.coordinate = coordinate;
      this.stakeNumber = stakeNumber;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof ChainageVertex)) {
         return false;
      }
      ChainageVertex other = (ChainageVertex)object;
      if (!Objects2.equal(this.coordinate, other.coordinate)) {
         return false;
      }
      return Objects2.equal(this.stakeNumber, other.stakeNumber);
   }

   @Override
   public int hashCode() {
      // coordinate must be non-null here, since its hashCode is called directly. A null stake
      // number adds 0, so a vertex without one hashes to coordinate.hashCode() * 31.
      int hash = this.coordinate.hashCode();
      return hash * 31 + (this.stakeNumber == null ? 0 : this.stakeNumber.hashCode());
   }

   @Override
   public String toString() {
      return "ChainageVertex(coordinate=" + this.coordinate + ", stakeNumber=" + this.stakeNumber + ")";
   }
}
