/*
 * Runs against shared mutable state: a pending dismiss is consumed first; otherwise target
 * receives an orientation rebuilt from whether a selection and a heading are present, plus the
 * enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
   public final MapOrientation orientation;
   public final AnimationStateHolder selection;
   public final boolean enabled;
   public final MutableState dismissPending;
   public final MutableState heading;
   public final MutableState target;

   public ToggleStateAction(MapOrientation orientation, AnimationStateHolder selection, boolean enabled, MutableState dismissPending, MutableState heading, MutableState target) {
      this.orientation = orientation;
      this.selection = selection;
      this.enabled = enabled;
      this.dismissPending = dismissPending;
      this.heading = heading;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      MutableState dismissPending = this.dismissPending;
      // When dismissPending is true the call only clears it, so only the following call performs
      // the update.
      if ((Boolean)dismissPending.getValue()) {
         dismissPending.setValue(Boolean.FALSE);
      } else {
         boolean hasHeading = true;
         boolean hasSelection;
         if (this.selection.getValue() != null) {
            hasSelection = true;
         } else {
            hasSelection = false;
         }

         // A null heading means no heading; any non-null value counts as present, whatever its
         // size.
         if ((Double)this.heading.getValue() == null) {
            hasHeading = false;
         }

         // The second and fifth withFlags arguments are always false here.
         this.target.setValue(this.orientation.withFlags(hasSelection, false, this.enabled, hasHeading, false));
      }

      return Unit.INSTANCE;
   }
}
