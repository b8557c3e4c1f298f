/*
 * Holds five import counters as an immutable value whose equality, hash code and text form cover
 * every counter.
 */
package unnamed;

/**
 * Counts of points and contours added, kept, updated or skipped by a geometry import.
 */
public final class GeometryImportOutcome {
   public final int contoursAdded;
   public final int contoursSkipped;
   public final int kept;
   public final int pointsAdded;
   public final int updated;

   /**
    * The constructor's argument order differs from the field declaration order. Callers pass
    * points added first and contours skipped last.
    */
   public GeometryImportOutcome(int pointsAdded, int contoursAdded, int kept, int updated, int contoursSkipped) {
      this.pointsAdded = pointsAdded;
      this.contoursAdded = contoursAdded;
      this.kept = kept;
      this.updated = updated;
      this.contoursSkipped = contoursSkipped;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof GeometryImportOutcome)) {
         return false;
      }
      GeometryImportOutcome other = (GeometryImportOutcome)object;
      if (this.pointsAdded != other.pointsAdded) {
         return false;
      }
      if (this.contoursAdded != other.contoursAdded) {
         return false;
      }
      if (this.kept != other.kept) {
         return false;
      }
      if (this.updated != other.updated) {
         return false;
      }
      if (this.contoursSkipped != other.contoursSkipped) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the counters in constructor order with multiplier 31. For example, (1, 0, 0, 0,
      // 0) hashes to 31^4 = 923521.
      int hash = Integer.hashCode(this.pointsAdded);
      hash = hash * 31 + Integer.hashCode(this.contoursAdded);
      hash = hash * 31 + Integer.hashCode(this.kept);
      hash = hash * 31 + Integer.hashCode(this.updated);
      return hash * 31 + Integer.hashCode(this.contoursSkipped);
   }

   @Override
   public String toString() {
      return "GeometryImportOutcome(pointsAdded=" + this.pointsAdded +
            ", contoursAdded=" + this.contoursAdded +
            ", kept=" + this.kept +
            ", updated=" + this.updated +
            ", contoursSkipped=" + this.contoursSkipped +
            ")";
   }
}
