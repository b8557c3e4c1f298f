/*
 * A modifier element that relaxes the minimum constraint on the wrapped axis and places the child
 * by alignmentCallback. create builds a WrapNode and fills it through update, which also refreshes
 * an existing node when a new element replaces an equal one. Equality and hash use only direction
 * and align; the callback is never compared.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Lets content take its own size across the orientation(s) given, however large the parent's
 * least size, and places it in the layout by the alignment callback.
 */
public final class WrapElement extends ModifierNodeElement {
    public final Orientation direction;
    public final Function2 alignmentCallback;
    public final Object align;

    public WrapElement(Orientation direction, Function2 alignmentCallback, Object align) {
        this.direction = direction;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public ModifierNode create() {
        WrapNode node = new WrapNode();
        // The new node gets its fields through update, so create and later updates set them the
        // same way.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((WrapNode) node).direction = this.direction;
        ((WrapNode) node).alignmentCallback = this.alignmentCallback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapElement && ((WrapElement) other).direction == this.direction && ((WrapElement) other).align.equals(this.align);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal elements hash alike.
        return this.direction.hashCode() * 31 + this.align.hashCode();
    }

    static final class WrapNode extends ModifierNode implements LayoutModifier {
        Orientation direction;
        Function2 alignmentCallback;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // Each minimum is zeroed unless direction names the other axis: Vertical keeps
            // minWidth and drops minHeight, Horizontal keeps minHeight and drops minWidth, and any
            // other value drops both. Maxima stay as they were.
            long wrapped = Constraints.create(
                    this.direction != Orientation.Vertical ? 0 : Constraints.minWidth(constraints), Constraints.maxWidth(constraints),
                    this.direction != Orientation.Horizontal ? 0 : Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
            MapOverlay placeable = measurable.measure(wrapped);
            // The node's size is the child's size coerced back into the original constraints, so a
            // child below the original minimum leaves room around it.
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            // Example: minimum width 100, child width 60, height 50 with minimum 0 give width 100,
            // height 50, and room 40 in the high half and 0 in the low.
            long room = ((long) (width - placeable.width) << 32) | ((height - placeable.height) & 0xffffffffL);
            // The callback returns a packed offset, x in the high half and y in the low.
            long position = (Long) this.alignmentCallback.invoke(room, scope.getLayoutDirection());
            return scope.layout(width, height, java.util.Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object placementScope) {
                    ((PlacementScope) placementScope).place(placeable, (int) (position >> 32), (int) (position & 0xffffffffL), 0.0f);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
