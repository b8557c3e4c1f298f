package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value, most often a click action (a card's close, a selectable item's tap).
 */
public interface Callback0 extends Function0 {
}
