/*
 * Comparator that decides with first and falls back to second only on a tie. If first returns -3,
 * that is the result and second is never called; if first returns 0, second's result decides.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorChain implements Comparator {
   public final Comparator first;
   public final Comparator second;

   public ComparatorChain(Comparator first, Comparator second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int compare(Object left, Object right) {
      int result = this.first.compare(left, right);
      if (result != 0) {
         return result;
      } else {
         return this.second.compare(left, right);
      }
   }
}
