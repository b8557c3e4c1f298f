package unnamed;

public final class ValueSource implements ValueProducer {

        public final boolean zoom;
        public final DragZoomState dragState;
        public final ReadableValue zoomAndDrag;
        public final int mode;

    public ValueSource(boolean zoom, DragZoomState dragState, WritableValue zoomAndDrag, int mode) {
            this.mode = mode;
            this.zoom = zoom;
            this.dragState = dragState;
            this.zoomAndDrag = zoomAndDrag;
        }

    @Override
    public final Object produce() {
        // Both modes give the same result. With zoom it is the drag state's scale, or null when
        // there is no drag state. Without zoom it is the shared state value.
        switch (this.mode) {
            case 0:
                if (this.zoom) {
                    DragZoomState state = this.dragState;
                    return state != null ? state.scale : null;
                }
                return (Float) this.zoomAndDrag.getValue();
            default:
                if (this.zoom) {
                    DragZoomState state2 = this.dragState;
                    return state2 != null ? state2.scale : null;
                }
                return (Float) this.zoomAndDrag.getValue();
        }
    }
}
