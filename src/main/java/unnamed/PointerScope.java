/*
 * Defines what a pointer handler can reach: the node size, density and font scale, the view
 * configuration, and runPointerBlock, which PointerInputNode implements by registering an await
 * scope for the block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * What a pointer input handler works in (a pointer input scope): the size of the node it handles
 * input for (packed ints), the view configuration (touch slop, timeouts), and runPointerBlock,
 * which runs a suspending block that awaits pointer events one by one.
 */
public interface PointerScope extends Density, InputNode {
    /**
     * Width is in the high 32 bits and height in the low 32 bits, both as ints.
     */
    long getSize();

    ViewConfiguration getViewConfiguration();

    /**
     * Runs block(AwaitPointerEventScope, continuation) and gives back what it returns; suspends
     * while the block awaits events.
     */
    Object runPointerBlock(Function2 block, Continuation continuation);
}
