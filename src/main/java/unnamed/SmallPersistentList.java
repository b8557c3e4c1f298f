/*
 * Immutable list that keeps up to 32 elements in one array; its own change methods write only to
 * new arrays. A change that would take the list past 32 elements hands a full array to
 * LargePersistentList as its first buffer, with a new 32-slot tail for the overflow. Bulk
 * additions past that limit go through the builder, and single changes that leave nothing return
 * the shared EMPTY instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallPersistentList extends PersistentListBase {
   public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
   /**
    * Read directly by the builder and by list iterators, so it must never be written to after
    * construction.
    */
   public final Object[] array;

   public SmallPersistentList(final Object[] array) {
      this.array = array;
   }

   @Override
   public PersistentListBase append(final Object element) {
      // Example: 31 elements are copied into 32 slots. At 32, the array becomes the first buffer
      // of a LargePersistentList of size 33 whose tail holds the new element at slot 0.
      if (this.array.length < 32) {
         Object[] grown = Arrays.copyOf(this.array, this.array.length + 1);
         grown[this.array.length] = element;
         return new SmallPersistentList(grown);
      } else {
         Object[] tail = new Object[32];
         tail[0] = element;
         return new LargePersistentList(this.array, tail, this.array.length + 1, 0);
      }
   }

   @Override
   public PersistentListBase appendAll(final Collection elements) {
      // If everything fits in one array, the new slots are filled from the iterator, which must
      // yield exactly elements.size() items; otherwise the builder does the work.
      if (this.array.length + elements.size() <= 32) {
         Object[] grown = Arrays.copyOf(this.array, this.array.length + elements.size());
         int position = this.array.length;
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            grown[position] = iterator.next();
            ++position;
         }

         return new SmallPersistentList(grown);
      } else {
         PersistentListBuilder builder = this.builder();
         builder.addAll(elements);
         return builder.build();
      }
   }

   @Override
   public PersistentListBase addAt(final int index, final Object element) {
      // index may equal the size, in which case this is a plain append.
      IndexChecks.checkPositionIndex(index, this.array.length);
      if (index == this.array.length) {
         return this.append(element);
      } else if (this.array.length < 32) {
         Object[] grown = new Object[this.array.length + 1];
         // Copies the prefix before index, then shifts the rest one slot right, which leaves
         // grown[index] free for the new element.
         ArraySupport.copyIntoDefaults(this.array, grown, 0, index, 6);
         ArraySupport.copyInto(this.array, grown, index + 1, index, this.array.length);
         grown[index] = element;
         return new SmallPersistentList(grown);
      } else {
         // Full array: elements from index to 30 shift right by one within a same-size copy, and
         // the old element 31 moves into the tail. Example: inserting at 5 moves 5..30 to 6..31
         // and gives size 33.
         Object[] copy = Arrays.copyOf(this.array, this.array.length);
         ArraySupport.copyInto(this.array, copy, index + 1, index, this.array.length - 1);
         copy[index] = element;
         // the element pushed out of the full buffer starts the new tail
         Object[] tail = new Object[32];
         tail[0] = this.array[31];
         return new LargePersistentList(copy, tail, this.array.length + 1, 0);
      }
   }

   @Override
   public PersistentListBuilder builder() {
      return new PersistentListBuilder(this, null, this.array, 0);
   }

   @Override
   public PersistentListBase filter(final CollectionPredicate predicate) {
      int kept = this.array.length;
      Object[] result = this.array;
      boolean copied = false;

      // No copy is made until the first dropped element; from then on, kept is the write position
      // for the surviving elements. Example: dropping b from [a, b, c, d] copies at index 1,
      // writes c to 1 and d to 2, and leaves kept at 3.
      for(int index = 0; index < result.length; ++index) {
         Object element = result[index];
         if ((Boolean)predicate.transform(element)) {
            if (!copied) {
               copied = true;
               kept = index;
               result = Arrays.copyOf(this.array, this.array.length);
            }
         } else if (copied) {
            result[kept] = element;
            ++kept;
         }
      }

      // If nothing was dropped, this instance is returned (this includes an empty list). If
      // everything was dropped, the shared EMPTY is returned.
      if (kept == this.array.length) {
         return this;
      } else if (kept == 0) {
         return EMPTY;
      } else {
         result = ArraySupport.copyRange(result, 0, kept);
         return new SmallPersistentList(result);
      }
   }

   @Override
   public Object get(final int index) {
      IndexChecks.checkIndex(index, this.array.length);
      return this.array[index];
   }

   @Override
   public int indexOf(final Object element) {
      return ArraySupport.indexOf(this.array, element);
   }

   @Override
   public int lastIndexOf(final Object element) {
      Object[] items = this.array;
      if (element == null) {
         for(int index = items.length - 1; index >= 0; --index) {
            if (items[index] == null) {
               return index;
            }
         }
      } else {
         for(int index = items.length - 1; index >= 0; --index) {
            if (element.equals(items[index])) {
               return index;
            }
         }
      }

      return -1;
   }

   @Override
   public ListIterator listIterator(final int index) {
      IndexChecks.checkPositionIndex(index, this.array.length);
      // The cursor reads this instance's array directly, without a copy.
      return new BufferCursor(this.array, index, this.array.length);
   }

   @Override
   public PersistentListBase removeAt(final int index) {
      IndexChecks.checkIndex(index, this.array.length);
      // Removing the only element returns the shared EMPTY instead of a zero-length copy.
      if (this.array.length == 1) {
         return EMPTY;
      } else {
         // Copies all but the last slot, then shifts the elements after index one place left.
         // Example: removing index 1 from [a, b, c] gives [a, c].
         Object[] shrunk = Arrays.copyOf(this.array, this.array.length - 1);
         ArraySupport.copyInto(this.array, shrunk, index, index + 1, this.array.length);
         return new SmallPersistentList(shrunk);
      }
   }

   @Override
   public PersistentListBase replaceAt(final int index, final Object element) {
      IndexChecks.checkIndex(index, this.array.length);
      // Copies even when element is already at index, so each call returns a new instance.
      Object[] copy = Arrays.copyOf(this.array, this.array.length);
      copy[index] = element;
      return new SmallPersistentList(copy);
   }

   @Override
   public int getSize() {
      return this.array.length;
   }
}
