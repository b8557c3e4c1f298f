package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of a layout's scope (scope, composer, changed): the content LabeledRow
 * hands its column.
 */
public interface DragEvent extends Function3 {
}
