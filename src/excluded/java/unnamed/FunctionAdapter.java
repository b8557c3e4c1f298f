/*
 * Adapts a bound function reference to a Supplier whose get runs the body chosen by switchId
 * against the bound receiver. For switchId 11 it tears down a connection: it stops the receiver's
 * coroutine scope and shuts the receiver down before closing the manager's channel and optional
 * session, then returns Unit. Every throwable from these steps leaves get unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import java.util.List;

import land.vekha.location.LocationForegroundService;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance is bound to one receiver. switchId selects the body that runs, and the receiver's
 * type must match the cast in that case.
 */
public final class FunctionAdapter extends FunctionReferenceImpl implements Supplier {
   public final int switchId;

   /**
    * The first six arguments go to FunctionReferenceImpl as given; only switchId decides what get
    * does.
    */
   public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.switchId = switchId;
   }

   @Override
   public final Object get() {
      try {
         Object result = null;
         switch(this.switchId) {
            case 11: {
               ConnectionController connection = (ConnectionController)this.receiver;
               CoroutineScope scope = connection.coroutineScope;
               // An unset scope ends the teardown before anything is cancelled or shut down.
               if (scope == null) {
                  ObjectUtils.throwUninitialized("coroutineScope");
                  throw null;
               }

               // Order is: cancel the scope, shut down, then close the channel and session. If
               // connectionManager is null, the first two steps have already run when the throw
               // happens.
               RuntimeUtils.cancel(scope, null);
               connection.shutdown();
               ConnectionManager manager = connection.connectionManager;
               if (manager == null) {
                  ObjectUtils.throwUninitialized("connectionManager");
                  throw null;
               }

               ((Composer2)manager.channel).close();
               // The session is optional. A checked exception from close() passes through the
               // catch below unchanged.
               Closeable session = (SessionHandle)manager.session;
               if (session != null) {
                  session.close();
               }

               return Unit.INSTANCE;
            }
            // Case 13 and the default case both call updateHistory.
         }
      } catch (Throwable thrown) {
         // Unchecked exceptions and errors take the same path, so every failure keeps its own
         // type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the same throwable object is thrown and this method never
      // returns normally.
      throw (T) thrown;
   }
}
