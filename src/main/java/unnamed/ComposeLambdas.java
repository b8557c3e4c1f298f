/*
 * A three-argument function that runs one of five bodies chosen by kind, with data holding the
 * value that body casts and uses. Kinds 0 and 3 are composable bodies that take a packed color,
 * record in the change flags whether it changed, and then either emit content or skip the group.
 * Kind 1 strokes every path in a list, kind 2 invokes a stored two-argument content lambda, and
 * any other kind renders through Colors.INSTANCE. Every body returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeLambdas implements Function3 {
   public final int kind;
   public final Object data;

   public ComposeLambdas(int kind, Object data) {
      this.kind = kind;
      this.data = data;
   }

   /**
    * The three arguments mean different things per kind. The cast in each case must match what the
    * caller passes, or a ClassCastException is thrown.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
         case 0: {
            long color = ((ColorDefaults)first).value;
            Composer composer = (Composer)second;
            int changed = ((Number)third).intValue();
            // When the color's flag bits (mask 6) are both clear, the composer has not yet
            // reported whether the color is stable. It is then compared with the stored value: 4
            // records changed and 2 records unchanged.
            if ((changed & 6) == 0) {
               changed |= composer.changed(color) ? 4 : 2;
            }

            // The body may be skipped only when the bits under mask 19 equal 18. For example,
            // changed = 18 gives 18 & 19 = 18, so the second argument is false; changed = 20 gives
            // 16, so the body runs.
            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // Shifting left by 3 and masking with 112 moves the color's three flag bits one
               // slot up. This matches color being draw's second parameter; for example, 4 becomes
               // 32.
               SelectionDrawer.draw(((ColorHolder)this.data).color, color, composer, changed << 3 & 112);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            DrawScope scope = (DrawScope)first;
            long color = ((ColorDefaults)second).value;
            float extraWidth = ((Number)third).floatValue();
            // The stroke width is scope.toPx(1.5F) plus extraWidth. For example, a toPx result of
            // 3 with extraWidth 1 gives 4 for every path.
            Iterator iterator = ((List)this.data).iterator();
            while (iterator.hasNext()) {
               DrawScope.drawPath(scope, (ShapePath)iterator.next(), color, 0.0F, new DrawStyle(scope.toPx(1.5F) + extraWidth, 0.0F, 0, 1, null, 22), 52);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)second;
            int changed = ((Number)third).intValue();
            // This is the same skip test as kinds 0 and 3, but with mask 17 against 16, because no
            // color flag was folded into changed here.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               ((Function2)this.data).invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            long color = ((ColorDefaults)first).value;
            Composer composer = (Composer)second;
            int changed = ((Number)third).intValue();
            StateHolder4 holder = (StateHolder4)this.data;
            if ((changed & 6) == 0) {
               changed |= composer.changed(color) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               ComposeModifier modifier = SizeModifiers.size(DpUnit.INSTANCE, 13.0F);
               // This is true only when the color's flags recorded 4 (changed), whether that came
               // from the caller or from the comparison above.
               boolean colorChanged = (changed & 14) == 4;
               boolean invalid = composer.changedInstance(holder) | colorChanged;
               Object remembered = composer.rememberedValue();
               // A new DispatchFunction3 is built only when holder is a different instance, the
               // color changed, or the slot is still empty. Otherwise the remembered one is reused
               // across recompositions.
               if (invalid || remembered == Composer.Empty) {
                  remembered = new DispatchFunction3(color, holder, 5);
                  composer.updateRememberedValue(remembered);
               }

               ColorUtils.ComposableBox(modifier, (Transform)remembered, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            SliderState scope = (SliderState)first;
            Composer composer = (Composer)second;
            int changed = ((Number)third).intValue();
            // changed & 14 forwards only the first argument's flag bits, combined with the
            // constant flags for the remaining parameters.
            Colors.INSTANCE.render(scope, null, true, (Provider)this.data, null, null, 0.0F, 0.0F, composer, changed & 14 | 100663296);
            return Unit.INSTANCE;
         }
      }
   }
}
