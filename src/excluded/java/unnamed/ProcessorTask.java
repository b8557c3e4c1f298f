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
}
