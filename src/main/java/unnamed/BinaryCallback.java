package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two arguments: a composable's restart block (the composer and the changed flags)
 * as ActionButtonContent is typed.
 */
public interface BinaryCallback extends Function2 {
}
