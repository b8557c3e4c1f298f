/*
 * Lookup table for branching on TextAlign: ordinal 1 maps to 1, ordinal 0 to 2, ordinal 2 to 3,
 * and any other ordinal to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$TextAlign;

   static {
      int[] ordinals = new int[TextAlign.values().length];

      // A failing store leaves that slot 0 while the other slots still fill.
      try {
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$TextAlign = ordinals;
   }
}
