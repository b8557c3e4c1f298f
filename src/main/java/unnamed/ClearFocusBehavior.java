/*
 * Wraps one int; two instances are equal only when both are ClearFocusBehavior with the same
 * value, and toString labels it AutoClearFocusBehavior.
 */
package unnamed;

public final class ClearFocusBehavior {
   public final int value;

   public ClearFocusBehavior(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      int otherValue;
      boolean matches;
      if (other instanceof ClearFocusBehavior) {
         otherValue = ((ClearFocusBehavior)other).value;
         matches = true;
      } else {
         matches = false;
         // A placeholder so that otherValue is assigned on every path; when matches is false it is
         // never compared.
         otherValue = 0;
      }

      if (matches) {
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("AutoClearFocusBehavior(value=", this.value, ")");
   }
}
