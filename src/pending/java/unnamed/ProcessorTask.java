package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * One class serving several callbacks; the first field picks which typed arrays the second and
 * third fields hold. Only mode 0, the point sink of PointChunkReader, is made; the other modes and
 * the animation step, whose creators are lost, stay in the remainder under src/excluded.
 */
public final class ProcessorTask implements LocationSink {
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
      default:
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
      }

   }
}
