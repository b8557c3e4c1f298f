/*
 * Compose restart lambda that calls one of two composables again with the captured action and
 * modifier: mode 0 calls showDistance, and any other mode calls AvatarRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconDrawer implements Function2 {
   public final int first;
   public final Function0 second;
   public final ComposeModifier third;
   public final int fourth;

   public IconDrawer(Function0 action, ComposeModifier listener, int changed, int mode) {
      this.first = mode;
      this.second = action;
      this.third = listener;
      this.fourth = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.first;
      Unit unit = Unit.INSTANCE;
      int changed = this.fourth;
      ComposeModifier listener = this.third;
      Function0 action = this.second;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int flags;
      switch(mode) {
      case 0:
         // Only the captured changed value feeds the flags. Bit 0 is forced on by | 1 before
         // spreadBits, so 6 becomes 7.
         flags = LocationComposeUtils.spreadBits(changed | 1);
         DistanceUtil.showDistance(action, listener, composer, flags);
         return unit;
      default:
         flags = LocationComposeUtils.spreadBits(changed | 1);
         ComposeUtilsKt.AvatarRow(action, listener, composer, flags);
         return unit;
      }
   }
}
