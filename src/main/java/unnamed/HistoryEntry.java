/*
 * Document source identified by a single Uri. Equality, hashing and toString all go through that
 * Uri, so two entries with equal Uris behave as the same key in a hash map.
 */
package unnamed;

import android.net.Uri;

public final class HistoryEntry implements DocumentSource {
   public final Uri uri;

   public HistoryEntry(Uri uri) {
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object value) {
      boolean result = true;
      if (this != value) {
         if (value instanceof HistoryEntry && this.uri.equals(((HistoryEntry)value).uri)) {
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.uri.hashCode();
   }

   @Override
   public final String toString() {
      return "History(uri=" + this.uri + ")";
   }
}
