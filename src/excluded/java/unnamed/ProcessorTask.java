package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * One class serving several callbacks; the first field picks which typed arrays the second and
 * third fields hold.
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

   @Override
   public void accept(int x, int y, long timestamp, int dx, int dy, int tag, int flags, int extra) {
      int mode = this.first;
      Object counterArg = this.third;
      Object target = this.second;
      switch(mode) {
      default:
         // Other modes write into untyped arrays that are cast to int or long arrays per field.
         PointArrays arrays = (PointArrays)target;
         Ref.IntRef counter = (Ref.IntRef)counterArg;
         ((int[])arrays.xValues)[counter.element] = x;
         ((int[])arrays.yValues)[counter.element] = y;
         ((long[])arrays.timestamps)[counter.element] = timestamp;
         ((int[])arrays.dxValues)[counter.element] = dx & '\u0703';
         ((int[])arrays.dyValues)[counter.element] = dy;
         ((int[])arrays.tags)[counter.element] = tag;
         ((int[])arrays.flags)[counter.element] = flags;
         ((int[])arrays.extras)[counter.element] = extra;
         // The counter advances only after all eight fields are written.
         counter.element++;
      }

   }
}
