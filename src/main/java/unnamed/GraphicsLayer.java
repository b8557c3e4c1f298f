/*
 * Declares the contract for a platform graphics layer: reading back its transform, placing it,
 * setting its pivot and recording its content. The static record helper is the shared step behind
 * recording: it points a draw scope's context at a native canvas, sets the layer's density,
 * direction and size, then runs the block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The platform side of a graphics layer: a render node (Api29GraphicsLayer, ViewLayerGraphicsLayer)
 * or a view in the host's layer container (FallbackGraphicsLayer). It holds the layer's transform,
 * its place in the parent and what it last recorded.
 */
public interface GraphicsLayer {
    /** Frees what the layer recorded for drawing; the layer is not used again. */
    void release();

    float getTranslationX();

    float getTranslationY();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    /** Places the layer with its top left at (x, y), size packed ints (width high). */
    void setPosition(int x, int y, long size);

    /** The point it rotates and scales about, packed floats (x high), in the layer's pixels. */
    void setPivotOffset(long pivot);

    /** Records the content: block draws with the layer's density and direction at its size. */
    void draw(Density density, LayoutDirection layoutDirection, LayerModel layer, Function1 block);

    /**
     * Runs block on scope drawing onto nativeCanvas through canvas, at a size of packed ints: how
     * every kind of layer records.
     */
    static void record(CanvasDrawScope scope, Canvas canvas, android.graphics.Canvas nativeCanvas, Density density, LayoutDirection layoutDirection,
            long size, Function1 block) {
        DrawContext context = scope.getDrawContext();
        // The wrapper canvas is pointed at the native canvas first, so what the block draws
        // through the context reaches the canvas being recorded.
        canvas.nativeCanvas = nativeCanvas;
        context.setCanvas(canvas);
        context.setDensity(density);
        context.setLayoutDirection(layoutDirection);
        // The packed int size is converted to the float size the draw context keeps; the block
        // runs only after all the context settings are in place, because it reads them from the
        // scope.
        context.setSize(FlowFactory.toSize(size));
        block.invoke(scope);
    }
}
