/*
 * Compose restart lambda that calls ScreenLayout again with the captured state and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScreenLayoutAction extends Lambda implements Function2 {
   public final ObservedState first;
   public final Function0 second;
   public final int third;

   public ScreenLayoutAction(ObservedState first, Function0 second, int third) {
      super(2);
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The captured third value feeds the flags with bit 0 forced on, so 4 becomes 5 before
      // spreadBits; changedArg has no effect on them.
      int changed = LocationComposeUtils.spreadBits(this.third | 1);
      ScreenLayoutKt.ScreenLayout(this.first, this.second, composer, changed);
      return Unit.INSTANCE;
   }
}
