/*
 * Moves a text field's collapsed cursor while a pointer drags. All state lives on the owning
 * TextFieldSelection. Start and down clear the selection mode and focus. A drag turns the handle
 * position into an anchor, resets the accumulated offset and switches to cursor mode. Each move
 * adds its delta to the offset, sets focus to anchor plus offset, maps that point to a text offset
 * and, when the resulting collapsed range differs from the current selection, sends haptic
 * feedback and a new value through onValueChange.
 */
package unnamed;

public final class SelectionGestureHandler implements DragObserver {
    public final TextFieldSelection owner;

    public SelectionGestureHandler(TextFieldSelection owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        TextFieldSelection handler = owner;
        handler.setMode(null);
        handler.setFocus(null);
    }

    @Override
    public final void onDown() {
        TextFieldSelection handler = owner;
        handler.setMode(null);
        handler.setFocus(null);
    }

    @Override
    public final void onStop() {}

    @Override
    public final void onDrag(long position, AdjustmentMode adjustment) {
        TextFieldSelection handler = owner;
        long pointer = handler.handlePosition(true);
        ScreenState screen = handler.screenState;
        // Anchor, focus and mode are set only when a screen state and a selected layout both
        // exist. Otherwise the drag leaves the handler as it was.
        if (screen != null) {
            SheetItem layout = screen.getSelectedItem();
            if (layout != null) {
                long anchor = handler.anchor = layout.resolvePosition(pointer);
                handler.setFocus(new Meters(anchor));
                // The offset resets to zero so that the first onMove measures from this new
                // anchor.
                handler.offset = 0L;
                handler.setMode(SelectionPosition.Cursor);
                handler.applyReducedMotion(false);
            }
        }
    }

    @Override
    public final void onMove(long delta) {
        TextFieldSelection handler = owner;
        // The offset grows before the null checks, so moves made while no layout is available
        // still count once one appears.
        handler.offset = Meters.plus(handler.offset, delta);
        ScreenState screen = handler.screenState;
        if (screen != null) {
            SheetItem layout = screen.getSelectedItem();
            if (layout != null) {
                long focus = Meters.plus(handler.anchor, handler.offset);
                handler.setFocus(new Meters(focus));
                OffsetMapping direction = handler.offsetMapping;
                Meters current = handler.getFocus();
                current.getClass();
                // toOffset gives a position in the displayed text, and transformedToOriginal maps
                // it back to the stored text. Packing the same offset as start and end gives a
                // collapsed range; for example, offset 5 becomes the range 5..5.
                int offset = direction.transformedToOriginal(layout.toOffset(current.value, true));
                long packed = TextRanges.pack(offset, offset);
                // Because of this comparison, no feedback and no value change fire while the
                // pointer stays over the same character.
                if (packed != handler.currentValue().selection) {
                    ScreenState state = handler.screenState;
                    // Feedback is sent when there is no screen state or when its enabled flag is
                    // true. The value change below happens in either case.
                    if (state == null || (Boolean) state.enabledFlag.getValue()) {
                        FeedbackSink listener = handler.hapticFeedback;
                        if (listener != null) {
                            ((FeedbackPort) listener).perform(9);
                        }
                    }
                    handler.onValueChange.invoke(TextFieldSelection.createValue(handler.currentValue().text, packed));
                    // lastRange keeps the range that was just sent.
                    handler.lastRange = new TextRange(packed);
                }
            }
        }
    }

    @Override
    public final void onCancel() {}
}
