/*
 * Keeps the latest result passed to emit in collector and drops the reference held in value, while
 * getSource reports an empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ValueHolder4 implements ValueHolder2 {
   public JsonPeekTokenFunction owner;
   public ValueHolder2 value;
   public Object collector;

   @Override
   public final CoroutineContext getSource() {
      // The shared empty context holds no elements, so no dispatcher or job comes with it.
      return EmptyCoroutineContext.INSTANCE;
   }

   /**
    * Clears value and replaces any earlier result held in collector.
    */
   @Override
   public final void emit(Object result) {
      this.value = null;
      this.collector = result;
   }
}
