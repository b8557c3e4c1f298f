/*
 * Shared four-argument function that ignores every argument and only returns Unit, so invoking it
 * has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ActionHandler2 implements Function4 {
   public static final ActionHandler2 INSTANCE = new ActionHandler2();

   @Override
   public final Object invoke(Object scope, Object item, Object composer, Object changed) {
      return Unit.INSTANCE;
   }
}
