/*
 * Enables four flag values in FeatureFlags when the class is first loaded and the device runs API
 * level R or later. Every check uses that same R threshold, so on older devices none of them is
 * enabled.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
   public static final int DEFAULT_FLAGS = 0;

   static {
      int level = Build.VERSION.SDK_INT;
      if(level >= Build.VERSION_CODES.R) {
         FeatureFlags.enable(Build.VERSION_CODES.R);
      }
      if(level >= Build.VERSION_CODES.R) {
         FeatureFlags.enable(Build.VERSION_CODES.R + 1);
      }
      if(level >= Build.VERSION_CODES.R) {
         FeatureFlags.enable(Build.VERSION_CODES.TIRAMISU);
      }
      if(level >= Build.VERSION_CODES.R) {
         FeatureFlags.enable(1_000_000);
      }
   }
}
