/*
 * Singleton dispatcher that sends every block to the default scheduler with the second flag true.
 * Yields differ only in passing true as the third flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher2 extends Dispatcher4 {
   public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      SchedulerHost.DEFAULT.scheduler.dispatch(block, true, false);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      SchedulerHost.DEFAULT.scheduler.dispatch(block, true, true);
   }

   @Override
   public final Dispatcher4 limitedParallelism(int parallelism) {
      ComposeMapUtilsKt.checkParallelism(parallelism);
      // A limit at or above PoolLimits.maxThreads returns this dispatcher itself, so no wrapper is
      // made; smaller limits go to the base class once checkParallelism has run.
      return parallelism >= PoolLimits.maxThreads ? this : super.limitedParallelism(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
