/*
 * Snapshot record holding an ImmutableContent and a count. copyWithTime builds a record for
 * another time that carries over the value, while its count starts at 0. assign copies both value
 * and count from another entry under the global snapshot lock.
 */
package unnamed;

public final class TimedCacheEntry extends VersionedRecord {
   public int count;
   public ImmutableContent value;

   public TimedCacheEntry(long time, ImmutableContent value) {
      super(time);
      this.value = value;
   }

   @Override
   public final VersionedRecord copyWithTime(long time) {
      return new TimedCacheEntry(time, this.value);
   }

   @Override
   public final void assign(VersionedRecord record) {
      record.getClass();
      // The cast throws ClassCastException for any other record type.
      TimedCacheEntry entry = (TimedCacheEntry)record;
      synchronized (SnapshotGlobals.lock) {
         this.value = entry.value;
         this.count = entry.count;
      }
   }
}
