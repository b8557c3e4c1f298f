/*
 * Layout measure lambda that measures its single child with the incoming constraints and lays out
 * at the child's size. During lookahead, if the transform of the observed state's value yields
 * false, it reports a zero size instead; the measured child goes to the layout block either way.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PositionLookup extends Lambda implements Function3 {
   public final Transform first;
   public final ObservedState second;

   public PositionLookup(Transform first, ObservedState second) {
      super(3);
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
      MeasureScope scope = (MeasureScope)scopeArg;
      MapOverlay placeable = ((Measurable)measurableArg).measure(((Constraints)constraintsArg).value);
      // Width in the high 32 bits, height in the low 32 bits.
      long size;
      if (scope.isLookingAhead()) {
         Object value = this.second.state.getValue();
         // The transform's result is cast to Boolean, so it must return one. A false result in
         // lookahead gives a 0 by 0 layout, while in every other case a 100 by 40 child gives 100
         // by 40.
         if (!(Boolean)this.first.transform(value)) {
            size = 0L;
         } else {
            size = (long)placeable.width << 32 | (long)placeable.height & 4294967295L;
         }
      } else {
         size = (long)placeable.width << 32 | (long)placeable.height & 4294967295L;
      }

      int width = (int)(size >> 32);
      int height = (int)(4294967295L & size);
      PlaceableBlock block = new PlaceableBlock(placeable, 0);
      return scope.layout(width, height, EmptyHolder.INSTANCE, block);
   }
}
