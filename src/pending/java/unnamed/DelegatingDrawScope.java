package unnamed;

/**
 * Forwards DrawScope calls to its own CanvasDrawScope. It tracks the node currently being drawn so
 * drawContent can reach the content below it.
 */
public final class DelegatingDrawScope implements DrawScope {
    public final CanvasDrawScope canvasScope;
    public DrawNode drawNode;

    public DelegatingDrawScope() {
        this.canvasScope = new CanvasDrawScope();
    }

    public final void drawContent() {
        Canvas canvas = this.canvasScope.drawContext.getCanvas();
        DrawNode drawNode = this.drawNode;
        // drawNode is set only for the duration of drawWithNode. A call made outside that window
        // finds null.
        if (drawNode == null) {
            throw new IllegalStateException("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        } else {
            drawContentInternal(canvas, drawNode);
        }
    }

    /**
     * Draws whatever lies beneath drawNode: either the next draw-kind modifier nodes, or the
     * wrapped coordinator when there are none.
     */
    private void drawContentInternal(Canvas canvas, DrawNode drawNode) {
        Canvas2 drawContext = this.canvasScope.drawContext;
        ChainNode node = (ChainNode) drawNode;
        ChainNode child = node.node.child;
        // the next node of kind 4 below this one, unless a node of kind 2 comes first
        search:
        {
            // childKindMask lets the search skip a chain with no kind-4 descendant. A kind-2 node
            // ends the search before the coordinator boundary.
            if (child != null && (child.childKindMask & 4) != 0) {
                for (; child != null; child = child.child) {
                    int kinds = child.kindMask;
                    if ((kinds & 2) != 0) {
                        break;
                    }
                    if ((kinds & 4) != 0) {
                        break search;
                    }
                }
            }
            child = null;
        }

        if (child != null) {
            ElementList decomposed = null;
            // Visits draw nodes depth-first. A delegating node with one kind-4 delegate is
            // followed inline; with several, they are pushed onto decomposed.
            while (child != null) {
                if (child instanceof DrawNode) {
                    DrawNode childDrawNode = (DrawNode) child;
                    DrawBlock layer = (DrawBlock) drawContext.graphicsLayer;
                    NodeCoordinator childCoordinator = NodeUtil.requireCoordinator(childDrawNode, 4);
                    long size = SizeUtil.toSize(childCoordinator.measuredSize);
                    LayoutNode layoutNode = childCoordinator.layoutNode;
                    ((OwnerView) OwnerUtil.requireOwner(layoutNode)).getSharedDrawScope().drawWithNode(canvas, size, childCoordinator, childDrawNode, layer);
                } else if ((child.kindMask & 4) != 0 && child instanceof DelegatingNode) {
                    ChainNode delegate = ((DelegatingNode) child).delegate;
                    int index = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindMask & 4) != 0) {
                            // The first match becomes child. Further matches push the pending
                            // child and then each delegate onto the stack.
                            if (++index == 1) {
                                child = delegate;
                            } else {
                                if (decomposed == null) {
                                    decomposed = new ElementList(new ChainNode[16]);
                                }
                                if (child != null) {
                                    decomposed.add(child);
                                    child = null;
                                }
                                decomposed.add(delegate);
                            }
                        }
                    }
                    // With exactly one delegate, the loop goes round again on it without popping.
                    if (index == 1) {
                        continue;
                    }
                }
                // An empty or null stack yields null, which ends the loop.
                child = NodeUtil.pop(decomposed);
            }
            return;
        }

        NodeCoordinator coordinator = NodeUtil.requireCoordinator(drawNode, 4);
        // If this node is the coordinator's tail, its own content belongs to the wrapped
        // coordinator, so drawing moves inward.
        if (coordinator.getTail() == node.node) {
            coordinator = coordinator.wrapped;
        }

        coordinator.draw(canvas, (DrawBlock) drawContext.graphicsLayer);
    }

    @Override
    public final void A0(ColorDefaults color, float f, float f1, long l, long l1, DrawStyle style) {
        this.canvasScope.A0(color, f, f1, l, l1, style);
    }

    @Override
    public final long C(float value) {
        return this.canvasScope.C(value);
    }

    @Override
    public final float pxToDp(float $this$toDp) {
        // Divides by density, so with density 2.0 a value of 20px becomes 10.
        return $this$toDp / this.canvasScope.getDensity();
    }

    @Override
    public final long D(long value) {
        return this.canvasScope.D(value);
    }

    @Override
    public final void E(long l, long l1, long l2, long l3, DrawStyle style) {
        this.canvasScope.E(l, l1, l2, l3, style);
    }

    @Override
    public final void E0(long l, float f, float f1, long l1, long l2, DrawStyle style) {
        this.canvasScope.E0(l, f, f1, l1, l2, style);
    }

    @Override
    public final float toPx(float value) {
        return this.canvasScope.getDensity() * value;
    }

    @Override
    public final void I(long l, long l1, long l2, float f, DrawStyle style, int i) {
        this.canvasScope.I(l, l1, l2, f, style, i);
    }

    @Override
    public final void J(ImageBitmap image, long l, float f, PaintFilter filter, int i) {
        this.canvasScope.J(image, l, f, filter, i);
    }

    @Override
    public final Canvas2 getDrawContext() {
        return this.canvasScope.drawContext;
    }

    @Override
    public final float Q(long value) {
        return this.canvasScope.Q(value);
    }

    @Override
    public final int roundToPx(float $this$roundToPx) {
        return this.canvasScope.roundToPx($this$roundToPx);
    }

    @Override
    public final long a0() {
        return this.canvasScope.a0();
    }

    /**
     * Temporarily swaps the node, density, direction, canvas, size and layer, and restores them
     * afterwards, so nested drawContent calls work.
     */
    public final void drawWithNode(Canvas canvas, long size, NodeCoordinator coordinator, DrawNode drawNode, DrawBlock block) {
        DrawNode previousDrawNode = this.drawNode;
        this.drawNode = drawNode;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        Canvas2 drawContext = this.canvasScope.drawContext;
        Density previousDensity = drawContext.getDensity();
        LayoutDirection previousLayoutDirection = drawContext.getLayoutDirection();
        Canvas previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        DrawBlock previousBlock = (DrawBlock) drawContext.graphicsLayer;
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.graphicsLayer = block;
        // save and restore bracket the draw so transforms and clips do not leak.
        canvas.save();

        try {
            drawNode.draw(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousLayoutDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.graphicsLayer = previousBlock;
        }

        // Sits outside finally, so an exception leaves drawNode pointing at the failed node.
        this.drawNode = previousDrawNode;
    }

    @Override
    public final float getDensity() {
        return this.canvasScope.getDensity();
    }

    @Override
    public final void e(Brush brush, long l, long l1, float f, DrawStyle style, int i) {
        this.canvasScope.e(brush, l, l1, f, style, i);
    }

    @Override
    public final long e0(long value) {
        return this.canvasScope.e0(value);
    }

    @Override
    public final void g(ShapePath path, Brush brush, float f, DrawStyle style, int i) {
        this.canvasScope.g(path, brush, f, style, i);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.canvasScope.drawParams.layoutDirection;
    }

    @Override
    public final void h(ShapePath path, long l, float f, DrawStyle style) {
        this.canvasScope.h(path, l, f, style);
    }

    @Override
    public final float i0(long value) {
        return this.canvasScope.i0(value);
    }

    @Override
    public final long k() {
        return this.canvasScope.k();
    }

    @Override
    public final void n(long l, long l1, long l2, float f, int i, StrokeEffect effect, float f1) {
        this.canvasScope.n(l, l1, l2, f, i, effect, f1);
    }

    @Override
    public final void p(long l, float f, long l1, float f1, DrawStyle style) {
        this.canvasScope.p(l, f, l1, f1, style);
    }

    @Override
    public final void q(ImageBitmap image, long l, long l1, long l2, long l3, float f, PaintFilter filter, int i) {
        this.canvasScope.q(image, l, l1, l2, l3, f, filter, i);
    }

    @Override
    public final float getFontScale() {
        return this.canvasScope.getFontScale();
    }

    @Override
    public final long r0(float value) {
        return this.canvasScope.r0(value);
    }

    @Override
    public final void x0(Brush brush, long l, long l1, float f, int i, StrokeEffect effect, float f1) {
        this.canvasScope.x0(brush, l, l1, f, i, effect, f1);
    }

    @Override
    public final float y0(int value) {
        return this.canvasScope.y0(value);
    }

    @Override
    public final void z(Brush brush, long l, long l1, long l2, float f, DrawStyle style) {
        this.canvasScope.z(brush, l, l1, l2, f, style);
    }
}
