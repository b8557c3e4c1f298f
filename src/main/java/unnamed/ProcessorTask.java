package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * One class serving several callbacks; the first field picks which typed arrays the second and
 * third fields hold.
 * Mode 0 is the point sink of PointChunkReader, any other mode fills the track batch of the
 * history export (SnapshotStateHolder's buffers); as a request, it steps an animation run
 * (AnimationRun) on a shared frame time (FrameTime).
 */
public final class ProcessorTask implements LocationSink, Request2 {
   public final int first;
   public final Object second;
   public final Object third;

   public ProcessorTask(int first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public void accept(int x, int y, long timestamp, int dx, int dy, int tag, int flags, int extra) {
      int mode = this.first;
      Object counterArg = this.third;
      Object target = this.second;
      switch(mode) {
      case 0:
         PointChunkReader reader = (PointChunkReader)target;
         Ref.IntRef index = (Ref.IntRef)counterArg;
         // Mode 0 writes into the reader's own typed arrays.
         reader.xValues[index.element] = x;
         reader.yValues[index.element] = y;
         reader.timestamps[index.element] = timestamp;
         reader.dxValues[index.element] = dx;
         reader.dyValues[index.element] = dy;
         reader.tags[index.element] = tag;
         reader.flags[index.element] = flags;
         reader.extras[index.element] = extra;
         index.element++;
         break;
      default:
         // Other modes write into untyped arrays that are cast to int or long arrays per field.
         SnapshotStateHolder arrays = (SnapshotStateHolder)target;
         Ref.IntRef counter = (Ref.IntRef)counterArg;
         ((int[])arrays.table)[counter.element] = x;
         ((int[])arrays.modifiers)[counter.element] = y;
         ((long[])arrays.states)[counter.element] = timestamp;
         ((int[])arrays.pendingSet)[counter.element] = dx & '\u0703';
         ((int[])arrays.removals)[counter.element] = dy;
         ((int[])arrays.additions)[counter.element] = tag;
         ((int[])arrays.placements)[counter.element] = flags;
         ((int[])arrays.deferred)[counter.element] = extra;
         // The counter advances only after all eight fields are written.
         counter.element++;
      }

   }

   /**
    * Advances the animation at most once per call and returns true once finished, so later calls
    * do nothing.
    */
   @Override
   public boolean step() {
      AnimationRun run = (AnimationRun)this.second;
      FrameTime time = (FrameTime)this.third;
      boolean finished = run.finished;
      if (!finished) {
         run.update();
         // Updates the shared frame time before computing the advance target, so the run sees the
         // latest clock.
         time.value = FrameTime.combine(run.clock, time.value);
         long start = run.startTime;
         long value = time.value;
         long offset = time.offset;
         // The run is finished when advance reports no further progress.
         finished = !run.advance(start, value + offset);
         run.finished = finished;
      }

      return finished;
   }
}
