/*
 * Draws one text-selection handle as a childless node. Its placement and its drawing both use the
 * same offset, side, size and colour, so the two stay aligned.
 */
package unnamed;

/** The handle at one end of a text selection (ComposeInvokeAction replays it). */
public final class DirectionalBoxDrawing {
    /** The handle's side when the touch target asks for less, in dp. */
    public static final float HANDLE_SIZE = 25.0f;

    private DirectionalBoxDrawing() {
    }

    /**
     * A handle whose point is at the position offsetProvider holds (a packed offset in pixels): a
     * drop hanging below it, to the left for the start handle and to the right for the end one; the
     * sides swap when the handles have crossed. It is as large as the touch target (a packed size
     * in dp), at least HANDLE_SIZE, in the selection's handle colour. The direction and the line
     * height are carried for the replay.
     */
    public static void drawDirectionalBox(ValueState offsetProvider, boolean isStartHandle, LayoutDirection2 direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, ComposeModifier modifier, Composer composer, int changed) {
        // The start handle hangs left unless the handles have crossed. Crossing flips both sides:
        // a crossed start hangs right and a crossed end hangs left.
        boolean hangsLeft = isStartHandle != handlesCrossed;
        // The touch target's width is the high 32 bits of the packed size, read as float bits.
        float target = Float.intBitsToFloat((int) (minTouchTargetSize >> 32));
        // An unspecified (NaN) target gives 25 dp. A target of 48 gives 48, while 20 is raised to
        // 25.
        float side = Float.isNaN(target) ? HANDLE_SIZE : Math.max(target, HANDLE_SIZE);
        long color = ((SelectionColors) composer.consume(LocalContentState.LOCAL)).selectionHandleColor;
        // The offset lambda places the node at the provider's position, and the draw lambda below
        // draws the drop into the square of that side.
        ComposeModifier handle = modifier.then(new OffsetPxModifier(new SelectionHandleLambda(0, offsetProvider, hangsLeft, side, color)));
        handle = DrawModifiers.drawBehind(SizeModifiers.size(handle, side), new SelectionHandleLambda(1, offsetProvider, hangsLeft, side, color));
        TextComposableKt.childlessNode(composer, handle);
    }
}
