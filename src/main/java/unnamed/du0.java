/*
 * Adds no state or behaviour: the four edge values go straight to InsetsValues' constructor in
 * left, top, right, bottom order.
 */
package unnamed;

/**
 * Fixed insets under the compiled name NumberUtil.createEmptyPlaceholder makes them by: they are
 * InsetsValues.
 */
public final class du0 extends InsetsValues {
    public du0(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
