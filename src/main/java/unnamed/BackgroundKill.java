/*
 * Immutable pair of a session id and an optional silence duration, compared and hashed by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundKill {
   public final long sessionId;
   public final Long silentMillis;

   public BackgroundKill(long sessionId, Long silentMillis) {
      this.sessionId = sessionId;
      this.silentMillis = silentMillis;
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      } else if (!(value instanceof BackgroundKill)) {
         return false;
      } else {
         BackgroundKill other = (BackgroundKill)value;
         if (this.sessionId != other.sessionId) {
            return false;
         } else if (!Objects2.areEqual(this.silentMillis, other.silentMillis)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.sessionId);
      Long silentMillis = this.silentMillis;
      int silentHash;
      if (silentMillis == null) {
         // A null duration adds 0 to the hash.
         silentHash = 0;
      } else {
         silentHash = silentMillis.hashCode();
      }

      // Example: sessionId 5 with silentMillis null gives 5 * 31 + 0 = 155.
      return hash * 31 + silentHash;
   }

   @Override
   public final String toString() {
      return "BackgroundKill(sessionId=" + this.sessionId + ", silentMillis=" + this.silentMillis + ")";
   }
}
