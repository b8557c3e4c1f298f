package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An icon as the rows of a sheet take it: invoked with a draw scope and the colour (ColorDefaults)
 * to draw itself in. IconKind's icons are ones.
 */
public interface ComposableSlot extends Function2 {
}
