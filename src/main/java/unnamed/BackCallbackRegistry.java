/*
 * Attaches a Handler3's back callbacks to whichever dispatcher was supplied and detaches them
 * again, preferring the navigation dispatcher when both are present. With the navigation
 * dispatcher, the handler's callback is added directly and later disposed directly. With only the
 * back dispatcher, register wraps the handler's CallbackRegistry in a new ActionBridge and records
 * it in registry.first. clear then releases every resource in registry.third before disposing
 * those recorded bridges. Both fields are final, so register and clear always take the same branch
 * for a given instance.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BackCallbackRegistry {
   public final Dispatcher2 navigationDispatcher;
   public final BackPressDispatcher backDispatcher;

   public BackCallbackRegistry(Dispatcher2 navigationDispatcher, BackPressDispatcher backDispatcher) {
      this.navigationDispatcher = navigationDispatcher;
      this.backDispatcher = backDispatcher;
      // True only when both dispatchers are null, because the ternary falls back to backDispatcher
      // whenever navigationDispatcher is null.
      if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null) {
         Errors.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         throw null;
      }
   }

   public final void register(Handler3 handler) {
      if (this.navigationDispatcher != null) {
         // The navigation path uses handler.callback as it is and never reads handler.callbacks.
         Dispatcher2.addCallback(this.navigationDispatcher, (ActionBridge) handler.callback);
      } else if (this.backDispatcher != null) {
         CallbackRegistry registry = (CallbackRegistry) handler.callbacks;
         CallbackHandler callbackHandler = new CallbackHandler(registry, null);
         ActionBridge bridge = new ActionBridge(registry, callbackHandler);
         // clear disposes only the bridges listed in registry.first, so recording the bridge here
         // is what lets it be torn down later.
         registry.first.add(bridge);
         Dispatcher2.addCallback(this.backDispatcher.getEventDispatcher(), bridge);
      } else {
         Errors.throwIllegalState("Unreachable");
      }
   }

   public final void clear(Handler3 handler) {
      try {
         if (this.navigationDispatcher != null) {
            ((ActionBridge) handler.callback).dispose();
            return;
         }

         if (this.backDispatcher != null) {
            CallbackRegistry registry = (CallbackRegistry) handler.callbacks;
            ArrayList listeners = registry.first;
            CopyOnWriteArrayList closeables = registry.third;

            // Resources are released before any bridge is disposed. An unsupported type throws
            // IllegalArgumentException part-way through, so closeables is not cleared and no
            // bridge is disposed.
            for (Object element : closeables) {
               Object resource = element;
               if (resource instanceof AutoCloseable) {
                  ((AutoCloseable) resource).close();
               } else if (resource instanceof ExecutorService) {
                  ExecutorService service = (ExecutorService) resource;
                  // The shared common pool is skipped, since calling shutdown on it has no effect.
                  if (service != ForkJoinPool.commonPool()) {
                     boolean interrupted = false;
                     boolean terminated = service.isTerminated();
                     if (!terminated) {
                        service.shutdown();

                        // Waits in one-day slices until the service terminates. The first
                        // interrupt escalates to shutdownNow, later interrupts are swallowed, and
                        // waiting continues in either case.
                        while (!terminated) {
                           try {
                              terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                           } catch (InterruptedException e) {
                              if (!interrupted) {
                                 service.shutdownNow();
                                 interrupted = true;
                              }
                           }
                        }

                        // Restores the interrupt status that awaitTermination consumed, so the
                        // caller can still see it.
                        if (interrupted) {
                           Thread.currentThread().interrupt();
                        }
                     }
                  }
               } else if (resource instanceof TypedArray) {
                  ((TypedArray) resource).recycle();
               } else if (resource instanceof MediaMetadataRetriever) {
                  ((MediaMetadataRetriever) resource).release();
               } else {
                  if (!(resource instanceof MediaDrm)) {
                     throw new IllegalArgumentException();
                  }

                  ((MediaDrm) resource).release();
               }
            }

            closeables.clear();
            int size = listeners.size();

            // Each recorded bridge is disposed once, and the list is then emptied so a second
            // clear finds nothing to dispose.
            for (int i = 0; i < size; i++) {
               ((ActionBridge) listeners.get(i)).dispose();
            }

            listeners.clear();
            return;
         }

         Errors.throwIllegalState("Unreachable");
      } catch (Throwable thrown) {
         // Every failure, checked or unchecked, leaves clear unwrapped. rethrow never returns, so
         // this throw only ends the path.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the erased type T performs no runtime check, so the original throwable
      // propagates unchanged.
      throw (T) thrown;
   }
}
