/*
 * One coroutine body class serves six separate suspend tasks, selected by task2State and fed by up
 * to four untyped slots. invoke calls create to make a fresh copy and then runs invokeSuspend on
 * that copy at once. Kinds 0 and 1 take the coroutine scope as first inside create, while kinds 2
 * to 5 carry first over from the instance that was built. The tasks launch jobs, write to a Uri
 * stream, move a polyline's start to a GPS fix, stop a recording session, plan an import of points
 * and shapes, and decode a track preview into a SessionSummary.
 */
package unnamed;

import kotlin.Result;

import kotlin.io.CloseableKt;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineTask2 extends SuspendLambda
    implements Function2 {

  /**
   * Selects which of the six bodies create and invokeSuspend run. It is fixed at construction and
   * copied into each instance that create makes.
   */
  public final int task2State;
  /**
   * Not final because create sets it after construction for kinds 0 and 1, where it holds the
   * coroutine scope. The other kinds fill it through the six-argument constructor.
   */
  public Object first;
  /**
   * These slots hold the task's inputs. Their types differ by kind, as the casts in create show.
   */
  public final Object second;
  public final Object third;
  public final Object fourth;

  public CoroutineTask2(
      Object first,
      Object second,
      Object third,
      Object fourth,
      Continuation continuation,
      int task2State) {
    super(2, continuation);
    this.task2State = task2State;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * This form leaves first null. create uses it only for kinds 0 and 1, and assigns first
   * immediately afterwards.
   */
  public CoroutineTask2(
      Object second, Object third, Object fourth, Continuation continuation, int task2State) {
    super(2, continuation);
    this.task2State = task2State;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    int kind = this.task2State;
    Unit unit = Unit.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation cont = (Continuation) continuation;
    switch (kind) {
      case 0:
      case 2:
      case 4:
        {
          ((CoroutineTask2) this.create(cont, coroutineScope)).invokeSuspend(unit);
          return unit;
        }
      default:
        return ((CoroutineTask2) this.create(cont, coroutineScope)).invokeSuspend(unit);
    }
  }

  @Override
  public final Continuation create(Continuation continuation, Object value) {
    int kind = this.task2State;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    switch (kind) {
      case 0:
        {
          CoroutineTask2 task =
              new CoroutineTask2(
                  (StringReceiver) second,
                  (SegmentRange) third,
                  (ViewportBinding) fourth,
                  continuation,
                  0);
          task.first = value;
          return task;
        }
      case 1:
        {
          CoroutineTask2 task =
              new CoroutineTask2(
                  (Context) second, (Uri) third, (MutableState) fourth, continuation, 1);
          task.first = value;
          return task;
        }
      case 2:
        return new CoroutineTask2(
            (LocationSample2) this.first,
            (MutableState) second,
            (MutableState) third,
            (MutableState) fourth,
            continuation,
            2);
      case 3:
        return new CoroutineTask2(
            (PlanInput) this.first,
            (List) second,
            (List) third,
            (PointSet) fourth,
            continuation,
            3);
      case 4:
        return new CoroutineTask2(
            (RecordingSession) this.first,
            (Supplier) second,
            (MutableState) third,
            (ClockSink) fourth,
            continuation,
            4);
      default:
        return new CoroutineTask2(
            (TrackRecord) this.first,
            (SessionEntity) second,
            (MapPoint) third,
            (String) fourth,
            continuation,
            5);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int kind = this.task2State;
    Object unit = Unit.INSTANCE;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    switch (kind) {
      // Launches two child jobs in the scope with UNDISPATCHED start, so each runs in the current
      // thread until its first suspension before launch returns. The contour loader starts first.
      case 0:
        {
          CoreUtils.throwOnFailure(result);
          CoroutineScope scope = (CoroutineScope) this.first;
          StringReceiver receiver = (StringReceiver) second;
          SegmentRange range = (SegmentRange) third;
          ContourLoader loader = new ContourLoader(receiver, range, null, 0);
          CoroutineStart start = CoroutineStart.UNDISPATCHED;
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, loader);
          ViewportBinding binding = (ViewportBinding) fourth;
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new SuspendBlock(receiver, binding, null, 14));
          return unit;
        }
      // Returns true when the stream opens, the writer held in the state runs, and the stream
      // closes without a throw; otherwise it returns false. A null stream fails requireNonNull,
      // and that also yields false.
      case 1:
        {
          CoroutineScope scope = (CoroutineScope) this.first;
          CoreUtils.throwOnFailure(result);
          Context context = (Context) second;
          Uri uri = (Uri) third;
          ReadableState writerState = (MutableState) fourth;
          Object outcome = unit;
          try {
            Closeable closeable = FileShareUtils.openOutputStreamOrNull(context, uri);
            Objects.requireNonNull(closeable);
            try {
              Set ignored = SharedConstants.DEFAULT_SET;
              ((Transform) writerState.getValue()).transform(closeable);
            } catch (Throwable e1) {
              // closeFinally closes the stream while keeping the writer's throwable as the one
              // rethrown. The outer catch then turns it into a failure.
              CloseableKt.closeFinally(closeable, e1);
              throw e1;
            }
            closeable.close();
          } catch (Throwable e) {
            outcome = new Result.Failure(e);
          }
          return !(outcome instanceof Result.Failure);
        }
      // Runs only while pending is true and a sample exists. A non-GPS sample leaves pending true,
      // so a later fix can still apply. A GPS sample always clears pending, and it also replaces
      // the path's first point when the path is a Polyline and the count in the fourth state is
      // zero or less.
      case 2:
        {
          MutableState path = (MutableState) third;
          CoreUtils.throwOnFailure(result);
          MutableState pending = (MutableState) second;
          if ((Boolean) pending.getValue()) {
            LocationSample2 sample = (LocationSample2) this.first;
            if (sample != null) {
              if (!sample.isFromGps()) {
                sample = null;
              }
              if (sample != null) {
                PathState value = (PathState) path.getValue();
                Polyline polyline;
                if (value instanceof Polyline) {
                  polyline = (Polyline) value;
                } else {
                  polyline = null;
                }
                if (polyline != null && ((SampleCount) ((MutableState) fourth).getValue()).count <= 0) {
                  // For example, points [A, B, C] with sample coordinate S become [S, B, C], and a
                  // one-point path [A] becomes [S].
                  ArrayList list =
                      (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(sample.coordinate), CollectionsKt.drop(polyline.points, 1));
                  path.setValue(new Polyline(list));
                  pending.setValue(Boolean.FALSE);
                } else {
                  pending.setValue(Boolean.FALSE);
                }
              }
            }
          }
          return unit;
        }
      // Builds an ImportPlan from imported points and shapes. Each point becomes a reference
      // either to an existing marker at its position or to a new marker. A new point within 1
      // metre of an earlier new point is merged into that point. Shapes are then resolved against
      // these references.
      case 3:
        {
          CoreUtils.throwOnFailure(result);
          PlanInput data = (PlanInput) this.first;
          List markers = (List) second;
          Iterable existingShapes = (List) third;
          PointSet options = (PointSet) fourth;
          // One time value is read before the loop, so every new marker from this import gets the
          // same timestamp.
          long currentTimeMillis = System.currentTimeMillis();
          List shapes = data.shapes;
          List points = data.points;
          ImportedPoint origin = (ImportedPoint) CollectionUtils.firstOrNull(points);
          SkippedShape skipped = SkippedShape.INSTANCE;
          List empty = CollectionsKt.emptyList();
          // With no points, origin is null and control jumps to the end: every shape is skipped
          // and both lists are empty.
          if (origin != null) {
            int size = points.size();
            ArrayList refs = new ArrayList<>(size);
            ArrayList newMarkers = new ArrayList<>();
            // The first imported point is the origin of the planar offsets used to bucket new
            // points.
            GeoPoint originPoint = new GeoPoint(origin.latitude, origin.longitude);
            // grid cells of 4 units, keyed by packed cell coordinates, holding indices into newPositions
            HashMap grid = new HashMap<>();
            ArrayList newPositions = new ArrayList<>();
            for (ImportedPoint point : (List<ImportedPoint>) points) {
              GeoPoint position = new GeoPoint(point.latitude, point.longitude);
              // A marker already at this position takes precedence over creating a new one, and it
              // is referenced by id.
              MapPoint existing = SharedUtils.findMarkerAt(markers, options, position, null);
              if (existing == null) {
                PlanarOffset offset = CoreUtils.toPlanar(originPoint, position);
                // Cells come from dividing the offset by 4 and flooring, so negative values round
                // down. Offset (9.5, -0.3) falls in cell (2, -1).
                Long cellX = (long) Math.floor(offset.x / 4.0);
                Long cellY = (long) Math.floor(offset.y / 4.0);
                ValuePair cell = new ValuePair(cellX, cellY);
                long cellXValue = ((Number) cell.first).longValue();
                long cellYValue = ((Number) cell.second).longValue();
                Integer found = null;
                search:
                for (int dx = -1; dx < 2; dx++) {
                  for (int dy = -1; dy < 2; dy++) {
                    Iterable bucket =
                        (List) grid.get(cellYValue + dy & 0xffffffffL ^ cellXValue + dx << 32);
                    if (bucket != null) {
                      Iterator iterator = bucket.iterator();
                      while (iterator.hasNext()) {
                        int index = ((Number) iterator.next()).intValue();
                        Object candidate = newPositions.get(index);
                        if (GeoMath.distanceMeters(position, (GeoPoint) candidate) <= 1.0) {
                          found = index;
                          break search;
                        }
                      }
                    }
                  }
                }
                // A merged point reuses the earlier new marker's index. No marker is added, and
                // refs holds that index twice.
                if (found != null) {
                  int index = found;
                  refs.add(new NewPointRef(index));
                } else {
                  int index = newMarkers.size();
                  newMarkers.add(MarkerFactory.fromImported(point, currentTimeMillis));
                  // newMarkers and newPositions grow together, so the new marker's index must
                  // equal the number of stored positions. Otherwise an illegal state is raised.
                  if (index == newPositions.size()) {
                    PlanarOffset offset2 = CoreUtils.toPlanar(originPoint, position);
                    Long cellX2 = (long) Math.floor(offset2.x / 4.0);
                    Long cellY2 = (long) Math.floor(offset2.y / 4.0);
                    ValuePair cell2 = new ValuePair(cellX2, cellY2);
                    long cellXValue2 = ((Number) cell2.first).longValue();
                    long cellYValue2 = ((Number) cell2.second).longValue();
                    newPositions.add(position);
                    // The cell is recomputed from the same offset, so it matches the cell searched
                    // above.
                    Long key = cellXValue2 << 32 ^ cellYValue2 & 0xffffffffL;
                    Object bucket = grid.get(key);
                    if (bucket == null) {
                      bucket = new ArrayList<>(1);
                      grid.put(key, bucket);
                    }
                    ((Collection) bucket).add(index);
                    refs.add(new NewPointRef(index));
                  } else {
                    Errors.throwIllegalState("founded markers are remembered in the order they are made");
                    return null;
                  }
                }
              } else {
                long id = existing.id;
                refs.add(new ExistingPointRef(id));
              }
            }
            List results;
            if (shapes.isEmpty()) {
              results = empty;
            } else {
              // Existing markers are indexed by id and existing shapes by their set of marker ids.
              // Both maps start with at least 16 slots.
              int markerCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markers, 10));
              LinkedHashMap markersById =
                  new LinkedHashMap<>(markerCapacity < 16 ? 16 : markerCapacity);
              for (Object marker : markers) {
                markersById.put(((MapPoint) marker).id, marker);
              }
              int shapeCapacity =
                  MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existingShapes, 10));
              LinkedHashMap shapesByMarkers =
                  new LinkedHashMap<>(shapeCapacity >= 16 ? shapeCapacity : 16);
              for (Object shape : existingShapes) {
                shapesByMarkers.put(CollectionUtils.toSet(((ExistingShape) shape).markerIds()), shape);
              }
              // keyOf gives the key for each point index. Indices that share a key are treated as
              // the same point within a shape and within seenKeys.
              ListLookup keyOf = new ListLookup(2, refs);
              // Holds the key set of each shape already accepted, so a later shape over the same
              // set is skipped.
              HashSet seenKeys = new HashSet<>();
              ArrayList resolved = new ArrayList<>(IterableUtils.collectionSizeOrDefault(shapes, 10));
              results = resolved;
              for (ImportedShape shape : (Iterable<ImportedShape>) shapes) {
                Iterable indices = shape.pointIndices;
                boolean closed = shape.closed;
                // Keeps the first index for each key, in order. Indices [0, 1, 0, 2] with a
                // distinct key per index become [0, 1, 2].
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object index : indices) {
                  if (seen.add(keyOf.transform(index))) {
                    distinct.add(index);
                  }
                }
                HashSet keys = new HashSet<>();
                int distinctCount = distinct.size();
                for (int i = 0; i < distinctCount; i++) {
                  keys.add(keyOf.transform(distinct.get(i)));
                }
                ArrayList positions =
                    new ArrayList<>(IterableUtils.collectionSizeOrDefault(distinct, 10));
                for (int i = 0; i < distinctCount; i++) {
                  // An existing reference takes its position from the marker with that id, or null
                  // when no marker has that id. A new reference takes its position from the new
                  // marker at its index.
                  PointRef ref = (PointRef) refs.get((Integer) distinct.get(i));
                  GeoPoint position;
                  if (ref instanceof ExistingPointRef) {
                    MapPoint marker = (MapPoint) markersById.get(((ExistingPointRef) ref).id);
                    if (marker != null) {
                      position = new GeoPoint(marker.latitude, marker.longitude);
                    } else {
                      position = null;
                    }
                  } else {
                    if (!(ref instanceof NewPointRef)) {
                      ThrowHelpers.failNoWhenBranchMatched();
                      return null;
                    }
                    MapPoint marker = (MapPoint) newMarkers.get(((NewPointRef) ref).index);
                    position = new GeoPoint(marker.latitude, marker.longitude);
                  }
                  positions.add(position);
                }
                Object shapeResult;
                // An open shape needs at least 2 distinct points and a closed shape at least 3. So
                // [0, 1] is skipped when closed but continues when open.
                if (distinct.size() >= 2 && (!closed || distinct.size() >= 3)) {
                  boolean hasMissing = false;
                  for (int i = 0; i < positions.size(); i++) {
                    if (positions.get(i) == null) {
                      hasMissing = true;
                      break;
                    }
                  }
                  // A single missing position skips the whole shape instead of dropping that one
                  // point.
                  if (hasMissing) {
                    shapeResult = skipped;
                  } else {
                    ArrayList nonNull = new ArrayList<>();
                    int positionCount = positions.size();
                    for (int i = 0; i < positionCount; i++) {
                      Object position = positions.get(i);
                      if (position != null) {
                        nonNull.add(position);
                      }
                    }
                    // The shape is kept only when validate returns null and its key set is new.
                    // Because the add runs only after validation passes, an invalid shape does not
                    // claim its key set. If an existing shape has an equal marker-id set, it is
                    // matched; otherwise the shape becomes a NewShape.
                    if (ShapeValidator.validate(nonNull, closed) == null && seenKeys.add(keys)) {
                      ExistingShape match = (ExistingShape) shapesByMarkers.get(keys);
                      shapeResult = match != null ? new MatchedShape(match, distinct) : new NewShape(distinct);
                    } else {
                      shapeResult = skipped;
                    }
                  }
                } else {
                  shapeResult = skipped;
                }
                // Adds one entry per imported shape, skipped or not, in input order, so results
                // line up with data.shapes.
                resolved.add(shapeResult);
              }
            }
            return new ImportPlan(refs, newMarkers, results);
          }
          // Without points, every shape maps to skipped, keeping one entry per shape.
          ArrayList results = new ArrayList<>(IterableUtils.collectionSizeOrDefault(shapes, 10));
          for (Object shape : shapes) {
            results.add(skipped);
          }
          return new ImportPlan(empty, empty, results);
        }
      // When the third state is false, stops the recording session. The current time goes to the
      // ClockSink only if a session was active; then active is cleared and the supplier is called.
      // When the state is true, nothing happens.
      case 4:
        {
          RecordingSession session = (RecordingSession) this.first;
          CoreUtils.throwOnFailure(result);
          if (!(Boolean) ((MutableState) third).getValue()) {
            if (session.getActive() != null) {
              ((ClockSink) fourth).accept(System.currentTimeMillis());
            }
            session.setActive(null);
            ((Supplier) second).get();
          }
          return unit;
        }
      // Decodes the record's preview bytes into segments, then combines them into a SessionSummary
      // with the record's statistics, the session's distance and elapsed time, the point and the
      // name. A null preview throws at requireNonNull.
      default:
        {
          CoreUtils.throwOnFailure(result);
          TrackRecord record = (TrackRecord) this.first;
          SessionEntity session = (SessionEntity) second;
          MapPoint point = (MapPoint) third;
          String name = (String) fourth;
          long id = record.id;
          int markerCount = record.markerCount;
          int reachedMarkerCount = record.reachedMarkerCount;
          double distanceMeters = session.distanceMeters;
          long elapsedMillis = AppUiUtils.computeElapsedMillis(session);
          long trackedMillis = record.trackedMillis;
          double averageSpeed = record.averageSpeed;
          double medianSpeed = record.medianSpeed;
          double maxSpeed = record.maxSpeed;
          Float averageAccuracy = record.averageAccuracy;
          Float bestAccuracy = record.bestAccuracy;
          Float worstAccuracy = record.worstAccuracy;
          boolean hasRecordingGaps = record.hasRecordingGaps;
          int mergedRecordingCount = record.mergedRecordingCount;
          int pressurePointCount = record.pressurePointCount;
          Float minPressure = record.minPressure;
          Float maxPressure = record.maxPressure;
          Float averagePressure = record.averagePressure;
          byte[] preview = record.previewData;
          Objects.requireNonNull(preview);
          VarintBuffer buffer = new VarintBuffer(preview);
          // Only format version 1 is accepted. Any other version is rejected through
          // failIllegalArgument.
          int version = buffer.readBoundedVarint(Integer.MAX_VALUE, "track preview format version");
          if (version == 1) {
            int segmentCount = buffer.readBoundedVarint(32768, "preview segment count");
            ArrayList segments = new ArrayList<>(segmentCount);
            // Latitude, longitude and timestamp are running totals declared outside the segment
            // loop, so deltas carry across segment boundaries.
            long timestamp = 0L;
            int totalPoints = 0;
            int latitude = 0;
            int longitude = 0;
            for (int segment = 0; segment < segmentCount; segment++) {
              // Tag 0 means no break, 1 means a recording gap and 2 means a merge seam. Any other
              // tag is rejected.
              int tag = buffer.readBoundedVarint(Integer.MAX_VALUE, "preview break tag");
              TrackSegment breakType;
              if (tag != 0) {
                if (tag != 1) {
                  if (tag != 2) {
                    ThrowHelpers.failIllegalState(StringConcat.concat("unknown preview break tag ", tag));
                    return null;
                  }
                  breakType = TrackSegment.MERGE_SEAM;
                } else {
                  breakType = TrackSegment.RECORDING_GAP;
                }
              } else {
                breakType = null;
              }
              // The bound shrinks by the number of points already read, which keeps the total
              // across all segments within 65536. After 65000 points, the next segment may hold at
              // most 536.
              int pointCount = buffer.readBoundedVarint(65536 - totalPoints, "preview point count");
              totalPoints += pointCount;
              ArrayList points = new ArrayList<>(pointCount);
              for (int i = 0; i < pointCount; i++) {
                // Each coordinate is the previous value plus a zigzag-decoded delta, added through
                // a check that names the field.
                latitude =
                    NumberParsing.addDeltaChecked(
                        latitude, ZigZag.decode(buffer.readVarint("preview latitude delta")), "latitude");
                longitude =
                    NumberParsing.addDeltaChecked(
                        longitude, ZigZag.decode(buffer.readVarint("preview longitude delta")), "longitude");
                long timestampDelta = ZigZag.decode(buffer.readVarint("preview timestamp delta"));
                try {
                  // addExact throws on long overflow, and that is reported as an illegal state
                  // instead of wrapping around.
                  timestamp = Math.addExact(timestamp, timestampDelta);
                } catch (ArithmeticException e1) {
                  Errors.throwIllegalState("preview timestamp delta overflow");
                  return null;
                }
                // Ramps are stored from 0 to 65535 and scaled to 0 to 1: 65535 gives 1.0 and 32768
                // gives about 0.5.
                int distanceRamp = buffer.readBoundedVarint(65535, "preview distance ramp");
                int speedRamp = buffer.readBoundedVarint(65535, "preview speed ramp");
                long speed = buffer.readVarint("preview speed");
                // The varint arrives as a signed long, so a value with the top bit set is negative
                // here. It is rejected, and the message shows it as unsigned.
                if (speed < 0L) {
                  ThrowHelpers.failIllegalArgument(
                      "preview speed out of range: ".concat(Long.toUnsignedString(speed, 10)));
                  return null;
                }
                // Coordinates are in units of 1e-7 degrees, so 523456789 gives 52.3456789. Speed
                // is in hundredths, so 1234 gives 12.34.
                GeoPoint position = new GeoPoint(latitude / 1E07, longitude / 1E07);
                points.add(
                    new PreviewPoint(
                        position, timestamp, distanceRamp / 65535.0F, speedRamp / 65535.0F, speed / 100.0));
              }
              segments.add(new PreviewSegment(points, breakType));
            }
            // Every byte must be consumed. Any bytes left after the last segment are rejected as
            // trailing.
            if (buffer.pos >= buffer.buf.length) {
              return new SessionSummary(
                  id,
                  markerCount,
                  reachedMarkerCount,
                  point,
                  name,
                  distanceMeters,
                  elapsedMillis,
                  trackedMillis,
                  averageSpeed,
                  medianSpeed,
                  maxSpeed,
                  averageAccuracy,
                  bestAccuracy,
                  worstAccuracy,
                  hasRecordingGaps,
                  mergedRecordingCount,
                  pressurePointCount,
                  minPressure,
                  maxPressure,
                  averagePressure,
                  segments);
            }
            Errors.throwIllegalState("trailing bytes after encoded payload");
          } else {
            ThrowHelpers.failIllegalArgument(StringConcat.concat("unknown track preview format ", version));
          }
          return null;
        }
    }
  }
}
