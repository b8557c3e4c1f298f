/*
 * Disposes a pending entry in a TaskState ring. Under the buffer's lock, it acts only if the
 * entry's index has not fallen behind the head and its slot still holds this task; it then empties
 * the slot and lets the buffer clean up its tail.
 */
package unnamed;

public final class RingBufferRemoveTask implements Disposer {
   public final TaskState buffer;
   public final long      index;
   public final Object    item;
   public final ResumeHandle queue;

   public RingBufferRemoveTask(TaskState buffer, long index, Object item, ResumeHandle queue) {
      this.buffer = buffer;
      this.index  = index;
      this.item   = item;
      this.queue  = queue;
   }

   @Override
   public final void dispose() {
      TaskState buffer = this.buffer;
      synchronized (buffer) {
         if (this.index >= buffer.head()) {
            Object[] slots = buffer.slots;

            slots.getClass();
            long index = this.index;
            // Masking maps the absolute index into the ring, e.g. index 13 with 8 slots gives slot
            // 5; any other occupant leaves the slot untouched.
            if (slots[(int) index & slots.length - 1] != this) {
               return;
            }
            CoroutineUtils.setSlot(slots, index, CoroutineUtils.EMPTY_SLOT);
            buffer.cleanupTail();
            return;
         }
      }
   }
}
