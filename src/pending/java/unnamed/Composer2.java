package unnamed;

import kotlin.coroutines.Continuation;

public interface Composer2 extends AutoCloseable {
   /**
    * Also AutoCloseable, so it can be released with try-with-resources.
    */
   Object compose(boolean force, SuspendBlock block, Continuation continuation);
}
