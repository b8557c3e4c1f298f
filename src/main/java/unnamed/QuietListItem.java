/*
 * A static entry that hands its arguments to DistanceUtil.drawDivider unchanged; the private
 * constructor means no instance is ever made.
 */
package unnamed;

/**
 * A small glyph composable under the name DrawStepDispatcher's opcode 2 calls it by: the ruler's
 * line with ticks (DistanceUtil.drawDivider) filling the modifier's box, in the colour.
 */
public final class QuietListItem {
    private QuietListItem() {
    }

    public static void DividerLine(ComposeModifier modifier, long color, Composer composer, int changed) {
        DistanceUtil.drawDivider(modifier, color, composer, changed);
    }
}
