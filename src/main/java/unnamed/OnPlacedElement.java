package unnamed;

/**
 * Tells onPlaced the size (packed: width high, height low, in pixels) its node is laid out at,
 * each time it is measured (UiUtils.onPlaced).
 */
public final class OnPlacedElement extends ModifierNodeElement {
    public final Transform onPlaced;

    public OnPlacedElement(Transform onPlaced) {
        this.onPlaced = onPlaced;
    }

    @Override
    public ModifierNode create() {
        return new Node(this.onPlaced);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).onPlaced = this.onPlaced;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnPlacedElement && ((OnPlacedElement) other).onPlaced == this.onPlaced;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onPlaced);
    }

    /** Measures the content as it is and hands its size on. */
    public static final class Node extends ModifierNode implements LayoutModifier {
        public Transform onPlaced;

        public Node(Transform onPlaced) {
            this.onPlaced = onPlaced;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            MapOverlay placeable = measurable.measure(constraints);
            this.onPlaced.transform(Long.valueOf(((long) placeable.width << 32) | (placeable.height & 0xffffffffL)));
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object placementScope) {
                    ((PlacementScope) placementScope).placeRelative(placeable, 0, 0, 0.0f);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
