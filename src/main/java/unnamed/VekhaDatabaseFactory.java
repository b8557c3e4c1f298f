package unnamed;

import kotlin.jvm.functions.Function0;
import land.vekha.data.VekhaDatabase_Impl;

public final class VekhaDatabaseFactory implements Function0 {
   public final int mode;
   public final VekhaDatabase_Impl database;

   public VekhaDatabaseFactory(VekhaDatabase_Impl database, int mode) {
      this.mode = mode;
      this.database = database;
   }

   /**
    * The mode picks which store is built on the shared database, matching the casts in
    * VekhaDatabase_Impl: 0 for pointDao, 1 for trackDao, 2 for routeDao. Every call returns a new
    * instance.
    */
   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return new PointStore(this.database);
         case 1:
            return new WeatherRepository(this.database);
         default:
            return new ContourStore(this.database);
      }
   }
}
