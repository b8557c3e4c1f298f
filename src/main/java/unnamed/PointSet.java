/*
 * Keeps map points in a SpatialIndex of slots with x and y, alive flags, an id-to-slot map, a grid
 * of 500-unit cells and a list ordered by id, plus a copy of that list. Updates change the index
 * in place, then return a PointSet from compactIfNeeded, which shares that index unless enough
 * slots are dead to rebuild it. Queries work on slot numbers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointSet implements MarkerField {
    public static final EmptyMarker FACTORY = new EmptyMarker(27);
    public static final PointSet EMPTY = EmptyMarker.fromPoints(CollectionsKt.emptyList());
    public final SpatialIndex index;
    public final List points;

    public PointSet(SpatialIndex snapshot, List stableList) {
        this.index = snapshot;
        this.points = stableList;
    }

    // Rebuilds the index once at least 64 slots, and at least a quarter of the live count, are dead.
    public final PointSet compactIfNeeded() {
        SpatialIndex newSnap;
        SpatialIndex current = this.index;
        int dead = current.size - current.liveCount;
        int live = current.liveCount;
        // Example: size 300 with 200 live gives 100 dead, at least 64 and at least 50, so the
        // index is rebuilt; size 100 with 40 live gives 60 dead and is kept.
        if (dead >= 64 && ((double) dead) >= ((double) live) * 0.25d) {
            ArrayList riskyItems = current.sortedItems;
            MapPoint lastSortedPoint = (MapPoint) ListUtil.lastOrNull(riskyItems);
            GeoPoint newCenter = lastSortedPoint != null
                    ? new GeoPoint(lastSortedPoint.latitude, lastSortedPoint.longitude)
                    : new GeoPoint(0.0d, 0.0d);
            int riskyItemsSize = riskyItems.size();
            newSnap = new SpatialIndex(riskyItemsSize, newCenter);
            // The new index gets only the points of the sorted list, in their order, each as a
            // slot and in its own sorted list.
            for (Object obj : riskyItems) {
                MapPoint mapPoint = (MapPoint) obj;
                newSnap.add(mapPoint);
                newSnap.sortedItems.add(mapPoint);
            }
        } else {
            newSnap = current;
        }
        // A new PointSet with a fresh copy of the sorted list is returned even when nothing was
        // rebuilt.
        return new PointSet(newSnap, new ArrayList<MapPoint>(newSnap.sortedItems));
    }

    public final boolean isInRect(int i, double minxd, double maxxd, double minyd, double maxyd) {
        SpatialIndex snap = this.index;
        // Dead slots never match; the bounds are inclusive on all four sides.
        if (!snap.alive[i]) {
            return false;
        }
        double x = snap.xs[i];
        double x0 = snap.ys[i];
        return x >= minxd && x <= maxxd && x0 >= minyd && x0 <= maxyd;
    }

    public final Integer indexOf(long id) {
        return (Integer) this.index.slotById.get(id);
    }

    public final List queryRect(double minx, double maxx, double miny, double maxy) {
        SpatialIndex snap = this.index;
        // No live points or an inverted rectangle gives an empty list at once.
        if (snap.liveCount == 0 || minx > maxx || miny > maxy) {
            return CollectionsKt.emptyList();
        }
        // Cell numbers come from floor division by 500, so -1 falls in cell -1 and 499 in cell 0.
        long cxmin = (long) Math.floor(minx / 500.0d);
        long cxmax = (long) Math.floor(maxx / 500.0d);
        long cymin = (long) Math.floor(miny / 500.0d);
        long cymax = (long) Math.floor(maxy / 500.0d);
        ArrayList result = new ArrayList();
        int cap = snap.size;
        // When the rectangle touches more cells than there are slots, checking every slot costs
        // less. Example: 0 to 5000 on both axes spans 11 by 11 = 121 cells, so 100 slots are
        // scanned directly.
        long cellArea = ((cymax - cymin) + 1) * ((cxmax - cxmin) + 1);
        if (cellArea > cap) {
            for (int i = 0; i < cap; i++) {
                if (isInRect(i, minx, maxx, miny, maxy)) {
                    result.add(Integer.valueOf(i));
                }
            }
            return result;
        } else {
            for (long cy = cymin; cy <= cymax; cy++) {
                for (long cx = cxmin; cx <= cxmax; cx++) {
                    // cells are 500 units wide; the column goes into the high 32 bits of the key
                    long key = (cx << 32) ^ (cy & 4294967295L);
                    Cell cell = (Cell) snap.cellIndex.get(key);
                    if (cell != null) {
                        int count = cell.count;
                        for (int i2 = 0; i2 < count; i2++) {
                            int idx = cell.entries[i2];
                            if (isInRect(idx, minx, maxx, miny, maxy)) {
                                result.add(Integer.valueOf(idx));
                            }
                        }
                    }
                }
            }
        }
        // The cell path finds slots in grid order, so sorting gives both paths ascending slot
        // order.
        CollectionsKt.sort(result);
        return result;
    }

    public final MapPoint nearest(ProjectedPoint center, double radius) {
        double x = center.x;
        double y = center.y;
        double minbox = x - radius;
        double maxbox = x + radius;
        double bminy = y - radius;
        double maxy = y + radius;
        Iterator iterator = queryRect(minbox, maxbox, bminy, maxy).iterator();
        // The best squared distance starts at radius squared, so points in the square's corners
        // beyond the radius are skipped, and with <= a tie goes to the later slot. Example: radius
        // 10 and a point 6 away gives 36 <= 100.
        double bdist = radius * radius;
        int best = -1;
        while (iterator.hasNext()) {
            int i = ((Number) iterator.next()).intValue();
            SpatialIndex snap = this.index;
            double dx = snap.xs[i] - x;
            double dy = snap.ys[i] - y;
            double d2 = (dx * dx) + (dy * dy);
            if (d2 <= bdist) {
                best = i;
                bdist = d2;
            }
        }
        if (best < 0) {
            return null;
        }
        return this.index.get(best);
    }

    public final PointSet add(MapPoint p) {
        SpatialIndex snap = this.index;
        // An index with no live points is replaced by a new set built from p alone.
        if (snap.liveCount == 0) {
            return EmptyMarker.fromPoints(CellLists.listOf(p));
        }
        if (snap.slotById.containsKey(p.id)) {
            return replace(p);
        }
        snap.add(p);
        snap.upsertSorted(p);
        return compactIfNeeded();
    }

    public final PointSet remove(long id) {
        SpatialIndex snap = this.index;
        Integer i = (Integer) snap.slotById.get(Long.valueOf(id));
        // An unknown id returns this same PointSet, without the copy compactIfNeeded makes.
        if (i == null) {
            return this;
        }
        snap.remove(i.intValue());
        ArrayList riskyItems = snap.sortedItems;
        int size = riskyItems.size();
        IndexChecks.checkRange(riskyItems.size(), size);
        int lo = 0;
        int hi = size - 1;
        int midIdx = -1;
        // Binary search by id, which relies on the sorted list being ordered by ascending id.
        // Example: ids 3, 7, 9 and id 7 give mid 1 at once.
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int cmp = Long.valueOf(((MapPoint) riskyItems.get(mid)).id).compareTo(id);
            if (cmp == 0) {
                midIdx = mid;
                break;
            } else if (cmp > 0) {
                hi = mid - 1;
            } else {
                lo = mid + 1;
            }
        }
        if (midIdx < 0) {
            // A miss becomes a negative insertion point, so nothing is removed from the list.
            midIdx = -(lo + 1);
        }
        if (midIdx >= 0) {
            snap.sortedItems.remove(midIdx);
        }
        return compactIfNeeded();
    }

    public final PointSet replace(MapPoint p) {
        SpatialIndex snap = this.index;
        Integer idObj = (Integer) snap.slotById.get(p.id);
        if (idObj == null) {
            return add(p);
        }
        int i = idObj.intValue();
        MapPoint old = snap.get(i);
        // A changed name or coordinate moves the point to a new slot; otherwise it overwrites
        // its own slot.
        if (!Intrinsics.areEqual(old.name, p.name) || old.latitude != p.latitude || old.longitude != p.longitude) {
            snap.remove(i);
            snap.add(p);
        } else {
            // Same name and coordinates: the slot keeps its place and takes the new object.
            snap.items[i] = p;
        }
        snap.upsertSorted(p);
        return compactIfNeeded();
    }

    public final PointSet addAll(ArrayList ps) {
        if (ps.isEmpty()) {
            return this;
        }
        SpatialIndex snap = this.index;
        // With no live points the set is rebuilt from the whole batch.
        if (snap.liveCount == 0) {
            return EmptyMarker.fromPoints(ps);
        }
        Iterator iterator = ps.iterator();
        while (iterator.hasNext()) {
            MapPoint p = (MapPoint) iterator.next();
            Integer id = (Integer) snap.slotById.get(p.id);
            // A point already indexed by id loses its old slot before the new one is added, so a
            // batch can update as well as insert.
            if (id != null) {
                snap.remove(id.intValue());
            }
            snap.add(p);
            snap.upsertSorted(p);
        }
        return compactIfNeeded();
    }
}
