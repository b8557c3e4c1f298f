/*
 * Implements the layer interface on an ordinary View: transforms are read back from the view's own
 * properties, position and pivot are unpacked from packed longs, and draw only stores its inputs,
 * leaving the recording to the view's next onDraw.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * A graphics layer as a view of its own in the host's layer container, where no render node can
 * be had: the view is added when the layer is made and taken out when it is released. The view
 * draws what the layer last recorded (LayerView) each time the platform draws it.
 */
public final class FallbackGraphicsLayer implements GraphicsLayer {
    public final LayerHost container;
    public final LayerView view;

    public FallbackGraphicsLayer(LayerHost container) {
        this.container = container;
        this.view = new LayerView(container.getContext());
        // The view joins the container at once, so it is in the hierarchy before any draw; release
        // takes it out.
        container.addView(this.view);
    }

    @Override
    public final void release() {
        // Removes the view without asking the container for a new layout.
        this.container.removeViewInLayout(this.view);
    }

    @Override
    public final float getTranslationX() {
        return this.view.getTranslationX();
    }

    @Override
    public final float getTranslationY() {
        return this.view.getTranslationY();
    }

    @Override
    public final float getRotationX() {
        return this.view.getRotationX();
    }

    @Override
    public final float getRotationY() {
        return this.view.getRotationY();
    }

    @Override
    public final float getRotationZ() {
        // The interface's Z rotation maps to the view's plain in-plane rotation.
        return this.view.getRotation();
    }

    @Override
    public final float getScaleX() {
        return this.view.getScaleX();
    }

    @Override
    public final float getScaleY() {
        return this.view.getScaleY();
    }

    @Override
    public final void setPosition(int x, int y, long size) {
        // Size packs width in the high 32 bits and height in the low: at x 10, y 20 with a size of
        // 100 by 50, the view spans 10 to 110 and 20 to 70.
        this.view.layout(x, y, x + (int) (size >> 32), y + (int) (size & 0xffffffffL));
    }

    @Override
    public final void setPivotOffset(long pivot) {
        // Each half holds raw float bits, x high and y low, so it is reread as float bits, not
        // converted as an integer.
        this.view.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        this.view.setPivotY(Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
    }

    @Override
    public final void draw(Density density, LayoutDirection layoutDirection, LayerModel layer, Function1 block) {
        LayerView view = this.view;
        view.density = density;
        view.layoutDirection = layoutDirection;
        view.layer = layer;
        view.block = block;
        // Only stores the inputs; the last call before the platform's next draw wins.
        view.invalidate();
    }

    /** The view that stands for the layer: it draws the last recorded block at the layer's size. */
    public static final class LayerView extends View {
        public final Canvas canvas = new Canvas(null);
        public final CanvasDrawScope drawScope = new CanvasDrawScope();
        public Density density;
        public LayoutDirection layoutDirection;
        public LayerModel layer;
        public Function1 block;

        public LayerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas nativeCanvas) {
            // Before the first draw call nothing is set, so the view draws nothing.
            if (this.block != null) {
                GraphicsLayer.record(this.drawScope, this.canvas, nativeCanvas, this.density, this.layoutDirection, this.layer.layerSize, this.block);
            }
        }
    }
}
