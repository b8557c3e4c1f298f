package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What a switch row runs when it is tapped.
 */
public interface ToggleHandler extends Function0 {
}
