/*
 * Captures every argument of one SegmentedTextRows.labeledValue call and replays that call when
 * invoked with a Composer, returning Unit. The second invoke argument is only null-checked as an
 * Integer. The flags passed on come from the stored changed value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableCallWrapper implements Function2 {
   public final String title;
   public final String subtitle;
   public final boolean checked;
   public final ColorDefaults colors;
   public final Function2 trailing;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public ComposableCallWrapper(String title, String subtitle, boolean checked, ColorDefaults colors, Function2 trailing, boolean enabled, int changed, int defaults) {
      this.title = title;
      this.subtitle = subtitle;
      this.checked = checked;
      this.colors = colors;
      this.trailing = trailing;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Forces bit 0 of changed on before LocationComposeUtils.spreadBits transforms it; defaults
      // is passed through unchanged.
      int flags = LocationComposeUtils.spreadBits(this.changed | 1);
      SegmentedTextRows.labeledValue(this.title, this.subtitle, this.checked, this.colors, this.trailing, this.enabled, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
