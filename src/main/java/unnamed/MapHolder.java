/*
 * Owns an empty LinkedHashMap per instance, so iterating it follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder extends CloseableHolder {
   public final LinkedHashMap entries;

   public MapHolder() {
      this.entries = new LinkedHashMap();
   }
}
