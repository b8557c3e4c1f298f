/*
 * Draw scope passed to DrawNode.draw. Its drawing, unit-conversion and size methods forward to an
 * owned CanvasDrawScope. drawWithNode points the shared drawContext at one node's canvas, size,
 * density, layout direction and graphics layer, runs that node's draw, then puts the previous
 * values back. While that runs, drawContent continues the chain. It either draws the next draw
 * node below the current one through the owner's shared draw scope, or, if none is left, draws the
 * coordinator's own content. drawNode is the state that ties these calls together.
 */
package unnamed;

public final class DelegatingDrawScope implements i70, DrawingScope, PaintScope, CanvasScope {
    /**
     * Owns the drawContext that every forwarded call uses and that drawWithNode temporarily
     * rewrites.
     */
    public final CanvasDrawScope canvasScope;
    /**
     * The node whose draw is in progress. drawContent starts its search from here.
     */
    public DrawNode drawNode;

    public DelegatingDrawScope() {
        this.canvasScope = new CanvasDrawScope();
    }

    public final void drawContent() {
        Canvas canvas = this.canvasScope.drawContext.getCanvas();
        DrawNode drawNode = this.drawNode;
        // drawContent is only valid while drawWithNode is running a node's draw.
        if (drawNode == null) {
            throw new IllegalStateException("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        } else {
            drawContentInternal(canvas, drawNode);
        }
    }

    /** drawContent, as the pressed-state overlay (StateHighlightNode) calls it. */
    public final void drawContent2() {
        drawContent();
    }

    /**
     * Draws whatever comes after drawNode: the next kind-4 node in its chain, or else the content
     * of its coordinator.
     */
    private void drawContentInternal(Canvas canvas, DrawNode drawNode) {
        DrawContext drawContext = this.canvasScope.drawContext;
        ModifierNode node = (ModifierNode) drawNode;
        ModifierNode child = node.node.child;
        // the next node of kind 4 below this one, unless a node of kind 2 comes first
        search:
        {
            // aggregateKindSet lets the search skip a chain with no kind-4 descendant. A kind-2 node
            // ends the search before the coordinator boundary.
            if (child != null && (child.aggregateKindSet & 4) != 0) {
                for (; child != null; child = child.child) {
                    int kinds = child.kindSet;
                    if ((kinds & 2) != 0) {
                        break;
                    }
                    if ((kinds & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when no kind-4 node was found. A null child sends control to the coordinator
            // drawing below.
            child = null;
        }

        if (child != null) {
            ElementList decomposed = null;
            while (child != null) {
                if (child instanceof DrawNode) {
                    DrawNode childDrawNode = (DrawNode) child;
                    DrawBlock layer = (DrawBlock) drawContext.graphicsLayer;
                    NodeCoordinator childCoordinator = ModifierNode.requireCoordinator((ModifierNode) childDrawNode, 4);
                    // Packs width into the high 32 bits and height into the low 32 bits as raw
                    // float bits. For example, 100×50 gives 0x42C8000042480000. The mask stops a
                    // negative height's bits from sign-extending over the width.
                    long size = ((long) Float.floatToRawIntBits((float) childCoordinator.width) << 32) | (Float.floatToRawIntBits((float) childCoordinator.height) & 0xffffffffL);
                    LayoutNode layoutNode = childCoordinator.layoutNode;
                    // Only this first draw node is drawn here. Drawing further down happens only
                    // if its own draw calls drawContent, which comes back through drawWithNode.
                    layoutNode.requireOwner().getSharedDrawScope().drawWithNode(canvas, size, childCoordinator, childDrawNode, layer);
                } else if ((child.kindSet & 4) != 0 && child instanceof DelegatingNode) {
                    ModifierNode delegate = ((DelegatingNode) child).delegate;
                    int index = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            // The first match is held in child. When a second match appears, that
                            // first one is moved onto the list so none is lost.
                            if (++index == 1) {
                                child = delegate;
                            } else {
                                if (decomposed == null) {
                                    decomposed = new ElementList(new ModifierNode[16]);
                                }
                                if (child != null) {
                                    decomposed.add(child);
                                    child = null;
                                }
                                decomposed.add(delegate);
                            }
                        }
                    }
                    // With exactly one delegate, the loop re-examines it in place without touching
                    // the list.
                    if (index == 1) {
                        continue;
                    }
                }
                // Takes the next pending node. The loop ends once nothing is left to pop.
                child = (ModifierNode) ElementList.popOrNull(decomposed);
            }
            // Returning here means a found child draws instead of the coordinator content, not in
            // addition to it.
            return;
        }

        NodeCoordinator coordinator = ModifierNode.requireCoordinator(node, 4);
        // If this node is the last one on its coordinator, the wrapped coordinator is drawn at its
        // position. Otherwise the coordinator's draw is performed.
        if (coordinator.getTail() == node.node) {
            coordinator.wrapped.drawAtPosition(canvas, (DrawBlock) drawContext.graphicsLayer);
            return;
        }

        coordinator.performDraw(canvas, (DrawBlock) drawContext.graphicsLayer);
    }

    @Override
    public final void drawLine(Brush brush, float startAngle, float sweepAngle, long topLeft, long size, Style style) {
        this.canvasScope.drawLine(brush, startAngle, sweepAngle, topLeft, size, style);
    }

    @Override
    public final float toDp(float $this$toDp) {
        // Pixels divided by density. For example, 30 px at density 2 gives 15 dp.
        return $this$toDp / this.canvasScope.getDensity();
    }

    @Override
    public final long toSize(long value) {
        return this.canvasScope.toSize(value);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long radii, Style style) {
        this.canvasScope.drawRoundRect(color, topLeft, size, radii, style);
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Style style) {
        this.canvasScope.drawArc(color, startAngle, sweepAngle, topLeft, size, style);
    }

    @Override
    public final float toPx(float value) {
        // Dp multiplied by density. For example, 15 dp at density 2 gives 30 px.
        return this.canvasScope.getDensity() * value;
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, Style style, int blendMode) {
        this.canvasScope.drawRect(color, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode) {
        this.canvasScope.drawImage(image, topLeft, alpha, colorFilter, blendMode);
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.canvasScope.drawContext;
    }

    @Override
    public final int roundToPx(float $this$roundToPx) {
        return this.canvasScope.roundToPx($this$roundToPx);
    }

    @Override
    public final long getCenter() {
        return this.canvasScope.getCenter();
    }

    /**
     * Every drawContext property changed here is saved first and restored in finally, and
     * canvas.save/restore keeps the node's transforms and clips inside this call. Because of this,
     * nested calls reached through drawContent return the context in the state the outer node
     * expects.
     */
    public final void drawWithNode(Canvas canvas, long size, NodeCoordinator coordinator, DrawNode drawNode, DrawBlock block) {
        DrawNode previousDrawNode = this.drawNode;
        this.drawNode = drawNode;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        DrawContext drawContext = this.canvasScope.drawContext;
        Density previousDensity = drawContext.getDensity();
        LayoutDirection previousLayoutDirection = drawContext.getLayoutDirection();
        Canvas previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        DrawBlock previousBlock = (DrawBlock) drawContext.graphicsLayer;
        // The coordinator itself is passed as the Density.
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.graphicsLayer = block;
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

        // Restoring the outer node lets its own later drawContent calls continue from the right
        // place in the chain.
        this.drawNode = previousDrawNode;
    }

    @Override
    public final float getDensity() {
        return this.canvasScope.getDensity();
    }

    @Override
    public final void drawRectWithBrush(Brush brush, long topLeft, long size, float alpha, Style style, int blendMode) {
        this.canvasScope.drawRectWithBrush(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final long toDpSize(long value) {
        return this.canvasScope.toDpSize(value);
    }

    @Override
    public final void drawPathWithBrush(ShapePath path, Brush brush, float alpha, Style style, int blendMode) {
        this.canvasScope.drawPathWithBrush(path, brush, alpha, style, blendMode);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.canvasScope.state.layoutDirection;
    }

    @Override
    public final void drawPath(ShapePath path, long color, float alpha, Style style) {
        this.canvasScope.drawPath(path, color, alpha, style);
    }

    @Override
    public final long getSize() {
        return this.canvasScope.getSize();
    }

    @Override
    public final void drawPointsStroke(long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha) {
        this.canvasScope.drawPointsStroke(color, start, end, strokeWidth, cap, pathEffect, alpha);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, float alpha, Style style) {
        this.canvasScope.drawCircle(color, radius, center, alpha, style);
    }

    @Override
    public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        this.canvasScope.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, filterQuality);
    }

    @Override
    public final float getFontScale() {
        return this.canvasScope.getFontScale();
    }

    @Override
    public final void drawRectWithBrushAndStroke(Brush brush, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha) {
        this.canvasScope.drawRectWithBrushAndStroke(brush, start, end, strokeWidth, cap, pathEffect, alpha);
    }

    @Override
    public final float toDp(int value) {
        return this.canvasScope.toDp(value);
    }

    @Override
    public final void drawRoundRectWithBrush(Brush brush, long topLeft, long size, long radii, float alpha, Style style) {
        this.canvasScope.drawRoundRectWithBrush(brush, topLeft, size, radii, alpha, style);
    }
}
