/*
 * Applies a Boolean toggle either through a bound service or, when there is none, straight to
 * VekhaDatabase. Mode 0 sends a kind-0 ServiceToggleCommand or writes setLocationEnabled; any
 * other mode sends kind 1 or writes setLocationOption. A refused dispatch logs toggleFailed at
 * ERROR. The result is always Unit.
 */
package unnamed;

import android.content.Context;

import land.vekha.data.VekhaDatabase;
import kotlin.Unit;

public final class LocationToggleAction implements Transform {
   public final int mode;
   public final ServiceBinder binder;
   public final Context context;

   public LocationToggleAction(ServiceBinder binder, Context context, int mode) {
      this.mode = mode;
      this.binder = binder;
      this.context = context;
   }

   @Override
   public final Object transform(Object value) {
      switch (this.mode) {
         case 0: {
            ServiceBinder binder;
            boolean flag;
            dispatched: {
               binder = this.binder;
               // Unboxing throws if value is null or not a Boolean.
               flag = (Boolean)value;
               if (binder != null) {
                  // Dispatch runs while holding the binder's monitor, so it is serialized with any
                  // other code that locks the same binder.
                  synchronized (binder) {
                     if (binder.dispatch(new ServiceToggleCommand(binder.service, flag, 0))) {
                        flag = true;
                        break dispatched;
                     }
                  }

                  // Reached only when dispatch returned false; from here on flag means success,
                  // not the requested state.
                  flag = false;
               } else {
                  // Sin servicio enlazado, el valor se guarda directamente en la base de datos
                  VekhaDatabase.Companion.setLocationEnabled(this.context, flag);
                  flag = true;
               }
            }

            // A false flag here means the service refused the command; the database fallback
            // always counts as success.
            if (!flag) {
               LogTag tag = Logger.tag;
               Logger.log(AppStrings.provider.strings().toggleFailed(), Severity.ERROR, 4);
            }

            return Unit.INSTANCE;
         }
         default: {
            ServiceBinder binder;
            boolean flag;
            dispatched: {
               binder = this.binder;
               flag = (Boolean)value;
               if (binder != null) {
                  synchronized (binder) {
                     // Same flow as mode 0, but with command kind 1 and setLocationOption as the
                     // fallback.
                     if (binder.dispatch(new ServiceToggleCommand(binder.service, flag, 1))) {
                        flag = true;
                        break dispatched;
                     }
                  }

                  flag = false;
               } else {
                  VekhaDatabase.Companion.setLocationOption(this.context, flag);
                  flag = true;
               }
            }

            if (!flag) {
               LogTag tag = Logger.tag;
               Logger.log(AppStrings.provider.strings().toggleFailed(), Severity.ERROR, 4);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
