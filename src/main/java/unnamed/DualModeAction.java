/*
 * Two-argument callback that calls DistanceUtil.enable when mode is 0 and DistanceUtil.disable
 * otherwise. Each call gets the stored name and style, with the first argument cast to
 * ComposeContext.
 */
package unnamed;

public final class DualModeAction implements BiAction {
   public final int mode;
   public final String name;
   public final ComposeModifier style;

   public DualModeAction(String name, ComposeModifier style, int changed, int mode) {
      this.mode = mode;
      this.name = name;
      this.style = style;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.mode) {
         case 0: {
            DistanceUtil.enable(this.name, this.style, (ComposeContext) p1, ChangedFlags.update(1));
            return Done.INSTANCE;
         }
         // Any mode other than 0, including negative values, disables. The second argument is
         // never read.
         default: {
            DistanceUtil.disable(this.name, this.style, (ComposeContext) p1, ChangedFlags.update(1));
            return Done.INSTANCE;
         }
      }
   }
}
