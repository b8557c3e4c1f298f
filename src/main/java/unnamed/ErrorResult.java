/*
 * An immutable failure record that pairs a RouteFileError with an optional position and optional
 * offending text, and provides value equality, hashing and a readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult {
   public final RouteFileError problem;
   public final Integer position;
   public final String found;

   public ErrorResult(RouteFileError problem, Integer position, String found, int mask) {
      // Bit 2 of mask drops position and bit 4 drops found, whatever values were passed: mask 6
      // nulls both, and mask 0 keeps both.
      this(problem, (mask & 2) != 0 ? null : position, (mask & 4) != 0 ? null : found);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResult)) {
         return false;
      } else {
         ErrorResult that = (ErrorResult)other;
         // problem is compared by reference, while the nullable fields are compared with
         // Objects2.areEqual.
         if (this.problem != that.problem) {
            return false;
         } else if (!Objects2.areEqual(this.position, that.position)) {
            return false;
         } else {
            return Objects2.areEqual(this.found, that.found);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.problem.hashCode();
      // A null field contributes 0, so equal records produce equal hashes.
      result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
      result = result * 31 + (this.found == null ? 0 : this.found.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      // position is printed under the label "at".
      return StringConcat.appendAndBuild(new StringBuilder("Failed(problem=").append(this.problem).append(", at=").append(this.position).append(", found="), this.found, ")");
   }

   /**
    * A problem at a position (the route's index in the file) with no offending text to show.
    */
   public ErrorResult(RouteFileError problem, Integer position) {
      this(problem, position, null);
   }

   public ErrorResult(RouteFileError problem, Integer position, String found) {
      this.problem = problem;
      this.position = position;
      this.found = found;
   }
}
