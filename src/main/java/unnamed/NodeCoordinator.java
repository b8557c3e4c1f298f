/*
 * Measures, places, draws, hit-tests and maps coordinates for one link of the coordinator chain
 * that NodeChain builds: wrapped points inward and wrappedBy outward, from the outermost
 * coordinator on to the parent layout's inner one. measure stores the result and its size as
 * origin; draw, which places, stores position and layer block and then places children through
 * that result, and drawAtPosition reads both to translate, transform and clip the canvas before
 * this coordinator's draw nodes run. Coordinate conversions compose each coordinator's layer
 * matrix and position up the wrappedBy chain to the root, while hitTest walks the other way,
 * inward and then into child layouts. Layer settings come from a layer block, from a
 * graphics-layer node (updateLayer) or from a handed-over handle taken at the next draw; each path
 * ends in invalidateLayer, which asks the owner to redraw.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One layer of a LayoutNode's measuring, placing, drawing and hit testing. A node has an inner
 * coordinator, which lays out its children, wrapped by one coordinator per layout modifier; each
 * coordinator also carries the draw and input nodes that sit between its own layout modifier and
 * the next one inside. As a placeable (MapOverlay) a coordinator's origin is its measured size,
 * and position is where its parent put it.
 */
public abstract class NodeCoordinator extends PlacedItem implements MeasurableItem, MeasureScope, Coordinates {
    public final LayoutNode layoutNode;
    /** The coordinator inside this one; null for the inner coordinator. */
    public NodeCoordinator wrapped;
    /** The coordinator outside this one, or the parent layout's inner coordinator for the outer one. */
    public NodeCoordinator wrappedBy;
    /** Where this coordinator was placed, packed ints (x high). */
    public long position;
    public float zIndex;
    public boolean isPlaced;
    /**
     * Compared by identity in updateLayerBlock, so passing the same block again does not rerun it.
     */
    public Transform layerBlock;
    /**
     * Null means no layer: drawAtPosition then only translates, and toParent applies position
     * alone.
     */
    public GraphicsLayerScope layer;
    /**
     * Null until the first measure; draw and the alignment-line lookup read it, so measure must
     * come first.
     */
    public MeasureResult measureResult;
    public final PlacementScope placementScope;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.placementScope = new ModifierValueResolver(0, this);
    }

    /** The last modifier node that belongs to this coordinator. */
    public abstract ModifierNode getTail();

    /** Measures what this coordinator stands for under the given constraints. */
    protected abstract MeasureResult performMeasure(long constraints);

    /** Draws what lies inside this coordinator's own draw modifiers. */
    public abstract void performDraw(Canvas canvas, DrawBlock graphicsLayer);

    @Override
    public final MapOverlay measure(long constraints) {
        setScale(constraints);
        MeasureResult result = performMeasure(constraints);
        this.measureResult = result;
        // Width goes in the high 32 bits and height in the low ones, so 100 by 40 gives (100 <<
        // 32) | 40; the mask stops a negative height from spilling its sign into the width half.
        setOrigin(((long) result.getWidth() << 32) | (result.getHeight() & 0xffffffffL));
        return this;
    }

    /**
     * Placing a coordinator stores where it goes and lets the layout inside it place its own
     * content.
     */
    @Override
    public void draw(long position, float zIndex, Transform layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        // False so that an unchanged block is not run again on every placement.
        updateLayerBlock(layerBlock, false);
        this.isPlaced = true;
        // Children are placed only after this coordinator's own position and layer are stored.
        this.measureResult.placeChildren();
    }

    /**
     * Sets the block that describes this coordinator's graphics layer; null removes the layer.
     */
    public final void updateLayerBlock(Transform layerBlock, boolean forceUpdate) {
        // The same block without forceUpdate changes nothing and requests no redraw.
        if (this.layerBlock == layerBlock && !forceUpdate) {
            return;
        }
        this.layerBlock = layerBlock;
        if (layerBlock == null) {
            this.layer = null;
        } else {
            // An existing layer object is kept across block changes; updateLayerParameters resets
            // it before the new block runs.
            if (this.layer == null) {
                this.layer = new GraphicsLayerScope();
            }
            updateLayerParameters();
        }
        invalidateLayer();
    }

    /**
     * Runs the layer block again, for a layer whose settings read state that changed.
     */
    public final void updateLayerParameters() {
        // Requires both layer and layerBlock to be set, as updateLayerBlock ensures before
        // calling.
        GraphicsLayerScope layer = this.layer;
        // Resetting first returns any setting the block no longer writes to its default.
        layer.reset();
        layer.density = this.layoutNode.density;
        layer.layoutDirection = this.layoutNode.layoutDirection;
        layer.size = sizeAsFloats();
        this.layerBlock.transform(layer);
    }

    // ---- Hit tests over the layout tree by node kind (LocalizedLabelProvider's semantics source)

    /** The source a layout's children are hit-tested with: the semantics nodes (kind 8). */
    public static final HitTestFilter CHILD_SOURCE = new LocalizedLabelProvider(8);
    /** A layer with every setting at its default, as a hit test takes a layerless coordinator. */
    public static final GraphicsLayerScope DEFAULT_LAYER_STYLE = new GraphicsLayerScope();

    /** A position in the parent's space, in this coordinator's (its placement and layer undone). */
    public final long fromParentPosition(long parentPosition) {
        // The placement and layer transform form the parent mapping, and its inverse brings the
        // point in: with no layer, parent point (15, 30) and position (10, 20) give (5, 10).
        Matrix toParent = new Matrix();
        toParent(toParent);
        Matrix inverse = new Matrix();
        toParent.invert(inverse);
        return map(inverse, parentPosition);
    }

    /**
     * Collects into result the nodes of source's kind of this coordinator that position (in its
     * space, packed floats) falls on, then goes inward; from the inner coordinator it tests the
     * layout's children, topmost first, until one that takes the position for itself was hit. A
     * position outside goes on to the children only when the source says so.
     */
    public final void hitTest(HitTestFilter source, long position, HitResult result, int pointerType, boolean isInLayer) {
        // Hit-test positions pack float bits, unlike position, which packs ints.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        // The bounds are half-open: in a coordinator 100 wide, x 99.5 is inside and x 100 is
        // outside.
        boolean inside = x >= 0.0f && y >= 0.0f && x < (float) this.width && y < (float) this.height;
        if (!inside && !source.interceptsEvents(this.layoutNode)) {
            return;
        }
        // The source's priority doubles as the kind bit mask that nodes are matched against.
        int kind = source.getPriority();
        if (inside && headNode(kind) != null) {
            // Stops at the wrapped coordinator's tail so inner coordinators' nodes are not
            // collected here; the inward walk below collects them in their own space.
            ModifierNode stop = this.wrapped != null ? this.wrapped.getTail() : null;
            for (ModifierNode node = headNode(kind); node != null && node != stop; node = node.child) {
                // Once result holds hits, a further node is added only while canMerge is false for
                // this layout.
                if ((node.kindSet & kind) != 0 && node.coordinator == this && (result.isEmpty() || !source.canMerge(result, this.layoutNode))) {
                    result.add(node);
                }
            }
        }
        // Only the inner coordinator, whose wrapped is null, goes on to the child layouts.
        if (this.wrapped != null) {
            this.wrapped.hitTest(source, this.wrapped.fromParentPosition(position), result, pointerType, isInLayer);
            return;
        }
        if (!source.shouldHitTestChildren(this.layoutNode)) {
            return;
        }
        java.util.List<LayoutNode> children = this.layoutNode.zSortedChildren();
        // Walks the z-sorted list from its end, so later (topmost) children are tested first.
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode child = children.get(i);
            if (!child.isPlaced()) {
                continue;
            }
            int before = result.hits.size();
            source.childHitTest(child, position, result, pointerType, isInLayer);
            // The count check sees whether this child added hits; stopping then keeps children
            // underneath from being tested.
            if (result.hits.size() > before && source.isPointerAttached(child)) {
                return;
            }
        }
    }

    // ---- Layers a graphics-layer node sets up itself (ObservedNode; SwitchFunction2 16 and 17)

    /** Set while the layout node is out of the tree: a node's layer settings no longer apply. */
    public boolean released;
    /** A layer handed over (attachLayer) that the next draw takes up, with the block to run on it. */
    public LayerHandle pendingLayer;
    /**
     * The layer block current at hand-over, run again on the layer when it is taken up.
     */
    public Transform pendingParams;
    /** The layers kept by key for nodes that left, and the keys no node has taken back yet. */
    public LayerCache layerCache;
    public LayerTracker layerTracker;

    public final void releaseLayer() {
        this.layer = null;
        invalidateLayer();
    }

    /**
     * Sets the layer up from node's layer block: the layer is as large as this coordinator, but at
     * most maxSize (width and height packed as ints), and moved by offset (packed ints).
     */
    public final void updateLayer(ObservedNode node, long maxSize, long offset) {
        // Reuses the current layer object when there is one, resetting it before the node's block
        // runs.
        GraphicsLayerScope layer = this.layer != null ? this.layer : new GraphicsLayerScope();
        layer.reset();
        layer.density = this.layoutNode.density;
        layer.layoutDirection = this.layoutNode.layoutDirection;
        // The high int of maxSize bounds the width and the low int bounds the height: a 200 by 100
        // coordinator with maxSize 150 by 300 gets a layer 150 by 100.
        float width = (float) Math.min(this.width, (int) (maxSize >> 32));
        float height = (float) Math.min(this.height, (int) maxSize);
        layer.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        node.element.layerBlock().transform(layer);
        // The offset is added after the block, on top of any translation it set: block
        // translationX 4 and offset x 10 give 14.
        layer.translationX += (float) (int) (offset >> 32);
        layer.translationY += (float) (int) offset;
        this.layer = layer;
        invalidateLayer();
    }

    public final void attachLayer(LayerHandle handle) {
        this.pendingLayer = handle;
        // The block is captured at hand-over, so a block set later is not the one run on this
        // layer.
        this.pendingParams = this.layerBlock;
        invalidateLayer();
    }

    /** Takes up a layer handed over since the last draw, running the block it came with on it. */
    private void takePendingLayer() {
        LayerHandle pending = this.pendingLayer;
        if (pending == null) {
            return;
        }
        // The handed-over scope replaces any current layer; with no block captured, it keeps the
        // settings it came with.
        this.layer = pending.scope();
        this.pendingLayer = null;
        if (this.pendingParams != null) {
            this.layerBlock = this.pendingParams;
            this.pendingParams = null;
            updateLayerParameters();
        }
    }

    public final void invalidateLayer() {
        // With no owner the layout is not attached and nothing is asked to redraw.
        OutOfFrameExecutorProvider owner = this.layoutNode.owner;
        if (owner != null) {
            owner.invalidate();
        }
    }

    private long sizeAsFloats() {
        // Packs float bits, whereas origin packs ints; 100 by 40 becomes the bits of 100.0 and
        // 40.0.
        return ((long) Float.floatToRawIntBits((float) this.width) << 32) | (Float.floatToRawIntBits((float) this.height) & 0xffffffffL);
    }

    /**
     * Draws this coordinator at its position: its layer, its draw modifiers and what is inside.
     */
    public final void drawAtPosition(Canvas canvas, DrawBlock graphicsLayer) {
        // Taken first so that the layer read below is the one just handed over.
        takePendingLayer();
        if (this.layerTracker != null) {
            // Kept layers that no node took back by this draw are not coming back.
            this.layerTracker.dropUntaken(this.layerCache);
        }
        // Position packs ints, so each half is read as an int before becoming a float.
        float x = (float) (int) (this.position >> 32);
        float y = (float) (int) (this.position & 0xffffffffL);
        GraphicsLayerScope layer = this.layer;
        // With no layer or an identity one, a translate and its exact reverse replace a save and
        // restore.
        if (layer == null || layer.isIdentity()) {
            canvas.translate(x, y);
            drawContainedDrawModifiers(canvas, graphicsLayer);
            canvas.translate(-x, -y);
            return;
        }
        android.graphics.Canvas nativeCanvas = canvas.nativeCanvas;
        // One restoreToCount undoes translate, matrix, clip and any alpha layer together.
        int count = nativeCanvas.save();
        nativeCanvas.translate(x, y);
        nativeCanvas.concat(layer.matrix());
        // The clip is applied after the layer matrix, so it uses local bounds and moves with the
        // layer's transform.
        if (layer.clip) {
            Shape shape = layer.shape;
            if (shape == null) {
                nativeCanvas.clipRect(0.0f, 0.0f, (float) this.width, (float) this.height);
            } else {
                Outline outline = shape.createOutline(sizeAsFloats(), this.layoutNode.layoutDirection, this.layoutNode.density);
                if (outline.rectangle) {
                    nativeCanvas.clipRect(outline.left, outline.top, outline.right, outline.bottom);
                } else {
                    nativeCanvas.clipPath(outline.path.internalPath);
                }
            }
        }
        if (layer.alpha < 1.0f) {
            // Alpha is clamped at 0 and scaled to 0 to 255: 0.5 gives Math.round(127.5), which is
            // 128; an alpha of 1 or more needs no offscreen layer.
            nativeCanvas.saveLayerAlpha(new RectF(0.0f, 0.0f, (float) this.width, (float) this.height), Math.round(Math.max(0.0f, layer.alpha) * 255.0f));
        }
        drawContainedDrawModifiers(canvas, graphicsLayer);
        nativeCanvas.restoreToCount(count);
    }

    /**
     * The first draw node of this coordinator draws, and through drawContent the ones after it;
     * without one, the content is drawn directly.
     */
    private void drawContainedDrawModifiers(Canvas canvas, DrawBlock graphicsLayer) {
        // Searches only this coordinator's own nodes, so draw nodes of inner coordinators draw
        // later, when the content is drawn.
        ModifierNode head = headNode(4);
        if (head == null) {
            performDraw(canvas, graphicsLayer);
            return;
        }
        DrawNode drawNode = firstOfKind(head, 4);
        this.layoutNode.requireOwner().getSharedDrawScope().drawWithNode(canvas, ((long) Float.floatToRawIntBits((float) this.width) << 32) | (Float.floatToRawIntBits((float) this.height) & 0xffffffffL), this, drawNode, graphicsLayer);
    }

    /**
     * The first node of the kind among this coordinator's own nodes, or null.
     */
    public final ModifierNode headNode(int kind) {
        // The range runs from just after the outer coordinator's tail (or the chain head for the
        // outermost coordinator) through this coordinator's tail, stopping before the wrapped
        // coordinator's tail.
        ModifierNode tail = getTail();
        ModifierNode stop = this.wrapped != null ? this.wrapped.getTail() : null;
        ModifierNode start = this.wrappedBy != null && this.wrappedBy.layoutNode == this.layoutNode ? this.wrappedBy.getTail().child : this.layoutNode.nodes.head;
        // When no node in the whole chain has the kind, the walk is skipped.
        if ((this.layoutNode.nodes.head.aggregateKindSet & kind) == 0) {
            return null;
        }
        for (ModifierNode node = start; node != null && node != stop; node = node.child) {
            if ((node.kindSet & kind) != 0) {
                return node;
            }
            if (node == tail) {
                break;
            }
        }
        return null;
    }

    /**
     * The node itself, or the first of its delegates that is of the kind.
     */
    static DrawNode firstOfKind(ModifierNode node, int kind) {
        // Recurses into the first delegate that carries the bit, so nested delegates are searched
        // depth first.
        if (node instanceof DrawNode) {
            return (DrawNode) node;
        }
        if (node instanceof DelegatingNode) {
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                if ((delegate.kindSet & kind) != 0) {
                    return firstOfKind(delegate, kind);
                }
            }
        }
        return null;
    }

    // ---- Measurable: the parent asks the outer coordinator through these.

    /**
     * The row and column data of the whole modifier chain, inner nodes first: a weight or an
     * alignment given before the first layout modifier (weight then text) counts too.
     */
    @Override
    public Object getParentData() {
        Object data = null;
        if ((this.layoutNode.nodes.head.aggregateKindSet & 64) == 0) {
            return null;
        }
        // Folds from tail to head, so the innermost node modifies first and the outermost last;
        // every coordinator of the layout returns the same value.
        for (ModifierNode node = this.layoutNode.nodes.tail; node != null; node = node.parent) {
            data = NodeChain.modifyParentData(node, this.layoutNode.density, data);
        }
        return data;
    }

    /**
     * Where the given alignment line (a text's baseline) lies in this coordinator, or
     * Integer.MIN_VALUE when nothing inside reports it. A line of what this coordinator wraps is
     * moved by where it is placed here: the parent asks while it measures, before placing, so the
     * wrapped content is placed now to know that offset.
     */
    @Override
    public int hitTest(AlignmentLine line) {
        // A line this coordinator's own measure reported wins over anything inside.
        Object position = this.measureResult.getAlignmentLines().get(line);
        if (position != null) {
            return (Integer) position;
        }
        NodeCoordinator wrapped = this.wrapped;
        // Lines are searched only within the same layout node.
        if (wrapped == null || wrapped.layoutNode != this.layoutNode) {
            return Integer.MIN_VALUE;
        }
        int inner = wrapped.hitTest(line);
        if (inner == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // Placing now sets wrapped.position; only its vertical half is added, so an inner baseline
        // of 30 placed at y 8 gives 38.
        this.measureResult.placeChildren();
        return inner + (int) (wrapped.position & 0xffffffffL);
    }

    /** A measured coordinator answers for its layout's row and column data too. */
    @Override
    public Object getExtra() {
        return getParentData();
    }

    // ---- MeasureScope

    @Override
    public float getDensity() {
        return this.layoutNode.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.layoutNode.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.layoutNode.layoutDirection;
    }

    /** This layout never measures ahead. */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public PlacementScope getPlacementScope() {
        return this.placementScope;
    }

    // ---- Coordinates

    @Override
    public long size() {
        // Width and height as packed ints, as set by measure.
        return this.origin;
    }

    @Override
    public boolean isAttached() {
        // Attachment follows this coordinator's last node.
        return getTail().isAttached;
    }

    @Override
    public Coordinates parentLayout() {
        // Always the parent layout's inner coordinator, whichever coordinator of this layout asks,
        // or null at the root.
        NodeCoordinator outer = this.layoutNode.nodes.outerCoordinator;
        return outer.wrappedBy;
    }

    /**
     * The transform from this coordinator's space to the one it is placed in.
     */
    private void toParent(Matrix matrix) {
        GraphicsLayerScope layer = this.layer;
        if (layer != null) {
            // postConcat, then postTranslate: the layer transform acts in local space first and
            // the placement offset after it; the reverse order would scale the offset too.
            matrix.postConcat(layer.matrix());
        }
        matrix.postTranslate((float) (int) (this.position >> 32), (float) (int) (this.position & 0xffffffffL));
    }

    /**
     * The transform from this coordinator's space to the root's.
     */
    private Matrix toRoot() {
        Matrix matrix = new Matrix();
        // Each step post-multiplies, so inner transforms apply first; the walk crosses layout
        // nodes and ends where wrappedBy is null.
        for (NodeCoordinator coordinator = this; coordinator != null; coordinator = coordinator.wrappedBy) {
            coordinator.toParent(matrix);
        }
        return matrix;
    }

    private static long map(Matrix matrix, long point) {
        // Points pack float bits, x in the high half.
        float[] values = {Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL))};
        matrix.mapPoints(values);
        return ((long) Float.floatToRawIntBits(values[0]) << 32) | (Float.floatToRawIntBits(values[1]) & 0xffffffffL);
    }

    @Override
    public long localToRoot(long relativeToLocal) {
        return map(toRoot(), relativeToLocal);
    }

    public final long rootToLocal(long relativeToRoot) {
        Matrix inverse = new Matrix();
        toRoot().invert(inverse);
        return map(inverse, relativeToRoot);
    }

    @Override
    public long localToWindow(long relativeToLocal) {
        long root = localToRoot(relativeToLocal);
        return this.layoutNode.requireOwner().rootToWindow(root);
    }

    @Override
    public long windowToLocal(long relativeToWindow) {
        return rootToLocal(this.layoutNode.requireOwner().windowToRoot(relativeToWindow));
    }

    @Override
    public long localToScreen(long relativeToLocal) {
        return this.layoutNode.requireOwner().rootToScreen(localToRoot(relativeToLocal));
    }

    @Override
    public long screenToLocal(long relativeToScreen) {
        return rootToLocal(this.layoutNode.requireOwner().screenToRoot(relativeToScreen));
    }

    @Override
    public long localPositionOf(Coordinates sourceCoordinates, long relativeToSource) {
        return rootToLocal(sourceCoordinates.localToRoot(relativeToSource));
    }

    @Override
    public Bounds localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        // size() packs ints, so each half is cast to int before becoming a float.
        long size = sourceCoordinates.size();
        float width = (float) (int) (size >> 32);
        float height = (float) (int) (size & 0xffffffffL);
        // All four corners go through root space and back, so a rotated or skewed source still
        // gets its full bounding box from their minima and maxima; 0.0f has all-zero bits, so a
        // half left empty stands for coordinate 0.
        long[] corners = {
            sourceCoordinates.localToRoot(0L),
            sourceCoordinates.localToRoot((long) Float.floatToRawIntBits(width) << 32),
            sourceCoordinates.localToRoot(Float.floatToRawIntBits(height) & 0xffffffffL),
            sourceCoordinates.localToRoot(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL))
        };
        float left = Float.POSITIVE_INFINITY;
        float top = Float.POSITIVE_INFINITY;
        float right = Float.NEGATIVE_INFINITY;
        float bottom = Float.NEGATIVE_INFINITY;
        for (long corner : corners) {
            long local = rootToLocal(corner);
            float x = Float.intBitsToFloat((int) (local >> 32));
            float y = Float.intBitsToFloat((int) (local & 0xffffffffL));
            left = Math.min(left, x);
            top = Math.min(top, y);
            right = Math.max(right, x);
            bottom = Math.max(bottom, y);
        }
        // Clipping trims the box to this coordinator's own bounds, 0 to width and 0 to height.
        if (clipBounds) {
            left = Math.max(left, 0.0f);
            top = Math.max(top, 0.0f);
            right = Math.min(right, (float) this.width);
            bottom = Math.min(bottom, (float) this.height);
        }
        return new Bounds(left, top, right, bottom);
    }

    @Override
    public void transformFrom(Coordinates sourceCoordinates, float[] matrix) {
        // The source must be a NodeCoordinator; its root transform comes first, and this
        // coordinator's inverted root transform is applied after it.
        Matrix sourceToRoot = ((NodeCoordinator) sourceCoordinates).toRoot();
        Matrix rootToThis = new Matrix();
        toRoot().invert(rootToThis);
        sourceToRoot.postConcat(rootToThis);
        toValues(sourceToRoot, matrix);
    }

    @Override
    public void transformToScreen(float[] matrix) {
        Matrix toScreen = toRoot();
        // Only a translation to the root's screen position is added after the root transform.
        long origin = this.layoutNode.requireOwner().rootToScreen(0L);
        toScreen.postTranslate(Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) (origin & 0xffffffffL)));
        toValues(toScreen, matrix);
    }

    /**
     * Writes a platform 3x3 matrix into a 4x4 column-major matrix of 16 floats.
     */
    private static void toValues(Matrix source, float[] matrix) {
        // The platform's row-major 3x3 goes into a column-major 4x4 (index column * 4 + row): its
        // third row and column become the fourth, and z is left as identity.
        float[] values = new float[9];
        source.getValues(values);
        java.util.Arrays.fill(matrix, 0.0f);
        matrix[0] = values[0];
        matrix[1] = values[3];
        matrix[3] = values[6];
        matrix[4] = values[1];
        matrix[5] = values[4];
        matrix[7] = values[7];
        matrix[10] = 1.0f;
        matrix[12] = values[2];
        matrix[13] = values[5];
        matrix[15] = values[8];
    }

    // ---- Measurable intrinsics go to what this coordinator measures

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    /**
     * Whether the root-space point lies in this coordinator's bounds.
     */
    public final boolean containsRootPosition(long rootPosition) {
        // Uses the same half-open bounds as hitTest.
        long local = rootToLocal(rootPosition);
        float x = Float.intBitsToFloat((int) (local >> 32));
        float y = Float.intBitsToFloat((int) (local & 0xffffffffL));
        return x >= 0.0f && y >= 0.0f && x < (float) this.width && y < (float) this.height;
    }

    /**
     * ui's: the layer a lookahead pass measured and placed for this coordinator (Compose's
     * lookaheadDelegate); null while the node is in no lookahead scope, as every node is in a
     * runtime that runs no lookahead pass.
     */
    public LookaheadLayer lookaheadDelegate;

    /** Whether lookahead coordinates were read through this coordinator (DelegatingCoordinates). */
    public boolean coordinatesUsed;

    public final LookaheadLayer lookaheadLayer() {
        return this.lookaheadDelegate;
    }

    @Override
    public final ModifierNode getNode() {
        return getTail();
    }

    /** getTail, as lookahead coordinates check that the node is attached. */
    public final ModifierNode tailNode() {
        return getTail();
    }

    /** Notes that lookahead coordinates were read through this coordinator. */
    public final void onCoordinatesUsed() {
        this.coordinatesUsed = true;
    }

    /**
     * The innermost coordinator that wraps both this one and other: within one layout node the
     * outer of the two; across layout nodes the common ancestor node's inner coordinator, or the
     * coordinator of whichever of the two nodes is that ancestor.
     */
    public final NodeCoordinator findCommonAncestor(NodeCoordinator other) {
        // The outward walk below covers one layout node only; not finding other there means other
        // is inside this, so this is returned.
        if (other == this) {
            return this;
        }
        LayoutNode node = this.layoutNode;
        LayoutNode otherNode = other.layoutNode;
        if (node == otherNode) {
            // Walking out from this one: meeting other means other wraps this one.
            for (NodeCoordinator outer = this.wrappedBy; outer != null && outer.layoutNode == node; outer = outer.wrappedBy) {
                if (outer == other) {
                    return other;
                }
            }
            return this;
        }
        LayoutNode first = node;
        LayoutNode second = otherNode;
        // Both nodes are brought to the same depth, then climb together until they meet: depths 5
        // and 3 lift the first by two, then both move up one step at a time.
        while (first.depth > second.depth) {
            first = first.parent;
        }
        while (second.depth > first.depth) {
            second = second.parent;
        }
        while (first != second) {
            first = first.parent;
            second = second.parent;
        }
        // When one node is the ancestor itself, the coordinator asked about is returned, not that
        // node's inner coordinator.
        if (first == node) {
            return this;
        }
        if (first == otherNode) {
            return other;
        }
        return first.nodes.innerCoordinator;
    }

    // As the alignment lines (ConstraintTracker) read a coordinator.

    /** The layer the lookahead pass made for this coordinator (the lookaheadDelegate field). */
    public final LookaheadLayer lookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    /** What this coordinator's measure gave (the measureResult field). */
    public final MeasureResult measureResult() {
        return this.measureResult;
    }

    /** Where line lies in this coordinator (hitTest), Integer.MIN_VALUE when it has none. */
    public final int lineValue(AlignmentLine line) {
        return hitTest(line);
    }

    /** True while this coordinator is placed only to learn its alignment lines: rulers then read NaN. */
    public boolean resolving;
    /** The ruler values this coordinator's layout provided to what it places. */
    public ValueEntries entries;
    /** A ruler provider on this coordinator: (coordinator, ruler) computes ruler values on demand. */
    public kotlin.jvm.functions.Function2 lookupOverride;
    /** Which rulers lookupOverride provides. */
    public kotlin.jvm.functions.Function1 condition;
    /** The RulerReader per ruler under which lookupOverride's reads are observed. */
    public Table table;
    /** The layout nodes that read each ruler here: they lay out again when its value changes. */
    public final java.util.HashMap<ResolveScope, java.util.HashSet<LayoutNode>> rulerReaders = new java.util.HashMap<>();

    /** The snapshot this coordinator reads in now. */
    public final long getSnapshotId() {
        return Snapshots.currentSnapshot().getId();
    }

    /** Notes that reader read ruler here (Compose's addRulerReader). */
    public final void evaluate(LayoutNode reader, ResolveScope ruler) {
        // One set per ruler, so a reader that reads the same ruler again is recorded once.
        java.util.HashSet<LayoutNode> readers = this.rulerReaders.get(ruler);
        if (readers == null) {
            readers = new java.util.HashSet<>();
            this.rulerReaders.put(ruler, readers);
        }
        readers.add(reader);
    }

    /** The layout node that reads rulers through this coordinator. */
    public final LayoutNode getRootScope() {
        return this.layoutNode;
    }

    /** The coordinator this one is placed in. */
    public final NodeCoordinator getParent() {
        // For the outermost coordinator this is the parent layout's inner coordinator.
        return this.wrappedBy;
    }
}
