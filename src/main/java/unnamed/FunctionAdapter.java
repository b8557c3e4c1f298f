package unnamed;

import android.content.Context;
import android.provider.Settings;

import land.vekha.location.LocationForegroundService;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each instance is bound to one receiver. switchId selects the body that runs, and the receiver's
 * type must match the cast in that case. Only switchIds 1, 6 and 7 are made; the other cases and
 * constructors, whose creators are lost, stay in the remainder under src/excluded.
 */
public final class FunctionAdapter extends FunctionReferenceImpl implements Supplier {
   public final int switchId;

   public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.switchId = switchId;
   }

   @Override
   public final Object get() {
      try {
         Object result = null;
         switch(this.switchId) {
            case 1:
               ((Runnable)this.receiver).run();
               return Unit.INSTANCE;
            case 6: {
               Context service = (LocationForegroundService)this.receiver;
               int none = LocationForegroundService.NONE;
               // Returns 0 when the global boot_count setting is absent.
               return Settings.Global.getInt(service.getContentResolver(), "boot_count", 0);
            }
            default:
            case 7: {
               PressureTracker tracker = (PressureTracker)this.receiver;
               PressureReading sample = tracker.lastReading;
               // Returns null with no current sample. Elapsed time is the clock difference divided
               // by 1,000,000, so 5,000,000 gives 5.
               return sample != null ? new PressureReading(sample.value, (((Number)tracker.clock.invoke()).longValue() - sample.time) / 1000000L) : result;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
