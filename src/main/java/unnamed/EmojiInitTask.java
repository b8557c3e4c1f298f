/*
 * Runnable that loads emoji data only when EmojiLoader is configured, inside a trace section that
 * the finally block always closes, even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
   @Override
   public final void run() {
      try {
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (EmojiLoader.isConfigured()) {
            EmojiLoader.get().load();
         }
      } finally {
         Trace.endSection();
      }
   }
}
