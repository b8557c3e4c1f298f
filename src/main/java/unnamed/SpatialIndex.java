/*
 * Stores map points in parallel slot arrays and indexes each slot three ways. The first is a
 * 500-unit grid over projected coordinates; the second is one grid per entry of
 * SearchIndexes.CELL_SIZES; the third is a map from the hashes of the normalized name's
 * three-character windows. slotById maps an item id to its newest slot. remove only clears alive
 * and slotById, so cell and name indexes keep dead slots. sortedItems is a separate id-ordered
 * list, maintained only through upsertSorted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SpatialIndex {
   public int size;
   public int liveCount;
   public final GeoPoint projection;
   public double[] xs;
   public double[] ys;
   public MapPoint[] items;
   public String[] names;
   public boolean[] alive;
   public int[] hashes;
   public final HashMap cellIndex = new HashMap();
   public final HashMap nameIndex = new HashMap();
   public final HashMap[] scaleCells = new HashMap[2];
   public final HashMap slotById = new HashMap();
   public final ArrayList sortedItems;

   public SpatialIndex(int initialCapacity, GeoPoint projection) {
      this.projection = projection;
      // A floor of 4 keeps the doubling in add from starting at zero, where 0 * 2 would never grow
      // the arrays.
      int cap = initialCapacity < 4 ? 4 : initialCapacity;
      this.xs = new double[cap];
      this.ys = new double[cap];
      this.items = new MapPoint[cap];
      this.names = new String[cap];
      this.alive = new boolean[cap];
      // Scratch buffer for one name's window hashes, reused across add calls and enlarged when a
      // longer name needs it.
      this.hashes = new int[32];

      for (int i = 0; i < this.scaleCells.length; i++) {
         this.scaleCells[i] = new HashMap();
      }

      this.sortedItems = new ArrayList(initialCapacity);
   }

   public final void add(MapPoint item) {
      // All five slot arrays grow together, and alive.length stands for their shared capacity; for
      // example 4 becomes 8.
      if (this.size == this.alive.length) {
         int newCap = this.size * 2;
         this.xs = Arrays.copyOf(this.xs, newCap);
         this.ys = Arrays.copyOf(this.ys, newCap);
         this.items = Arrays.copyOf(this.items, newCap);
         this.names = Arrays.copyOf(this.names, newCap);
         this.alive = Arrays.copyOf(this.alive, newCap);
      }

      // Slots are appended and never reused, so a removed slot still takes up space.
      int i = this.size++;
      GeoPoint indexPt = new GeoPoint(item.latitude, item.longitude);
      ProjectedPoint sp = Projections.projectPoint(this.projection, indexPt);
      double sy = sp.y;
      double sx = sp.x;
      this.xs[i] = sx;
      this.ys[i] = sy;
      this.items[i] = item;
      this.alive[i] = true;
      this.liveCount++;
      // Adding the same id again points slotById at the new slot, while the old slot stays in the
      // arrays.
      this.slotById.put(item.id, i);
      // Cell key: x cell index in the high 32 bits, y cell index in the low 32 bits.
      long cellKey = ((long) Math.floor(sy / 500.0) & 4294967295L) ^ (long) Math.floor(sx / 500.0) << 32;
      Cell cell = (Cell) this.cellIndex.get(cellKey);
      if (cell == null) {
         cell = new Cell();
         this.cellIndex.put(cellKey, cell);
      }

      cell.add(i);

      int si = 0;

      // Only two scale levels exist, so CELL_SIZES needs at least two entries.
      for (int levels = this.scaleCells.length; si < levels; si++) {
         double cs = SearchIndexes.CELL_SIZES[si];
         long key = ((long) Math.floor(sy / cs) & 4294967295L) ^ (long) Math.floor(sx / cs) << 32;
         Cell scaleCell = (Cell) this.scaleCells[si].get(key);
         if (scaleCell == null) {
            scaleCell = new Cell();
            this.scaleCells[si].put(key, scaleCell);
         }

         scaleCell.add(i);
      }

      String normalized = SearchIndexes.normalizeName(item.name);
      this.names[i] = normalized;
      // Counts the three-character windows: "abcd" has 2. Names shorter than three characters get
      // no name-index entries.
      int triplets = normalized.length() - 2;
      if (triplets > 0) {
         if (this.hashes.length < triplets) {
            this.hashes = new int[triplets];
         }

         int hc = 0;
         int h = 0;

         // Index every distinct three-character window of the name once.
         while (h < triplets) {
            // Equals String.hashCode of the three-character window, (c0*31 + c1)*31 + c2.
            int hash = normalized.charAt(h) * 31;
            hash = (hash + normalized.charAt(h + 1)) * 31 + normalized.charAt(h + 2);
            boolean dup = false;

            // Linear scan over the hashes seen so far for this name. For "aaaa", the second "aaa"
            // window is a duplicate, so the slot is added to that cell only once.
            for (int j = 0; j < hc; j++) {
               if (this.hashes[j] == hash) {
                  dup = true;
                  break;
               }
            }

            if (!dup) {
               this.hashes[hc++] = hash;
               Cell nc = (Cell) this.nameIndex.get(hash);
               if (nc == null) {
                  nc = new Cell();
                  this.nameIndex.put(hash, nc);
               }

               nc.add(i);
            }

            h++;
         }
      }
   }

   /**
    * Binary search by id over sortedItems: an item whose id is already present replaces that
    * entry, and otherwise the item is inserted where ascending id order holds.
    */
   public final void upsertSorted(MapPoint item) {
      long id = item.id;
      int size = this.sortedItems.size();
      IndexChecks.checkRange(this.sortedItems.size(), size);
      int low = 0;
      int high = size - 1;

      while (low <= high) {
         // The unsigned shift keeps the midpoint correct even if low + high overflows an int.
         int mid = (low + high) >>> 1;
         long midVal = ((MapPoint) this.sortedItems.get(mid)).id;
         int cmp = Long.compare(midVal, id);
         if (cmp < 0) {
            low = mid + 1;
         } else {
            if (cmp <= 0) {
               this.sortedItems.set(mid, item);
               return;
            }

            high = mid - 1;
         }
      }

      // Example: ids [3, 7, 9] with new id 8. The search ends with low at 2, giving [3, 7, 8, 9].
      this.sortedItems.add(low, item);
   }

   /**
    * Does not check alive, so a removed slot still returns its item.
    */
   public final MapPoint get(int i) {
      return this.items[i];
   }

   public final void remove(int i) {
      // Repeated removes are no-ops, which keeps liveCount from being decremented twice.
      if (this.alive[i]) {
         this.alive[i] = false;
         this.liveCount--;
         MapPoint item = this.items[i];
         long id = item.id;
         Integer index = (Integer) this.slotById.get(id);
         // Drops the id mapping only if it still points at this slot, because a later add with the
         // same id may have moved it.
         if (index != null && index == i) {
            this.slotById.remove(id);
         }
      }
   }
}
