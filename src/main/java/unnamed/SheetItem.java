/*
 * Converts positions between the decoration box and the inner text field and maps them to text
 * offsets in the Android layout. The two coordinate fields are set from outside and may be null or
 * detached; in that case positions pass through unconverted.
 */
package unnamed;

/**
 * A text field's laid-out text as its state (ScreenState) keeps it (Compose's
 * TextLayoutResultProxy): the text layout, and the coordinates of the inner text field
 * (startEnvironment, set when it is placed) and of the decoration box around it (endEnvironment).
 * Positions a pointer gives are in the decoration box; the layout's are in the inner field.
 */
public final class SheetItem {
    public final TextLayout result;
    public Coordinates startEnvironment;
    public Coordinates endEnvironment;

    public SheetItem(TextLayout result) {
        this.result = result;
    }

    /** A position in the inner text field (packed floats) in the decoration box; as it is while either is not attached. */
    public final long resolvePosition(long position) {
        Coordinates inner = this.startEnvironment;
        Coordinates decoration = this.endEnvironment;
        // Without both coordinates attached there is no transform to apply, so the position is
        // returned as given.
        if (inner == null || !inner.isAttached() || decoration == null || !decoration.isAttached()) {
            return position;
        }
        return decoration.localPositionOf(inner, position);
    }

    /**
     * The text offset at a position in the decoration box: with coerceInVisibleBounds the position
     * is first kept inside the part of the inner field the box shows; then it is taken into the
     * inner field and looked up in the layout's lines.
     */
    public final int toOffset(long position, boolean coerceInVisibleBounds) {
        Coordinates inner = this.startEnvironment;
        Coordinates decoration = this.endEnvironment;
        if (coerceInVisibleBounds) {
            // When the inner field is not attached, every position is clamped into Bounds.ZERO.
            Bounds visible = Bounds.ZERO;
            if (inner != null && inner.isAttached() && decoration != null) {
                visible = decoration.localBoundingBoxOf(inner, true);
            }
            // Clamping example: with visible left 0 and right 200, an x of 250 becomes 200 and an
            // x of -5 becomes 0; y works the same with top and bottom.
            float x = Math.max(visible.left, Math.min(Meters.x(position), visible.right));
            float y = Math.max(visible.top, Math.min(Meters.y(position), visible.bottom));
            position = Meters.pack(x, y);
        }
        // The clamped position is still in decoration-box coordinates and needs this step to reach
        // the layout's coordinates.
        if (inner != null && decoration != null && inner.isAttached() && decoration.isAttached()) {
            position = inner.localPositionOf(decoration, position);
        }
        // getLineForVertical takes an int, so y is truncated toward zero; getOffsetForHorizontal
        // then gives the offset nearest x on that line.
        android.text.Layout lines = this.result.paragraph.layout;
        int line = lines.getLineForVertical((int) Meters.y(position));
        return lines.getOffsetForHorizontal(line, Meters.x(position));
    }
}
