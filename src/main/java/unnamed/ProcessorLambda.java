/*
 * Compose restart lambda that captures the fifteen arguments of SessionListScreen: a database,
 * repositories, a Uri and four callbacks among them. Each time it is invoked, it calls
 * SessionListScreen again with the current composer and a fixed change mask.
 */
package unnamed;

import android.net.Uri;

import land.vekha.data.VekhaDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProcessorLambda implements Function2 {
   /**
    * The fields hold SessionListScreen's parameters in call order. Because they are final, each
    * recomposition through this lambda sees the values captured at construction.
    */
   public final SummaryCache first;
   public final LifecycleRegistry second;
   public final boolean third;
   public final WeatherRepository fourth;
   public final SampleSource fifth;
   public final ContourStore sixth;
   public final VekhaDatabase seventh;
   public final ScreenOptions eighth;
   public final int ninth;
   public final GnssSimulator tenth;
   public final Uri eleventh;
   public final Function0 twelfth;
   public final Function0 thirteenth;
   public final Function0 fourteenth;
   public final Function0 fifteenth;

   public ProcessorLambda(SummaryCache first, LifecycleRegistry second, boolean third, WeatherRepository fourth, SampleSource fifth, ContourStore sixth, VekhaDatabase seventh, ScreenOptions eighth, int ninth, GnssSimulator tenth, Uri eleventh, Function0 twelfth, Function0 thirteenth, Function0 fourteenth, Function0 fifteenth, int flags) {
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
      this.fourteenth = fourteenth;
      this.fifteenth = fifteenth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The change flags come from the constant 19173385 through spreadBits, not from changedArg,
      // so every invocation passes the same mask.
      int changed = LocationComposeUtils.spreadBits(19173385);
      LocationScreenKt.SessionListScreen(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, composer, changed);
      return Unit.INSTANCE;
   }
}
