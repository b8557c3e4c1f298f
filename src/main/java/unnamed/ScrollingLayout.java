/*
 * measure is the only place that sets the state's maximum and viewport size, so both keep their
 * initial values until the first measure. ScrollState.setMaxValue then pulls a position past the
 * new end back to it. scrollState and vertical are mutable so that the element's update can swap
 * them without making a new node.
 */
package unnamed;

import java.util.Collections;

/**
 * The node of a scrolling container: it measures its content without a limit along the scroll
 * axis, takes the size the parent allows, tells the scroll state how far the content reaches
 * beyond it, places the content moved back by the scroll position and clips it to its bounds.
 */
public final class ScrollingLayout extends ModifierNode implements LayoutModifier, DrawNode {
    public ScrollState scrollState;
    public boolean vertical;

    public ScrollingLayout(ScrollState scrollState, boolean vertical) {
        this.scrollState = scrollState;
        this.vertical = vertical;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The content may be as long as it likes along the scroll axis, and at least as long as the
        // viewport (so that it never scrolls by a negative amount); across it, it gets what the
        // parent gives.
        long childConstraints = this.vertical
                ? Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Integer.MAX_VALUE)
                : Constraints.create(Constraints.minWidth(constraints), Integer.MAX_VALUE, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        MapOverlay placeable = measurable.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placeable.width);
        int height = Constraints.constrainHeight(constraints, placeable.height);
        // This is the overflow along each axis. A child 1500 px tall in a 600 px viewport gives a
        // scrollHeight of 900, which becomes the largest position.
        int scrollHeight = placeable.height - height;
        int scrollWidth = placeable.width - width;
        int side = this.vertical ? scrollHeight : scrollWidth;
        ScrollState state = this.scrollState;
        state.setMaxValue(side);
        state.viewportSize.setIntValue(this.vertical ? height : width);
        return scope.layout(width, height, Collections.emptyMap(), new DrawLambda(this, side, placeable));
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        // Content scrolled out of the viewport must not show outside it.
        Canvas canvas = scope.getDrawContext().getCanvas();
        long size = scope.getSize();
        // save and restore bracket the clip so that it ends with this content and does not carry
        // into later drawing.
        canvas.save();
        // Width and height are the high and low 32-bit float halves of the packed size, so the
        // clip covers exactly the node's bounds.
        canvas.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), 1);
        scope.drawContent();
        canvas.restore();
    }
}
