/*
 * Answers position queries against a chain of vertices and a list of contours, all in the packed
 * form that transform produces from offsets relative to origin. timeOf and positionAt convert
 * between geographic points and that packed form, and each search converts candidates with timeOf
 * before comparing distances with the caller's limit. findNearestSegment and nearestPlaceIndex
 * search the chain, and collectPlaceEdges builds direction guides around a vertex's neighbours.
 * probeOutline tries places, then contour segments, then placeProbe, in that order. The instance
 * keeps only its constructor arguments, and equals, hashCode and toString cover all nine of them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class RouteSnapshot implements TapTargets {
   public final StringResources4 strings;
   public final OutlineChain chain;
   public final GeoPoint origin;
   public final MapTransform2 transform;
   /**
    * Divisor that turns probeOutline's range into the radius passed to AppUiUtils.isWithinRadius.
    */
   public final float pixelsPerMeter;
   /**
    * May be null; hashCode counts a null value as 0.
    */
   public final PointSet markerField;
   public final List places;
   public final List contours;
   /**
    * Optional last resort for probeOutline when neither a place nor a contour segment is in range;
    * may be null.
    */
   public final ProbeCallback placeProbe;

   public RouteSnapshot(final StringResources4 strings, final OutlineChain chain, final GeoPoint origin, final MapTransform2 transform, final float pixelsPerMeter, final PointSet markerField, final List places, final List contours, final ProbeCallback placeProbe) {
      super();
      this.strings = strings;
      this.chain = chain;
      this.origin = origin;
      this.transform = transform;
      this.pixelsPerMeter = pixelsPerMeter;
      this.markerField = markerField;
      this.places = places;
      this.contours = contours;
      this.placeProbe = placeProbe;
   }

   /**
    * Packs a point by taking its offset from origin and passing it through transform; positionAt
    * runs the matching steps in the reverse order.
    */
   public final long timeOf(final GeoPoint point) {
      return this.transform.fromCoordinate(GeoMath.offsetBetween(this.origin, point));
   }

   public final GeoPoint positionAt(final long packed) {
      return GeoMath.translate(this.origin, this.transform.toCoordinate(packed));
   }

   /**
    * Returns the chain segment nearest to target within maxDistance, or null, as the index of that
    * segment's end vertex plus the matched position. maxDistance shrinks to each accepted
    * distance, so the nearest segment wins, and because the test is <= the later of two equally
    * near segments wins.
    */
   public final RouteHint findNearestSegment(float maxDistance, final long target) {
      List vertices = this.chain.vertices;
      ArrayList nodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(vertices, 10));

      for (Object item : vertices) {
         long packed = this.timeOf(((ChainVertex) item).coordinates);
         nodes.add(new Meters(packed));
      }

      // Fewer than two vertices form no segment, so the method falls through to null.
      if (nodes.size() >= 2) {
         int count;
         // A closed chain with at least three vertices also gets the wrap segment from the last
         // vertex back to vertex 0. A two-vertex closed chain is counted as open, since its wrap
         // segment would repeat its only segment.
         if (this.chain.closed && nodes.size() >= 3) {
            count = nodes.size();
         } else {
            count = nodes.size() - 1;
         }

         long bestPoint = 0L;
         int best = -1;

         for (int index = 0; index < count; ++index) {
            // The modulo matters only on the wrap segment, where index + 1 equals the size and
            // maps back to vertex 0.
            long projected = AppUiUtils.lerpTimestamp(((Meters) nodes.get(index)).packed, ((Meters) nodes.get((index + 1) % nodes.size())).packed, target);
            float distance = Meters.length(Meters.minus(projected, target));
            if (distance <= maxDistance) {
               best = index;
               bestPoint = projected;
               maxDistance = distance;
            }
         }

         if (best >= 0) {
            // best + 1 is the end vertex of the matched segment. Example: on a closed chain of
            // four vertices, a hit on the wrap segment (3 to 0) returns 4, one past the last
            // vertex.
            return new RouteHint(best + 1, this.positionAt(bestPoint));
         }
      }

      return null;
   }

   /**
    * Builds guides through each neighbour of nodeIdx: two axis-aligned guides tagged MERIDIAN and
    * PARALLEL, untagged directions from computeTangentNormals over the contours, and untagged
    * directions toward the neighbour's other neighbours, each with its perpendicular. nodeIdx is
    * left out of that second hop, so only edges that do not touch nodeIdx add directions.
    */
   public final List collectPlaceEdges(final int nodeIdx) {
      List collector = CollectionsKt.createListBuilder();
      OutlineChain chainRef = this.chain;
      Iterable neighbours = chainRef.neighborIndices(nodeIdx);
      List nodes = chainRef.vertices;

      for (Object element : neighbours) {
         int neighborIdx = ((Number) element).intValue();
         GeoPoint position = ((ChainVertex) nodes.get(neighborIdx)).coordinates;
         collector.add(new OutlineGuide(position, new Offset(0.0, 1.0), GridLineKind.MERIDIAN));
         collector.add(new OutlineGuide(position, new Offset(1.0, 0.0), GridLineKind.PARALLEL));
         ListIterator tangents = AppUiUtils.computeTangentNormals(position, this.contours).listIterator(0);

         while (tangents.hasNext()) {
            Offset dir = (Offset) tangents.next();
            collector.add(new OutlineGuide(position, dir, null));
         }

         ChainVertex node = (ChainVertex) CollectionsKt.getOrNull(nodes, neighborIdx);
         GeoPoint nodePosition;
         Iterable directionList;
         // If the neighbour has no usable coordinates, no second-hop directions are added for it.
         if (node != null && (nodePosition = node.coordinates) != null) {
            List directions = CollectionsKt.createListBuilder();
            Iterator further = chainRef.neighborIndices(neighborIdx).iterator();

            while (further.hasNext()) {
               int neighbor = ((Number) further.next()).intValue();
               if (neighbor != nodeIdx) {
                  Offset dOffset = GeoMath.eastNorth(nodePosition, ((ChainVertex) nodes.get(neighbor)).coordinates);
                  double north = dOffset.northMeters;
                  double east = dOffset.eastMeters;
                  // Example: a second-hop vertex 3 m east and 4 m north gives len 5, direction
                  // (0.6, 0.8) and perpendicular (-0.8, 0.6). Coincident vertices give len 0 and
                  // are skipped, so there is no division by zero.
                  double len = Math.hypot(east, north);
                  if (len > 0.0) {
                     // unit direction towards the neighbour and its perpendicular
                     directions.add(new Offset(east / len, north / len));
                     directions.add(new Offset(-north / len, east / len));
                  }
               }
            }

            directionList = CollectionsKt.build(directions);
         } else {
            directionList = CollectionsKt.emptyList();
         }

         for (Object item : directionList) {
            Offset it = (Offset) item;
            collector.add(new OutlineGuide(position, it, null));
         }
      }

      return CollectionsKt.build(collector);
   }

   /**
    * Resolves what lies at pathTime in three stages and returns the first that gives a result: a
    * place within rangePixels, then the nearest contour segment within rangePixels, then
    * placeProbe. Places are matched by first hit in list order, not by distance.
    */
   public final SegmentOffset probeOutline(float rangePixels, long pathTime) {
      Object found = null;

      for (Object element : this.places) {
         if (Meters.length(Meters.minus(this.timeOf(((SegmentOffset) element).position), pathTime)) <= rangePixels) {
            found = element;
            break;
         }
      }

      SegmentOffset place = (SegmentOffset) found;
      if (place != null) {
         return place;
      }

      GeoPoint center = this.positionAt(pathTime);
      // Radius for the rough isWithinRadius test, which drops whole contours before their segments
      // are examined. Example: 48 with pixelsPerMeter 2 gives 24.
      double range = rangePixels / this.pixelsPerMeter;
      String label = null;
      long labelTime = 0L;
      NodePair segment = null;
      // Starts at the range and shrinks to each accepted distance, so a later segment must be at
      // least as close to replace a match; ties go to the later segment.
      float bestDist = rangePixels;
      Iterator contourIterator = this.contours.iterator();

      while (contourIterator.hasNext()) {
         ItemModel overlay = (ItemModel) contourIterator.next();
         ArrayList points = overlay.points;
         if (points.size() >= 2 && AppUiUtils.isWithinRadius(overlay, center, range)) {
            int count;
            // Counts segments the same way as findNearestSegment: the wrap segment exists only for
            // closed contours with at least three points.
            if (overlay.closed && points.size() >= 3) {
               count = points.size();
            } else {
               count = points.size() - 1;
            }

            // Each end point's packed value is carried into prevTime for the next segment, so each
            // point is converted once. Point 0 is the exception and is converted again when a wrap
            // segment closes the contour.
            long prevTime = this.timeOf((GeoPoint) points.get(0));
            int index = 0;

            while (index < count) {
               Object start = points.get(index);
               ++index;
               Object end = points.get(index % points.size());
               NodePair pair = new NodePair(start, end);
               long endTime = this.timeOf((GeoPoint) end);
               long projected = AppUiUtils.lerpTimestamp(prevTime, endTime, pathTime);
               float dist = Meters.length(Meters.minus(projected, pathTime));
               if (dist <= bestDist) {
                  // label, labelTime and segment are assigned together, so a non-null label means
                  // segment is set too.
                  label = LabelText.from(overlay.label);
                  labelTime = projected;
                  segment = pair;
                  bestDist = dist;
               }

               prevTime = endTime;
            }
         }
      }

      SegmentOffset result;
      if (label == null) {
         result = null;
      } else {
         GeoPoint pos = this.positionAt(labelTime);
         LabelRef ref = new LabelRef(label);
         Offset normal;
         if (segment != null) {
            GeoPoint start = (GeoPoint) segment.first;
            GeoPoint end = (GeoPoint) segment.second;
            // Both ends are measured from pos, so dx and dy are the segment's east and north
            // extent. The value stored as normal is the unit vector running from start to end, or
            // null for a zero-length segment.
            Offset startOffset = GeoMath.offsetBetween(pos, start);
            Offset endOffset = GeoMath.offsetBetween(pos, end);
            double dx = endOffset.eastMeters - startOffset.eastMeters;
            double dy = endOffset.northMeters - startOffset.northMeters;
            double len = Math.hypot(dx, dy);
            if (len > 0.0) {
               normal = new Offset(dx / len, dy / len);
            } else {
               normal = null;
            }
         } else {
            normal = null;
         }

         result = new SegmentOffset(ref, pos, label, normal);
      }

      // The probe receives pathTime wrapped in Meters, together with the original rangePixels.
      if (result == null) {
         ProbeCallback probe = this.placeProbe;
         if (probe != null) {
            return (SegmentOffset) probe.invoke(new Meters(pathTime), rangePixels);
         }
         return null;
      }

      return result;
   }

   /**
    * Returns the index of the chain vertex nearest to target within maxDistance, or null. As in
    * findNearestSegment, the limit shrinks to each accepted distance and the later of two equally
    * near vertices wins.
    */
   public final Integer nearestPlaceIndex(float maxDistance, final long target) {
      Iterator iterator = this.chain.vertices.iterator();
      int index = 0;
      Integer nearest = null;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         int next = index + 1;
         // Throws if the running index wraps past Integer.MAX_VALUE, so a negative index is never
         // reported.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         float distance = Meters.length(Meters.minus(this.timeOf(((ChainVertex) item).coordinates), target));
         if (distance <= maxDistance) {
            nearest = index;
            maxDistance = distance;
         }

         index = next;
      }

      return nearest;
   }

   public boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof RouteSnapshot) {
            RouteSnapshot that = (RouteSnapshot)other;
            // pixelsPerMeter is compared with Float.compare, so NaN equals NaN and 0.0 differs
            // from -0.0. transform is compared with its own equals, so it must be non-null.
            if (Objects2.areEqual(this.strings, that.strings) && Objects2.areEqual(this.chain, that.chain) && Objects2.areEqual(this.origin, that.origin) && this.transform.equals(that.transform) && Float.compare(this.pixelsPerMeter, that.pixelsPerMeter) == 0 && Objects2.areEqual(this.markerField, that.markerField) && Objects2.areEqual(this.places, that.places) && Objects2.areEqual(this.contours, that.contours) && Objects2.areEqual(this.placeProbe, that.placeProbe)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Folds the fields in a fixed order with multiplier 31. markerField and placeProbe may be
      // null and then add 0, while strings, chain, origin and transform must be non-null.
      int markerHash = 0;
      int result = this.strings.hashCode();
      result = (result * 31 + this.chain.hashCode()) * 31;
      int next = (result + this.origin.hashCode()) * 31;
      result = (next + this.transform.hashCode()) * 31;
      result = HashUtils.mix(result, 31, this.pixelsPerMeter);
      PointSet markers = this.markerField;
      if (markers != null) {
         markerHash = markers.hashCode();
      }

      result = (result + markerHash) * 31;
      next = HashUtils.mix(result, 31, this.places);
      next = HashUtils.mix(next, 31, this.contours);
      result = 0;
      if (this.placeProbe != null) {
         result = this.placeProbe.hashCode();
      }

      return next + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed type name is OutlineSurface, not the class name.
      builder.append("OutlineSurface(strings=");
      builder.append(this.strings);
      builder.append(", chain=");
      builder.append(this.chain);
      builder.append(", origin=");
      builder.append(this.origin);
      builder.append(", transform=");
      builder.append(this.transform);
      builder.append(", pixelsPerMeter=");
      builder.append(this.pixelsPerMeter);
      builder.append(", markerField=");
      builder.append(this.markerField);
      builder.append(", places=");
      builder.append(this.places);
      builder.append(", contours=");
      builder.append(this.contours);
      builder.append(", placeProbe=");
      builder.append(this.placeProbe);
      builder.append(")");
      return builder.toString();
   }
}
