package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value under the name the GNSS cards give it (click actions, clocks). Every
 * Supplier is one.
 */
public interface Lambda0 extends Function0 {
}
