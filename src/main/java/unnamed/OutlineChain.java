/*
 * Models an editable chain of ChainVertex entries that is either open or closed into a loop,
 * together with the end new points grow from and a set of absorbed markers. Each edit
 * (insertVertex, appendVertex, removeVertex) builds a new vertex list and routes it through copy,
 * whose mask decides which fields come from the old chain. A refused edit returns the same
 * instance. Index queries work out neighbours, touching segments and the growth and fixed ends
 * from the vertex count and the closed flag. Several public methods only forward to these under
 * other names.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class OutlineChain implements SelectionSnapshot {
    public final List<ChainVertex> vertices;
    public final boolean closed;
    public final boolean growsFromStart;
    public final Set absorbedMarkers;
    /** The vertices (SelectionPoint) and whether the chain is closed, under the names the session map reads. */
    public final List points;
    public final boolean highlighted;

    /**
     * Mask bit 1 replaces the list with an empty one and bit 2 forces open. growsFromStart starts
     * false and the marker set empty. Example: i = 3 gives an empty open chain whatever is passed.
     */
    public OutlineChain(List arrayList, boolean z, int i) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : arrayList, (i & 2) != 0 ? false : z, false, SetsKt.emptySet());
    }

    /**
     * The list is stored by reference, not copied. points and highlighted always mirror vertices
     * and closed, so they never diverge from them.
     */
    public OutlineChain(List list, boolean z, boolean z2, Set set) {
        this.vertices = list;
        this.closed = z;
        this.points = list;
        this.highlighted = z;
        this.growsFromStart = z2;
        this.absorbedMarkers = set;
    }

    // Bits of mask i select which values are taken from outlineChain instead of the arguments.
    public static OutlineChain copy(OutlineChain outlineChain, List arrayList, boolean z, boolean z2, Set linkedHashSet, int i) {
        // Example: insertVertex passes 14 (2|4|8), so only the new list replaces the old one.
        // removeVertex passes 12 (4|8), which replaces both the list and closed.
        List list = arrayList;
        if ((i & 1) != 0) {
            list = outlineChain.vertices;
        }
        if ((i & 2) != 0) {
            z = outlineChain.closed;
        }
        if ((i & 4) != 0) {
            z2 = outlineChain.growsFromStart;
        }
        boolean z4 = z;
        Set set = linkedHashSet;
        if ((i & 8) != 0) {
            set = outlineChain.absorbedMarkers;
        }
        return new OutlineChain(list, z4, z2, set);
    }

    /** The session map's measurement reads these under its own names: whether it is closed, copy, insertVertex and appendVertex. */
    public final boolean isClosed() {
        return this.closed;
    }

    /** copy, under the name the fix's placeholder update calls it by. */
    public static OutlineChain copyWithDefaults(OutlineChain chain, List vertices, boolean closed, boolean growsFromStart, Set absorbed, int mask) {
        return copy(chain, vertices, closed, growsFromStart, absorbed, mask);
    }

    public static OutlineChain copyWith(OutlineChain chain, List vertices, boolean closed, boolean growsFromStart, Set absorbed, int mask) {
        return copy(chain, vertices, closed, growsFromStart, absorbed, mask);
    }

    public static OutlineChain insertVertexAt(OutlineChain chain, int index, GeoPoint point) {
        return insertVertex(chain, index, point);
    }

    /**
     * snappedTo is cast to JoinSeparator, so any other non-null NavSegment throws
     * ClassCastException.
     */
    public final OutlineChain addVertex(GeoPoint point, NavSegment snappedTo) {
        return appendVertex(point, (JoinSeparator) snappedTo);
    }

    public static OutlineChain insertVertex(OutlineChain outlineChain, int i, GeoPoint geoPoint) {
        List list = outlineChain.vertices;
        // Valid positions run from 0 to size inclusive, and size inserts at the end. Any other
        // index returns the chain unchanged.
        if (i < 0 || i > list.size()) {
            return outlineChain;
        }
        ArrayList arrayList = new ArrayList(list);
        // The inserted vertex gets null where appendVertex stores its JoinSeparator.
        arrayList.add(i, new ChainVertex(geoPoint, null));
        return copy(outlineChain, arrayList, false, false, null, 14);
    }

    public final boolean canRemoveVertex(int i) {
        // Removal needs at least three vertices, so a chain never drops below two. Example: size 3
        // with i = 1 gives true, while size 2 gives false for every index.
        return i >= 0 && i < this.vertices.size() && this.vertices.size() > 2;
    }

    public final OutlineChain appendVertex(GeoPoint geoPoint, JoinSeparator joinSeparator) {
        Number growthIndex = getGrowthIndex();
        List list = this.vertices;
        // The new point is compared with the growth end. When that is null (closed or empty
        // chain), the last vertex is used instead, which is itself null for an empty list.
        ChainVertex chainVertex = growthIndex != null ? (ChainVertex) list.get(growthIndex.intValue()) : null;
        if (chainVertex == null) {
            chainVertex = (ChainVertex) ListUtil.lastOrNull(list);
        }
        // A point within 0.05 of the reference vertex, as measured by DistanceUtil.distance, is
        // treated as a repeat and returns this.
        if (chainVertex != null && DistanceUtil.distance(chainVertex.coordinates, geoPoint) < 0.05d) {
            return this;
        }
        ChainVertex chainVertex2 = new ChainVertex(geoPoint, joinSeparator);
        // A chain growing from the start prepends the new vertex; otherwise it appends. Mask 14
        // keeps the closed flag, growth direction and markers.
        return this.growsFromStart ? copy(this, CollectionsKt.plus(CollectionsKt.listOf(chainVertex2), (Iterable) list), false, false, null, 14) : copy(this, CollectionsKt.plus((java.util.Collection) list, chainVertex2), false, false, null, 14);
    }

    public final boolean canJoinEnds(int i, int i2) {
        List list = this.vertices;
        // True only for an open chain of at least four vertices with two different indices, each
        // being the first or the last. Example: with size 5, (0,4) is true, while (0,0) and (1,4)
        // are false.
        return (this.closed || list.size() < 4 || i == i2 || !(i == 0 || i == CollectionsKt.getLastIndex(list)) || !(i2 == 0 || i2 == CollectionsKt.getLastIndex(list))) ? false : true;
    }

    public final Set segmentsAt(int i) {
        List list = this.vertices;
        if (i < 0 || i >= list.size() || list.size() < 2) {
            return SetsKt.emptySet();
        }
        boolean z = this.closed;
        // With n vertices, a closed chain has n segments (the last joins the final vertex back to
        // the first) and an open one has n-1. Segment k joins vertices k and k+1.
        int lastSegment = z ? list.size() - 1 : list.size() - 2;
        Set setBuilder = SetsKt.createSetBuilder();
        // Vertex i touches the segment before it (i-1) and the segment after it (i). Example: in
        // an open chain of 4 vertices, i = 3 gives {2}; in a closed chain of 4, i = 0 gives {3,
        // 0}.
        if (i > 0) {
            setBuilder.add(Integer.valueOf(i - 1));
        } else if (z) {
            setBuilder.add(Integer.valueOf(lastSegment));
        }
        if (i <= lastSegment) {
            setBuilder.add(Integer.valueOf(i));
        }
        return SetsKt.build(setBuilder);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineChain)) {
            return false;
        }
        OutlineChain outlineChain = (OutlineChain) obj;
        // points and highlighted are the same values as vertices and closed, so comparing these
        // four fields covers the whole state; hashCode mixes the same four.
        return Objects2.equal(this.vertices, outlineChain.vertices) && this.closed == outlineChain.closed && this.growsFromStart == outlineChain.growsFromStart && Objects2.equal(this.absorbedMarkers, outlineChain.absorbedMarkers);
    }

    public final Integer getGrowthIndex() {
        List list = this.vertices;
        if (this.closed || list.isEmpty()) {
            return null;
        }
        // For an open, non-empty chain the growth end is 0 when growing from the start, else the
        // last index.
        return this.growsFromStart ? 0 : Integer.valueOf(CollectionsKt.getLastIndex(list));
    }

    /** Whether index is the first or the last vertex (a chain's two ends). */
    public final boolean getAtEndpoints(int index) {
        return index == 0 || index == CollectionsKt.getLastIndex(this.vertices);
    }

    /** getGrowthIndex, as the outline's long press asks for it. */
    public final Integer getGrowthEndIndex() {
        return getGrowthIndex();
    }

    /** The vertex the ruler is marked at on the session map: the end it grows from (getGrowthIndex). */
    public final Integer getSelectedIndex() {
        return getGrowthIndex();
    }

    public final boolean canClose() {
        return !this.closed && this.vertices.size() >= 3;
    }

    /** canClose under the name the contour editor's card asks it by. */
    public final boolean canBeClosed() {
        return canClose();
    }

    public final int hashCode() {
        return this.absorbedMarkers.hashCode() + HashUtils.mix(HashUtils.mix(this.vertices.hashCode() * 31, 31, this.closed), 31, this.growsFromStart);
    }

    public final Integer getFixedEndIndex() {
        List list = this.vertices;
        // The fixed end is opposite the growth end and is null for closed chains or fewer than two
        // vertices. Example: 3 vertices growing at the end gives 0.
        if (this.closed || list.size() < 2) {
            return null;
        }
        return this.growsFromStart ? Integer.valueOf(CollectionsKt.getLastIndex(list)) : 0;
    }

    public final List connectedIndices(int i) {
        // Returns nothing for any vertex that canRemoveVertex rejects, so chains of two or fewer
        // vertices always yield an empty list.
        if (!canRemoveVertex(i)) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        boolean z = this.closed;
        if (!z) {
            List list = this.vertices;
            // An end of an open chain with at least four vertices is also linked to the opposite
            // end. Example: open, size 4, i = 0 gives neighbours [1] plus 3, so [1, 3].
            if ((i == 0 || i == CollectionsKt.getLastIndex(list)) && list.size() >= 4) {
                arrayList.add(Integer.valueOf(i == 0 ? list.size() - 1 : 0));
            }
        }
        return CollectionsKt.distinct(CollectionsKt.plus(neighborIndices(i), (Iterable) arrayList));
    }

    /** coordinates, as the map's fit reads the route's points. */
    public final ArrayList getRoutePoints() {
        return coordinates();
    }

    public final ArrayList coordinates() {
        List list = this.vertices;
        // A new list is built on each call, sized to the vertex count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ChainVertex) it.next()).coordinates);
        }
        return arrayList;
    }

    public final List neighborIndices(int i) {
        List list = this.vertices;
        if (i < 0 || i >= list.size() || list.size() < 2) {
            return CollectionsKt.emptyList();
        }
        // size holds the last index here. In a closed chain, vertex 0's previous is the last
        // vertex and the last vertex's next is 0.
        int size = list.size() - 1;
        List listBuilder = CollectionsKt.createListBuilder();
        boolean z = this.closed;
        if (i > 0) {
            listBuilder.add(Integer.valueOf(i - 1));
        } else if (z) {
            listBuilder.add(Integer.valueOf(size));
        }
        if (i < size) {
            listBuilder.add(Integer.valueOf(i + 1));
        } else if (z) {
            listBuilder.add(0);
        }
        // distinct drops repeats. Example: closed with 2 vertices and i = 0 collects [1, 1] and
        // returns [1].
        return CollectionsKt.distinct(CollectionsKt.build(listBuilder));
    }

    public final OutlineChain removeVertex(int i) {
        if (!canRemoveVertex(i)) {
            return this;
        }
        List list = this.vertices;
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            // The counter turns negative only after int overflow, which the helper reports.
            if (i2 < 0) {
                CellLists.throwIndexOverflow();
                throw null;
            }
            ChainVertex chainVertex = (ChainVertex) obj;
            if (i2 != i) {
                arrayList.add(obj);
            }
            i2 = i3;
        }
        // A closed chain stays closed only if at least three vertices remain. Example: removing
        // one of 3 closed vertices leaves 2 and an open chain.
        return copy(this, arrayList, this.closed && arrayList.size() >= 3, false, null, 12);
    }

    public final String toString() {
        return "OutlineChain(vertices=" + this.vertices + ", closed=" + this.closed + ", growsFromStart=" + this.growsFromStart + ", absorbedMarkers=" + this.absorbedMarkers + ")";
    }

    /** The line's segments on the plane laid round its first vertex (SegmentIndex.of; StateTask 5). */
    public final java.util.ArrayList segments() {
        return new java.util.ArrayList(SegmentIndex.of(this).segments.segments);
    }
}
