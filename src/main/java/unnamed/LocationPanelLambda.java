/*
 * Two-argument function that keeps every argument of a ComposeKeys.locationPanel call and replays
 * that call each time it is invoked. The first argument must be a Composer, or the cast throws
 * ClassCastException. The second argument is ignored, and the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LocationPanelLambda implements Function2 {
   public final MapPoint point;
   public final GeoPoint start;
   public final WeatherState weather;
   public final GeoPoint end;
   public final Function1 onSelect;
   public final Supplier onDismiss;
   public final Function1 onChange;
   public final boolean enabled;
   public final SensorEvent2 sensor;
   public final int primaryValue;
   public final int secondaryValue;
   /**
    * Only changedFlags is adjusted on each replay; defaultFlags is passed through unchanged.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public LocationPanelLambda(MapPoint point, GeoPoint start, WeatherState weather, GeoPoint end, Function1 onSelect, Supplier onDismiss, Function1 onChange, boolean enabled, SensorEvent2 sensor, int primaryValue, int secondaryValue, int changedFlags, int defaultFlags) {
      this.point = point;
      this.start = start;
      this.weather = weather;
      this.end = end;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onChange = onChange;
      this.enabled = enabled;
      this.sensor = sensor;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit is forced on before updateChangedFlags converts the stored flags, so the
      // incoming changed argument plays no part in the flags passed on.
      int flags = ComposeKeys.updateChangedFlags(this.changedFlags | 1);
      // Arguments follow the captured order, with the Composer and the converted flags inserted
      // just before defaultFlags.
      ComposeKeys.locationPanel(
         this.point,
         this.start,
         this.weather,
         this.end,
         this.onSelect,
         this.onDismiss,
         this.onChange,
         this.enabled,
         this.sensor,
         this.primaryValue,
         this.secondaryValue,
         composer,
         flags,
         this.defaultFlags
      );
      return Unit.INSTANCE;
   }
}
