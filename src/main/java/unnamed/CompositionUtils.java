package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtils {
   /**
    * A null argument fails the instanceof check and takes the reporting path.
    */
   public static final CompositionHandle asComposition(CompositionHandle composition) {
      if (!(composition instanceof CompositionHandle)) {
         composition = null;
      }

      if (composition != null) {
         return composition;
      } else {
         ErrorReporter.report("Inconsistent composition");
         GammaCurve.throwUnsupported();
         return null;
      }
   }

   /**
    * Returns the match, or the insertion point: a search result of -3 gives 2.
    */
   public static final int findIndexOrInsert(ArrayList list, int location, int size) {
      int found = binarySearchGroup(list, location, size);
      return found >= 0 ? found : -(found + 1);
   }

   /**
    * The list must be sorted by resolved position. A miss returns -(insertion point + 1).
    */
   public static final int binarySearchGroup(ArrayList list, int location, int size) {
      int low = 0;
      int high = list.size() - 1;

      while (low <= high) {
         // + binds tighter than >>>, so this is (low + high) >>> 1, and the unsigned shift keeps
         // an overflowing sum non-negative.
         int mid = low + high >>> 1;
         int position = ((StackValue)list.get(mid)).position;
         // negative positions are counted from the end
         if (position < 0) {
            // For example, -2 with size 10 resolves to 8.
            position += size;
         }

         int cmp = Objects2.compare(position, location);
         if (cmp < 0) {
            low = mid + 1;
         } else {
            if (cmp <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return -(low + 1);
   }

   public static final int groupSize(int[] groups, int group) {
      // Five ints per group: group 2 uses indices 10 to 14.
      return groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >> 28);
   }

   /** Where a group's data (its node, object key and slots) starts: offset 4 of its record. */
   public static final int dataAnchor(int[] groups, int group) {
      return groups[group * 5 + 4];
   }

   /**
    * Sets a group's node count: the low 26 bits of offset 1 of its record, under the flag bits
    * (node, object key, ...) that GroupReader and GroupTable read from the same word.
    */
   public static final void updateNodeCount(int[] groups, int group, int nodeCount) {
      int base = group * 5;
      // The mask -67108864 is 0xFC000000, which keeps the top 6 bits; nodeCount must fit in the
      // low 26 bits.
      groups[base + 1] = groups[base + 1] & -67108864 | nodeCount;
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }
}
