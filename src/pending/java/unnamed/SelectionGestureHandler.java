package unnamed;

/**
 * Drag observer that places a collapsed cursor and moves it with the pointer.
 */
public final class SelectionGestureHandler implements DragObserver {
    public final Handler2 owner;

    public SelectionGestureHandler(Handler2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        // Starting or pressing clears the mode and focus before any drag position is known.
        Handler2 handler = owner;
        handler.setMode(null);
        handler.setFocus(null);
    }

    @Override
    public final void onDown() {
        Handler2 handler = owner;
        handler.setMode(null);
        handler.setFocus(null);
    }

    @Override
    public final void onStop() {}

    @Override
    public final void onDrag(long position, ThrowHelper adjustment) {
        Handler2 handler = owner;
        long pointer = ViewMatrix.toLong(handler.getPointerOffset(true));
        ScreenState screen = handler.screen;
        if (screen != null) {
            LayoutResult layout = screen.getSelectedItem();
            if (layout != null) {
                // Nothing is set when there is no screen or no layout. The anchor is resolved from
                // the handler's pointer offset.
                long anchor = handler.anchor = layout.resolvePosition(pointer);
                handler.setFocus(new Meters(anchor));
                // Offset resets so that later moves accumulate from this anchor.
                handler.offset = 0L;
                handler.setMode(SelectionPosition.Cursor);
                handler.setDragging(false);
            }
        }
    }

    @Override
    public final void onMove(long delta) {
        Handler2 handler = owner;
        // The offset accumulates even when no layout is available.
        handler.offset = Meters.plus(handler.offset, delta);
        ScreenState screen = handler.screen;
        if (screen != null) {
            LayoutResult layout = screen.getSelectedItem();
            if (layout != null) {
                long focus = Meters.plus(handler.anchor, handler.offset);
                handler.setFocus(new Meters(focus));
                Direction direction = handler.direction;
                Meters current = handler.getFocus();
                current.getClass();
                int offset = direction.toOriginal(layout.toOffset(current.value, true));
                // Same start and end gives a collapsed range at the cursor.
                long packed = ZigZag.pack(offset, offset);
                // Haptics and the selection update fire only when the cursor offset actually
                // changes.
                if (!SizeValue.equalsValue(packed, handler.getRange().selection)) {
                    ScreenState state = handler.screen;
                    if (state == null || (Boolean) state.enabledFlag.getValue()) {
                        ListenerHolder listener = handler.listener;
                        if (listener != null) {
                            ((Haptics) listener).perform(9);
                        }
                    }
                    handler.selectionChannel.update(Handler2.makeRange(handler.getRange().text, packed));
                    handler.lastRange = new SizeValue(packed);
                }
            }
        }
    }

    @Override
    public final void onCancel() {}
}
