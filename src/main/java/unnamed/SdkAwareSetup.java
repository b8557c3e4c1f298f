/*
 * Picks the DensityProvider kept in tracker by platform level: DensityProviders.PLATFORM from API
 * 34 upward, and UiStrings.LEGACY below that.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.os.Build;

public final class SdkAwareSetup implements LayoutDefaults {
   public final DensityProvider tracker;

   public SdkAwareSetup() {
      DensityProvider provider;
      if (Build.VERSION.SDK_INT >= 34) {
         provider = DensityProviders.PLATFORM;
      } else {
         provider = UiStrings.LEGACY;
      }

      this.tracker = provider;
      CollectionHelpers.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
   }
}
