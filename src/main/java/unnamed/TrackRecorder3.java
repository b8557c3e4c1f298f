/*
 * Keeps all its running state in holders and arrays passed in through the constructor, so it
 * carries state from one fix to the next and shares it with the code that created them. For each
 * fix, accept decodes the values, sends non-doubtful points to both proximity checkers, and
 * creates the buffer on the first fix. It then decides whether the point starts a new segment and
 * appends it. Only if the buffer actually grew does it update the totals, write them at the old
 * size index, and update the last point, time, speed and kind for the next call.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Feeds raw location fixes into a {@link TrackBuffer} and, for every point that is
 * stored, records the running distance, the speed-based distance estimate and the
 * elapsed time in parallel arrays.
 */
public final class TrackRecorder3 implements LocationSink {
   public final ProximityChecker leftSink;
   public final ProximityChecker rightSink;
   public final ObjectHolder segmentState;
   public final int bufferSize;
   public final ObjectHolder doubtState;
   public final LongHolder timestampState;
   public final ObjectHolder lastPointState;
   public final DoubleHolder distanceAccumulator;
   public final DoubleHolder speedAccumulator;
   public final Ref.FloatRef lastAccuracyState;
   public final DoubleHolder timeAccumulator;
   public final double[] distances;
   public final double[] speedDistances;
   public final double[] times;

   public TrackRecorder3(ProximityChecker leftSink, ProximityChecker rightSink, ObjectHolder segmentState, int bufferSize,
         ObjectHolder doubtState, LongHolder timestampState, ObjectHolder lastPointState,
         DoubleHolder distanceAccumulator, DoubleHolder speedAccumulator, Ref.FloatRef lastAccuracyState,
         DoubleHolder timeAccumulator, double[] distances, double[] speedDistances, double[] times) {
      this.leftSink = leftSink;
      this.rightSink = rightSink;
      this.segmentState = segmentState;
      this.bufferSize = bufferSize;
      this.doubtState = doubtState;
      this.timestampState = timestampState;
      this.lastPointState = lastPointState;
      this.distanceAccumulator = distanceAccumulator;
      this.speedAccumulator = speedAccumulator;
      this.lastAccuracyState = lastAccuracyState;
      this.timeAccumulator = timeAccumulator;
      this.distances = distances;
      this.speedDistances = speedDistances;
      this.times = times;
   }

   @Override
   public void accept(int latE7, int lonE7, long timestampMillis, int flags, int speedDecimeters,
         int speedAccuracyCenti, int verticalAccuracyCenti, int horizontalAccuracyCenti) {
      // bits 8..10 of the flags carry the point kind
      PointKind kind = DatabaseManager.findTrackPoint((flags & 0x700) >>> 8);
      // Doubtful points reach neither proximity checker and never add distance, speed or time.
      boolean render = kind.isDoubtful();
      // Coordinates arrive as degrees times 10^7: 473000000 becomes 47.3.
      GeoPoint p = new GeoPoint(latE7 / 1E07, lonE7 / 1E07);
      if (!render) {
         this.leftSink.accept(p);
         this.rightSink.accept(p);
      }

      TrackBuffer buffer = (TrackBuffer) this.segmentState.value;
      // The buffer is created lazily, seeded with the first point, and kept in segmentState for
      // later calls.
      if (buffer == null) {
         buffer = new TrackBuffer(this.bufferSize, p);
         this.segmentState.value = buffer;
      }

      int knowSize = buffer.size;
      TrackSegment segment;
      // Segment choice: the first point has none. A change of kind gives DOUBT, and flag value 2
      // gives MERGE_SEAM. Otherwise it is RECORDING_GAP, unless flag value 1 is clear and time has
      // not gone backwards. For example, the same kind with flags 0 and time 1000 after 900 gives
      // null; flags 1 gives RECORDING_GAP.
      if (knowSize != 0) {
         if (kind != this.doubtState.value) {
            segment = TrackSegment.DOUBT;
         } else if ((flags & 2) == 0) {
            segment = TrackSegment.RECORDING_GAP;
            if ((flags & 1) == 0 && timestampMillis >= this.timestampState.value) {
               segment = null;
            }
         } else {
            segment = TrackSegment.MERGE_SEAM;
         }
      } else {
         segment = null;
      }

      Float accuracy;
      // -1 marks a missing accuracy and becomes NaN below. Otherwise hundredths become meters: 350
      // becomes 3.5.
      if (horizontalAccuracyCenti == -1) {
         accuracy = null;
      } else {
         accuracy = horizontalAccuracyCenti / 100.0F;
      }
      TrackBuffer.addPointDefaults(
         buffer,
         p,
         timestampMillis,
         segment,
         accuracy != null ? accuracy.floatValue() : Float.NaN,
         kind,
         56
      );
      // The buffer may drop the point. Only when it grew are the totals and arrays updated, and
      // knowSize is then the new point's index.
      if (buffer.size > knowSize) {
         float speed;
         // -1 marks a missing speed. Decimeters per second become meters per second: 123 becomes
         // 12.3.
         if (speedDecimeters == -1) {
            speed = Float.NEGATIVE_INFINITY;
         } else {
            speed = speedDecimeters / 10.0F;
         }
         GeoPoint previous = (GeoPoint) this.lastPointState.value;
         // Totals grow only on a continuous step between two non-doubtful points after a stored
         // previous point. A segment break copies the previous totals unchanged.
         if (knowSize > 0 && segment == null && !render && previous != null) {
            double bx = GeoMath.distanceMeters(previous, p);
            this.distanceAccumulator.value += bx;
            // Elapsed seconds: 1500 ms gives 1.5. The estimated speed times the seconds adds a
            // distance, and a zero interval skips this so that no zero time enters the estimate.
            double aSpeed = (timestampMillis - this.timestampState.value) / 1000.0;
            if (aSpeed > 0.0) {
               double before = this.speedAccumulator.value;
               this.speedAccumulator.value = Flows.estimateSpeed(
                     bx,
                     aSpeed,
                     this.lastAccuracyState.element,
                     speed,
                     speedAccuracyCenti == -1 ? Float.NEGATIVE_INFINITY : speedAccuracyCenti / 100.0F,
                     verticalAccuracyCenti == -1 ? Float.NEGATIVE_INFINITY : verticalAccuracyCenti / 100.0F
                  ) * aSpeed + before;
            }

            // A null segment here implies the timestamp did not go backwards, so this millisecond
            // delta is never negative.
            this.timeAccumulator.value += (double) (timestampMillis - this.timestampState.value);
         }

         // Each array needs room for every index the buffer can store.
         this.distances[knowSize] = this.distanceAccumulator.value;
         this.speedDistances[knowSize] = this.speedAccumulator.value;
         this.times[knowSize] = this.timeAccumulator.value;
         this.lastPointState.value = p;
         // Stores this fix's speed, which the next call passes to estimateSpeed.
         this.lastAccuracyState.element = speed;
         this.timestampState.value = timestampMillis;
         this.doubtState.value = kind;
      }
   }
}
