/*
 * Builds a fresh PaddedStyle for one target and hands it to the editor; a bit mask picks, edge by
 * edge, between the style's current value and the new argument.
 */
package unnamed;

/** The style editor's padding change (PaddingSetter: one edge at a time). */
public final class PaddingUpdates {
    private PaddingUpdates() {
    }

    /**
     * Overrides target's paddings in editor: the bits of mask keep an edge as style has it (8 start,
     * 16 top, 32 end, 64 bottom), the other edges take the values given.
     */
    public static void applyPadding(StyleEditor editor, StyleTarget target, PaddedStyle style, float start, float top, float end, float bottom, int mask) {
        // For example, mask 72 (8 | 64) keeps start and bottom from style and takes top and end
        // from the arguments.
        editor.set(target, new PaddedStyle((mask & 8) != 0 ? style.start : start, (mask & 16) != 0 ? style.top : top,
                (mask & 32) != 0 ? style.end : end, (mask & 64) != 0 ? style.bottom : bottom));
    }
}
