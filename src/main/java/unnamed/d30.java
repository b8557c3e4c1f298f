package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot's read observer under the name the compiled code types it by.
 */
public interface d30 extends Function1 {
}
