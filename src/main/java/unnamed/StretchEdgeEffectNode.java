/*
 * Draws overscroll edge effects for the delegated content in one of two ways, chosen by which
 * constructor built the node. In variant 0 the content is drawn first, then each active edge
 * effect is rotated and translated onto the same canvas, inset by padding. In variant 1 on a
 * hardware-accelerated canvas, edge effects, overflow effects and content are recorded into a
 * cached RenderNode. That node is enlarged along any axis without effects and then drawn back onto
 * the canvas. A software canvas instead gets every existing effect finished and plain content.
 * Both variants report the size to the overscroll controller and invalidate it when an effect's
 * draw asks for another frame.
 */
package unnamed;

import kotlin.math.MathKt;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class StretchEdgeEffectNode extends DelegatingNode implements DrawNode {
    // 0: edge effects drawn inset by padding, 1: content stretched through a RenderNode
    public final int variant;
    /**
     * Receives the drawn size on every draw and is invalidated when any edge effect still needs
     * drawing. Its displacement sets where the overflow effects are pulled.
     */
    public final OverscrollController overscrollState;
    /**
     * Holds four edge effects and four overflow effects. Missing overflow effects are created
     * during the draw and written back into it.
     */
    public final EdgeEffects edgeEffects;
    // Padding in variant 0, cached RenderNode in variant 1
    public Object extra;

    /**
     * Variant 0: the padding is kept in extra, and the given node is delegated to.
     */
    public StretchEdgeEffectNode(ModifierNode delegate, OverscrollController overscrollState, EdgeEffects edgeEffects,
            PaddingValues padding) {
        super();
        this.variant = 0;
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        this.extra = padding;
        delegate(delegate);
    }

    /**
     * Draws one edge effect rotated by angle about the canvas origin and then restores the canvas;
     * angle 0 skips the save and restore. It returns the effect's draw result, which is true while
     * the effect still needs further frames.
     */
    public static boolean drawEdge(float angle, EdgeEffect edge, Canvas nativeCanvas) {
        if (angle == 0.0F) {
            return edge.draw(nativeCanvas);
        }
        int save = nativeCanvas.save();
        nativeCanvas.rotate(angle);
        boolean drawn = edge.draw(nativeCanvas);
        nativeCanvas.restoreToCount(save);
        return drawn;
    }

    // offset packs x in the high 32 bits and y in the low 32 bits, both as float bits
    public static boolean drawEdgeRotated(float angle, long offset, EdgeEffect edge, Canvas nativeCanvas) {
        // Rotation happens before translation, so the offset is measured along the rotated axes
        // rather than the screen's.
        int save = nativeCanvas.save();
        nativeCanvas.rotate(angle);
        nativeCanvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        boolean drawn = edge.draw(nativeCanvas);
        nativeCanvas.restoreToCount(save);
        return drawn;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        int variant = this.variant;
        OverscrollController overscrollState = this.overscrollState;
        EdgeEffects edgeEffects = this.edgeEffects;
        switch (variant) {
            case 0: {
                PaddingValues padding = (PaddingValues) this.extra;
                CanvasDrawScope scope = ((DelegatingDrawScope) drawScope).canvasScope;
                // The size is reported before the empty check, so the controller also sees empty
                // sizes.
                overscrollState.updateSize(scope.getSize());
                // An empty size draws only the content, with no edge effects.
                if (FloatMath.isEmpty(scope.getSize())) {
                    drawScope.drawContent();
                } else {
                    // Content is drawn first so the edge effects paint on top of it.
                    drawScope.drawContent();
                    // The invalidations value is read before the edges are drawn; the value itself
                    // is not used.
                    overscrollState.invalidations.getValue();
                    Canvas nativeCanvas = CanvasKt.toNativeCanvas(scope.drawContext.getCanvas());
                    boolean needsInvalidate;
                    if (EdgeEffects.isActive(edgeEffects.left)) {
                        EdgeEffect leftEdge = edgeEffects.createLeft();
                        // The size packs width in the high half and height in the low half. After
                        // the 270 degree turn, the left edge is offset by minus the height and by
                        // the left padding: height 800 and padding 16 give offset (-800, 16).
                        float x = -Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                        float y = drawScope.toPx(padding.leftPadding(drawScope.getLayoutDirection()));
                        needsInvalidate = drawEdgeRotated(270.0F,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                leftEdge, nativeCanvas);
                    } else {
                        // needsInvalidate starts false when the left edge is not active.
                        needsInvalidate = false;
                    }
                    if (EdgeEffects.isActive(edgeEffects.top)) {
                        EdgeEffect topEdge = edgeEffects.createTop();
                        float y = drawScope.toPx(padding.top);
                        // The draw call comes before || so every active edge still draws after an
                        // earlier edge has set needsInvalidate.
                        needsInvalidate = drawEdgeRotated(0.0F,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                topEdge, nativeCanvas) || needsInvalidate;
                    }
                    if (EdgeEffects.isActive(edgeEffects.right)) {
                        EdgeEffect rightEdge = edgeEffects.createRight();
                        // The width is rounded to whole pixels before use: width 400.4 with right
                        // padding 16 gives y = 16 - 400 = -384.
                        int width = MathKt.roundToInt(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
                        float y = drawScope.toPx(padding.rightPadding(drawScope.getLayoutDirection())) + -(float) width;
                        needsInvalidate = drawEdgeRotated(90.0F,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                rightEdge, nativeCanvas) || needsInvalidate;
                    }
                    if (EdgeEffects.isActive(edgeEffects.bottom)) {
                        EdgeEffect bottomEdge = edgeEffects.createBottom();
                        float inset = drawScope.toPx(padding.bottom);
                        // Turned 180 degrees, the bottom edge is offset by minus the width, and by
                        // minus the height plus the bottom inset. A 400 by 800 size with inset 16
                        // gives (-400, -784).
                        float x = -Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float y = -Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + inset;
                        needsInvalidate = drawEdgeRotated(180.0F,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                bottomEdge, nativeCanvas) || needsInvalidate;
                    }
                    // A single invalidate covers all four edges.
                    if (needsInvalidate) {
                        overscrollState.invalidate();
                    }
                }
                return;
            }
            default: {
                CanvasDrawScope scope = ((DelegatingDrawScope) drawScope).canvasScope;
                // Variant 1 also reports the size first, but unlike variant 0 it reads
                // invalidations even for an empty size.
                overscrollState.updateSize(scope.getSize());
                Canvas nativeCanvas = CanvasKt.toNativeCanvas(scope.drawContext.getCanvas());
                overscrollState.invalidations.getValue();
                if (FloatMath.isEmpty(scope.getSize())) {
                    drawScope.drawContent();
                } else if (!nativeCanvas.isHardwareAccelerated()) {
                    if (edgeEffects.top != null) {
                        edgeEffects.top.finish();
                    }
                    if (edgeEffects.bottom != null) {
                        edgeEffects.bottom.finish();
                    }
                    if (edgeEffects.left != null) {
                        edgeEffects.left.finish();
                    }
                    if (edgeEffects.right != null) {
                        edgeEffects.right.finish();
                    }
                    if (edgeEffects.topOverflow != null) {
                        edgeEffects.topOverflow.finish();
                    }
                    if (edgeEffects.bottomOverflow != null) {
                        edgeEffects.bottomOverflow.finish();
                    }
                    if (edgeEffects.leftOverflow != null) {
                        edgeEffects.leftOverflow.finish();
                    }
                    if (edgeEffects.rightOverflow != null) {
                        edgeEffects.rightOverflow.finish();
                    }
                    drawScope.drawContent();
                } else {
                    // The margin is 30 converted to pixels by the draw scope. It is added on both
                    // sides of any axis without effects.
                    float overscroll = drawScope.toPx(30.0F);
                    boolean hasVerticalEffects = EdgeEffects.isActive(edgeEffects.top)
                            || EdgeEffects.hasOverflow(edgeEffects.topOverflow)
                            || EdgeEffects.isActive(edgeEffects.bottom)
                            || EdgeEffects.hasOverflow(edgeEffects.bottomOverflow);
                    boolean hasHorizontalEffects = EdgeEffects.isActive(edgeEffects.left)
                            || EdgeEffects.hasOverflow(edgeEffects.leftOverflow)
                            || EdgeEffects.isActive(edgeEffects.right)
                            || EdgeEffects.hasOverflow(edgeEffects.rightOverflow);

                    if (hasVerticalEffects && hasHorizontalEffects) {
                        // Stretch in both directions: the layer matches the target canvas
                        AndroidViewUtils.setNodeSize(obtainRenderNode(), nativeCanvas.getWidth(), nativeCanvas.getHeight());
                    } else if (hasVerticalEffects) {
                        // With vertical effects only, the node is widened by twice the rounded
                        // margin: canvas width 1080 with margin 60 gives 1200.
                        RenderNode renderNode = obtainRenderNode();
                        int width = nativeCanvas.getWidth();
                        AndroidViewUtils.setNodeSize(renderNode, MathKt.roundToInt(overscroll) * 2 + width, nativeCanvas.getHeight());
                    } else {
                        // With no effect on either axis, the content is drawn straight to the
                        // canvas and the RenderNode is left untouched.
                        if (!hasHorizontalEffects) {
                            drawScope.drawContent();
                            return;
                        }
                        RenderNode renderNode = obtainRenderNode();
                        int width = nativeCanvas.getWidth();
                        int height = nativeCanvas.getHeight();
                        AndroidViewUtils.setNodeSize(renderNode, width, MathKt.roundToInt(overscroll) * 2 + height);
                    }

                    // From here on, effects and content are recorded into the cached node instead
                    // of being drawn directly.
                    RecordingCanvas recordingCanvas = obtainRenderNode().beginRecording();

                    // An overflow effect is drawn once at the opposite edge's angle and finished
                    // straight away. Its draw result does not affect needsInvalidate.
                    if (EdgeEffects.hasOverflow(edgeEffects.leftOverflow)) {
                        EdgeEffect leftOverflow = edgeEffects.leftOverflow;
                        // Created and stored back if missing, so later frames reuse it.
                        if (leftOverflow == null) {
                            leftOverflow = edgeEffects.createOverflow(Orientation.Horizontal);
                            edgeEffects.leftOverflow = leftOverflow;
                        }
                        drawEdge(90.0F, leftOverflow, recordingCanvas);
                        leftOverflow.finish();
                    }

                    boolean needsInvalidate;
                    if (EdgeEffects.isActive(edgeEffects.left)) {
                        EdgeEffect leftEdge = edgeEffects.createLeft();
                        needsInvalidate = drawEdge(270.0F, leftEdge, recordingCanvas);
                        // While the left edge overflows, its pulled distance is passed to the left
                        // overflow effect. The pull position is 1 minus the low half of the
                        // displacement, so 0.25 gives 0.75.
                        if (EdgeEffects.hasOverflow(edgeEffects.left)) {
                            float fraction = Float.intBitsToFloat((int) (overscrollState.displacement() & 0xffffffffL));
                            EdgeEffect overflow = edgeEffects.leftOverflow;
                            if (overflow == null) {
                                overflow = edgeEffects.createOverflow(Orientation.Horizontal);
                                edgeEffects.leftOverflow = overflow;
                            }
                            // From API 31 the edge's distance is read and passed through the API
                            // 31 helpers; below that, 0 is passed to plain onPull.
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = NotificationApi31.getDistance(leftEdge);
                            } else {
                                distance = 0.0F;
                            }
                            float pull = 1.0F - fraction;
                            if (sdk >= 31) {
                                NotificationApi31.onPullDistance(overflow, distance, pull);
                            } else {
                                overflow.onPull(distance, pull);
                            }
                        }
                    } else {
                        needsInvalidate = false;
                    }

                    if (EdgeEffects.hasOverflow(edgeEffects.topOverflow)) {
                        EdgeEffect topOverflow = edgeEffects.topOverflow;
                        if (topOverflow == null) {
                            topOverflow = edgeEffects.createOverflow(Orientation.Vertical);
                            edgeEffects.topOverflow = topOverflow;
                        }
                        drawEdge(180.0F, topOverflow, recordingCanvas);
                        topOverflow.finish();
                    }

                    if (EdgeEffects.isActive(edgeEffects.top)) {
                        EdgeEffect topEdge = edgeEffects.createTop();
                        needsInvalidate = drawEdge(0.0F, topEdge, recordingCanvas) || needsInvalidate;
                        if (EdgeEffects.hasOverflow(edgeEffects.top)) {
                            // The top edge uses the high half of the displacement directly,
                            // without subtracting it from 1.
                            float fraction = Float.intBitsToFloat((int) (overscrollState.displacement() >> 32));
                            EdgeEffect overflow = edgeEffects.topOverflow;
                            if (overflow == null) {
                                overflow = edgeEffects.createOverflow(Orientation.Vertical);
                                edgeEffects.topOverflow = overflow;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = NotificationApi31.getDistance(topEdge);
                            } else {
                                distance = 0.0F;
                            }
                            if (sdk >= 31) {
                                NotificationApi31.onPullDistance(overflow, distance, fraction);
                            } else {
                                overflow.onPull(distance, fraction);
                            }
                        }
                    }

                    if (EdgeEffects.hasOverflow(edgeEffects.rightOverflow)) {
                        EdgeEffect rightOverflow = edgeEffects.rightOverflow;
                        if (rightOverflow == null) {
                            rightOverflow = edgeEffects.createOverflow(Orientation.Horizontal);
                            edgeEffects.rightOverflow = rightOverflow;
                        }
                        drawEdge(270.0F, rightOverflow, recordingCanvas);
                        rightOverflow.finish();
                    }

                    if (EdgeEffects.isActive(edgeEffects.right)) {
                        EdgeEffect rightEdge = edgeEffects.createRight();
                        needsInvalidate = drawEdge(90.0F, rightEdge, recordingCanvas) || needsInvalidate;
                        if (EdgeEffects.hasOverflow(edgeEffects.right)) {
                            // The right edge uses the low half directly, whereas the left edge
                            // takes 1 minus it.
                            float fraction = Float.intBitsToFloat((int) (overscrollState.displacement() & 0xffffffffL));
                            EdgeEffect overflow = edgeEffects.rightOverflow;
                            if (overflow == null) {
                                overflow = edgeEffects.createOverflow(Orientation.Horizontal);
                                edgeEffects.rightOverflow = overflow;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = NotificationApi31.getDistance(rightEdge);
                            } else {
                                distance = 0.0F;
                            }
                            if (sdk >= 31) {
                                NotificationApi31.onPullDistance(overflow, distance, fraction);
                            } else {
                                overflow.onPull(distance, fraction);
                            }
                        }
                    }

                    if (EdgeEffects.hasOverflow(edgeEffects.bottomOverflow)) {
                        EdgeEffect bottomOverflow = edgeEffects.bottomOverflow;
                        if (bottomOverflow == null) {
                            bottomOverflow = edgeEffects.createOverflow(Orientation.Vertical);
                            edgeEffects.bottomOverflow = bottomOverflow;
                        }
                        drawEdge(0.0F, bottomOverflow, recordingCanvas);
                        bottomOverflow.finish();
                    }

                    if (EdgeEffects.isActive(edgeEffects.bottom)) {
                        EdgeEffect bottomEdge = edgeEffects.createBottom();
                        needsInvalidate = drawEdge(180.0F, bottomEdge, recordingCanvas) || needsInvalidate;
                        if (EdgeEffects.hasOverflow(edgeEffects.bottom)) {
                            // The bottom edge takes 1 minus the high half, as the left edge does
                            // with the low half.
                            float fraction = Float.intBitsToFloat((int) (overscrollState.displacement() >> 32));
                            EdgeEffect overflow = edgeEffects.bottomOverflow;
                            if (overflow == null) {
                                overflow = edgeEffects.createOverflow(Orientation.Vertical);
                                edgeEffects.bottomOverflow = overflow;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = NotificationApi31.getDistance(bottomEdge);
                            } else {
                                distance = 0.0F;
                            }
                            float pull = 1.0F - fraction;
                            if (sdk >= 31) {
                                NotificationApi31.onPullDistance(overflow, distance, pull);
                            } else {
                                overflow.onPull(distance, pull);
                            }
                        }
                    }

                    // As in variant 0, a single invalidate covers every edge that asked for
                    // another frame.
                    if (needsInvalidate) {
                        overscrollState.invalidate();
                    }

                    // Content is shifted by the margin only along an axis the node was widened
                    // for. With effects on both axes, both shifts are 0.
                    float translationX = hasHorizontalEffects ? 0.0F : overscroll;
                    float translationY = hasVerticalEffects ? 0.0F : overscroll;

                    // Redirect the draw context into the recording canvas while drawing the content
                    LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                    CanvasHolder canvasHolder = new CanvasHolder();
                    canvasHolder.canvas = recordingCanvas;
                    long size = scope.getSize();
                    // The current density, layout direction, canvas, size and graphics layer are
                    // saved so they can be put back after recording.
                    Density previousDensity = scope.drawContext.getDensity();
                    LayoutDirection previousDirection = scope.drawContext.getLayoutDirection();
                    unnamed.Canvas previousCanvas = scope.drawContext.getCanvas();
                    long previousSize = scope.drawContext.getSize();
                    DrawContext context = scope.drawContext;
                    DrawBlock previousLayer = context.graphicsLayer;
                    context.setDensity(drawScope);
                    context.setLayoutDirection(layoutDirection);
                    context.setCanvas(canvasHolder);
                    context.setSize(size);
                    // No graphics layer is attached while drawing into the recording canvas.
                    context.graphicsLayer = null;
                    canvasHolder.begin();
                    float restoreX;
                    float restoreY;
                    try {
                        ((CanvasTransform) scope.drawContext.transform).translate(translationX, translationY);
                        // The translation is undone on both the failing and the normal path, so
                        // the transform returns to its earlier state either way.
                        try {
                            drawScope.drawContent();
                        } catch (Throwable th) {
                            ((CanvasTransform) scope.drawContext.transform).translate(-translationX, -translationY);
                            throw th;
                        }
                        CanvasTransform transform = (CanvasTransform) scope.drawContext.transform;
                        restoreX = -translationX;
                        restoreY = -translationY;
                        transform.translate(restoreX, restoreY);
                    } finally {
                        // The holder is ended and the saved draw context restored even if drawing
                        // the content threw.
                        canvasHolder.end();
                        DrawContext restored = scope.drawContext;
                        restored.setDensity(previousDensity);
                        restored.setLayoutDirection(previousDirection);
                        restored.setCanvas(previousCanvas);
                        restored.setSize(previousSize);
                        restored.graphicsLayer = previousLayer;
                    }
                    // The recording is closed before the node is drawn.
                    obtainRenderNode().endRecording();
                    int save = nativeCanvas.save();
                    // The node is drawn shifted back by the margin. With margin 60 and vertical
                    // effects only, content recorded at x 60 lands at x 0 on the canvas.
                    nativeCanvas.translate(restoreX, restoreY);
                    nativeCanvas.drawRenderNode(obtainRenderNode());
                    nativeCanvas.restoreToCount(save);
                }
                return;
            }
        }
    }

    /**
     * Returns the RenderNode cached in extra, creating it on first use. Only the variant 1 path
     * calls it; in variant 0, extra holds the padding instead.
     */
    public RenderNode obtainRenderNode() {
        RenderNode node = (RenderNode) this.extra;
        if (node == null) {
            node = AndroidViewUtils.createOverscrollNode();
            this.extra = node;
        }
        return node;
    }

    /**
     * Variant 1: extra starts null, so the RenderNode is created the first time a
     * hardware-accelerated draw has an effect to show.
     */
    public StretchEdgeEffectNode(ModifierNode delegate, OverscrollController overscrollState, EdgeEffects edgeEffects) {
        super();
        this.variant = 1;
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        delegate(delegate);
    }
}
