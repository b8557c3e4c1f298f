/*
 * Passes its merger function straight to BaseModifier and adds no state or behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An alignment line across the layout, given by its y position.
 */
public class HorizontalAlignmentLine extends BaseModifier {
    public HorizontalAlignmentLine(Function2 merger) {
        super(merger);
    }
}
