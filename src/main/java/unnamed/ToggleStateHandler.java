/*
 * mode 0 takes an EditorValue: it stores the whole value in enabledState and the value's text in
 * valueState, and calls target with the text only when the text differs from what valueState held.
 * Any other mode takes a Boolean: it stores the Boolean in valueState when enabledState holds
 * true, and otherwise passes it to target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateHandler implements Transform {
   public final int mode;
   public final Transform target;
   public final StateHolder enabledState;
   public final StateHolder valueState;

   public ToggleStateHandler(Transform target, StateHolder enabledState, StateHolder valueState, int mode) {
      this.mode = mode;
      this.target = target;
      this.enabledState = enabledState;
      this.valueState = valueState;
   }

   @Override
   public final Object transform(Object p1) {
      switch (this.mode) {
         case 0: {
            EditorValue newValue = (EditorValue) p1;
            this.enabledState.setValue(newValue);
            // The old text must be read before the next step overwrites valueState; comparing
            // afterwards would always find the texts equal.
            boolean textChanged = !Objects2.areEqual((String) this.valueState.getValue(), newValue.styledText.text);
            StyledText styled = newValue.styledText;
            this.valueState.setValue(styled.text);
            if (textChanged) {
               this.target.transform(styled.text);
            }

            return Done.INSTANCE;
         }
         default: {
            Boolean isFocused = (Boolean) p1;
            // Unboxing requires enabledState to hold a non-null Boolean in this mode; a null value
            // throws NullPointerException.
            if ((Boolean) this.enabledState.getValue()) {
               this.valueState.setValue(isFocused);
            } else {
               this.target.transform(isFocused);
            }

            return Done.INSTANCE;
         }
      }
   }
}
