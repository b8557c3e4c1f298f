package unnamed;

/**
 * A function of no value (Supplier) under the name the GNSS cards and the text-field scroll
 * modifiers give the callbacks and value readers they are handed. The first commit's class of this
 * name, a zoom-scale lambda nothing creates, stands nested as ZoomScale.
 */
public interface ValueSource extends Supplier {
    /** The value it gives, read as a state's value is. */
    default Object getValue() {
        return get();
    }

    /** The first commit's class of this name: the scale of a zoom, or of the shared zoom-and-drag state. */
    final class ZoomScale implements ValueProducer {

            public final boolean zoom;
            public final DragZoomState dragState;
            public final ReadableValue zoomAndDrag;
            public final int mode;

        public ZoomScale(boolean zoom, DragZoomState dragState, WritableValue zoomAndDrag, int mode) {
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
}
