/*
 * Failed variant of ResultState that wraps one ParseResult. equals, hashCode and toString all
 * delegate to that failure, so two instances holding equal failures compare equal, hash alike and
 * print alike, as Failed(failure=...).
 */
package unnamed;

public final class FailedResult implements ResultState {
   public final ParseResult failure;

   public FailedResult(ParseResult failure) {
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (other instanceof FailedResult && this.failure.equals(((FailedResult)other).failure)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.failure.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(failure=" + this.failure + ")";
   }
}
