/*
 * Walks an ArrayMapBuilder's slots by index and yields, per mode, a MapEntryRef (0), the key (1)
 * or the value (any other mode). The constructor records the map's modCount, and every next call
 * runs checkForComodification before it reads anything. After each step initNext runs, and the
 * following read starts from whatever index it leaves.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SnapshotIterator extends MapIteratorBase implements Iterator, KMappedMarker {
   public final int mode;

   public SnapshotIterator(ArrayMapBuilder map, int mode) {
      super(0);
      this.mode = mode;
      this.map = map;
      // -1 means nothing has been returned yet; next sets it to the slot it has just handed out.
      this.lastIndex = -1;
      this.expectedModCount = map.modCount;
      // Runs once here so the first next starts from the state initNext sets, just as every later
      // step does after advancing.
      this.initNext();
   }

   @Override
   public final Object next() {
      Object result;
      ArrayMapBuilder map;
      switch (this.mode) {
         case 0:
            this.checkForComodification();
            map = (ArrayMapBuilder)this.map;
            // An index at or past map.length ends the iteration through throwNoSuchElement; the
            // null assignment only completes the branch.
            if (this.index >= map.length) {
               GammaCurve.throwNoSuchElement();
               result = null;
            } else {
               int current = this.index;
               // Example: index 3 returns slot 3 and leaves index at 4 and lastIndex at 3 before
               // initNext runs.
               this.index = current + 1;
               this.lastIndex = current;
               result = new MapEntryRef(map, current);
               this.initNext();
            }
            break;
         case 1:
            this.checkForComodification();
            map = (ArrayMapBuilder)this.map;
            if (this.index >= map.length) {
               GammaCurve.throwNoSuchElement();
               result = null;
            } else {
               int current = this.index;
               this.index = current + 1;
               this.lastIndex = current;
               result = map.keysArray[current];
               this.initNext();
            }
            break;
         default:
            this.checkForComodification();
            map = (ArrayMapBuilder)this.map;
            if (this.index >= map.length) {
               GammaCurve.throwNoSuchElement();
               result = null;
            } else {
               int current = this.index;
               this.index = current + 1;
               this.lastIndex = current;
               Object[] values = map.valuesArray;
               // Throws NullPointerException before indexing if the map has no values array.
               values.getClass();
               // lastIndex equals current at this point, so this reads the same slot that the
               // other two modes use.
               result = values[this.lastIndex];
               this.initNext();
            }
      }

      return result;
   }
}
