package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable slot (composer, changed), under the name the GNSS cards and the tile renderer give it.
 */
public interface BiAction extends Function2 {
}
