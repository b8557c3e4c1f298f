package unnamed;

import land.vekha.data.VekhaDatabase_Impl;

public final class VekhaDatabaseFactory implements Callback {
   public final int mode;
   public final VekhaDatabase_Impl database;

   public VekhaDatabaseFactory(VekhaDatabase_Impl database, int mode) {
      this.mode = mode;
      this.database = database;
   }

   /**
    * The mode picks which store is built on the shared database. Every call returns a new
    * instance.
    */
   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            int marker = VekhaDatabase_Impl.marker;
            return new ContourStore(this.database);
         case 1:
            marker = VekhaDatabase_Impl.marker;
            return new WeatherRepository(this.database);
         default:
            marker = VekhaDatabase_Impl.marker;
            return new SampleSource(this.database);
      }
   }
}
