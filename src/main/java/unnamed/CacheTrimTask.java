/*
 * Starts one load on a RouteLoader, chosen by kind, and returns Unit. Some kinds call reloadAt
 * with a fixed number. The others launch a job on one of the channels from the services currently
 * held by AppContainer.
 */
package unnamed;

import kotlin.Unit;

public final class CacheTrimTask implements Thunk {

   public final int kind;
   public final RouteLoader loader;

   public CacheTrimTask(RouteLoader loader, int kind) {
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final Object run() {
      RouteLoader loader = this.loader;
      // Kinds 0 and 9 call reloadAt with 100000 and 1000; kinds 1, 2 and 5 to 8 pass a count as
      // the job's first constructor argument; kinds 3 and 4 take no count.
      switch (this.kind) {
         case 0:
            loader.reloadAt(100000);
            return Unit.INSTANCE;
         case 1:
            loader.launchRequest(
               AppContainer.services.get().sampleSeriesChannel(), new SampleSeriesBuilder(100000, null, loader));
            return Unit.INSTANCE;
         case 2:
            loader.launchRequest(
               AppContainer.services.get().sampleSeriesChannel(), new SampleSeriesBuilder(1000000, null, loader));
            return Unit.INSTANCE;
         case 3:
            loader.launchRequest(
               AppContainer.services.get().chunkChannel(), new ChunkedFetcher(loader, null));
            return Unit.INSTANCE;
         case 4:
            loader.launchRequest(
               AppContainer.services.get().routeChannel(), new RouteSimulator(loader, null));
            return Unit.INSTANCE;
         case 5:
            loader.launchRequest(
               AppContainer.services.get().countedChannel(), new CountedLoadJob(10000, null, loader));
            return Unit.INSTANCE;
         case 6:
            loader.launchRequest(
               AppContainer.services.get().countedChannel(), new CountedLoadJob(100000, null, loader));
            return Unit.INSTANCE;
         case 7:
            loader.launchRequest(
               AppContainer.services.get().contourChannel(),
               new RandomContourGenerator(2500, null, loader)
            );
            return Unit.INSTANCE;
         // Kinds 7 and 8 differ only in the count given to the contour generator, 2500 against
         // 25000.
         case 8:
            loader.launchRequest(
               AppContainer.services.get().contourChannel(),
               new RandomContourGenerator(25000, null, loader)
            );
            return Unit.INSTANCE;
         case 9:
            loader.reloadAt(1000);
            return Unit.INSTANCE;
         // The default covers every kind not listed, negative values included, and reloads with
         // 10000.
         default:
            loader.reloadAt(10000);
            return Unit.INSTANCE;
      }
   }
}
