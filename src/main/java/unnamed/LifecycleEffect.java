/*
 * Compose restart lambda that captures all thirteen arguments of InputField and calls it again
 * with the current composer each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LifecycleEffect implements Function2 {
   /**
    * The fields match InputField's parameters one to one and in call order. Because they are
    * final, every call through this lambda passes the values captured at construction.
    */
   public final TextInput first;
   public final Transform second;
   public final ComposeModifier third;
   public final boolean fourth;
   public final TextStyleHolder fifth;
   public final KeyboardConfig sixth;
   public final KeyboardHandlers seventh;
   public final int eighth;
   public final int ninth;
   public final ThrowHelper tenth;
   public final Transform eleventh;
   public final InputDecoration twelfth;
   public final TriFunction thirteenth;

   public LifecycleEffect(TextInput first, Transform second, ComposeModifier third, boolean fourth, TextStyleHolder fifth, KeyboardConfig sixth, KeyboardHandlers seventh, int eighth, int ninth, ThrowHelper tenth, Transform eleventh, InputDecoration twelfth, TriFunction thirteenth, int flags) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.thirteenth = thirteenth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The change flags come from the constant 49 through spreadBits, not from changedArg, so
      // every invocation passes the same flags whatever the caller supplies.
      int changed = LocationComposeUtils.spreadBits(49);
      InputFieldKt.InputField(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, composer, changed);
      return Unit.INSTANCE;
   }
}
