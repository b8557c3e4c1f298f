/*
 * A single-method interface: j0 takes a width, a height, the alignment lines and a placement
 * callback, and returns the resulting ee1.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A measure scope as the compiled code names it: j0 is its layout (size, alignment lines,
 * placement block). Every MeasureScope is one.
 */
public interface fe1 {
    ee1 j0(int width, int height, Map alignmentLines, Function1 placementBlock);
}
