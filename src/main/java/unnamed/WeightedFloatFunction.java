/*
 * Two-argument function that unboxes a Number to float and passes it, together with the scope and
 * the fixed entries, to FlowFactory.weightedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WeightedFloatFunction implements Function2 {
   public final int first;
   public final WeightEntry[] second;

   public WeightedFloatFunction(WeightEntry[] entries, int mode) {
      this.first = mode;
      this.second = entries;
   }

   @Override
   public final Object invoke(Object scopeArg, Object valueArg) {
      int mode = this.first;
      WeightEntry[] entries = this.second;
      Scope2 scope = (Scope2)scopeArg;
      float value = ((Number)valueArg).floatValue();
      boolean flag;
      // Mode 0 passes false as the flag, and any other mode, such as 1 or 2, passes true.
      if (mode == 0) {
         flag = false;
      } else {
         flag = true;
      }

      return FlowFactory.weightedValue(scope, flag, entries, value);
   }
}
