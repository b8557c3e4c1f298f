/*
 * Pairs a selection handle color and a selection background color with value equality. Hashing
 * combines both raw longs with multiplier 31, and equality goes through ColorKt.sameColor.
 * Equality and hashing both depend on the two colors and nothing else.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   /**
    * Both colors are packed longs, printed through ColorDefaults.
    */
   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public String toString() {
      String handleColor = ColorDefaults.toString(this.selectionHandleColor);
      return "SelectionColors(selectionHandleColor=" + handleColor + ", selectionBackgroundColor=" + ColorDefaults.toString(this.selectionBackgroundColor) + ")";
   }

   @Override
   public int hashCode() {
      int spaceIndex = ColorDefaults.defaultSpaceIndex;
      // The result is 31 times the handle color's hash plus the background color's hash, over the
      // same two fields equals checks.
      int hash = Long.hashCode(this.selectionHandleColor);
      return hash * 31 + Long.hashCode(this.selectionBackgroundColor);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SelectionColors)) {
         return false;
      } else {
         SelectionColors other = (SelectionColors)o;
         int spaceIndex = ColorDefaults.defaultSpaceIndex;
         // The handle color is checked first, and a mismatch returns false before the background
         // color is compared.
         if (!ColorKt.sameColor(this.selectionHandleColor, other.selectionHandleColor)) {
            return false;
         } else {
            return ColorKt.sameColor(this.selectionBackgroundColor, other.selectionBackgroundColor);
         }
      }
   }
}
