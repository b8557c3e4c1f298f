/*
 * Closable composer whose compose takes a force flag and a two-argument block and runs as a
 * suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Composer2 extends AutoCloseable {
   Object compose(boolean force, Function2 block, Continuation continuation);
}
