/*
 * Wraps a three-argument factory as a single modifier element. As an Element, it folds and tests
 * as one item, and the factory is kept as given until a materializer invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A modifier made by composable code (CoroutineUtils.composedWith): factory builds the real
 * modifier when a layout takes the chain, from the empty modifier, the composer and the changed
 * flags (CoroutineUtils.rememberFallbackModifier materializes it).
 */
public final class ComposedElement implements ComposeModifier.Element {
    public final Function3 factory;

    public ComposedElement(Function3 factory) {
        this.factory = factory;
    }
}
