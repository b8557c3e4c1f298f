/*
 * Wraps one RenderNode. The getters read its transform, setPosition and setPivotOffset unpack
 * packed longs into its bounds and pivot, and draw records the block into its display list.
 * release discards that list.
 */
package unnamed;

import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import kotlin.jvm.functions.Function1;

/**
 * A graphics layer over the platform's public render node (API 29 and later).
 */
public final class Api29GraphicsLayer implements GraphicsLayer {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");
    /**
     * One canvas and one draw scope are reused for every recording, rather than made per draw.
     */
    public final Canvas canvas = new Canvas(null);
    public final CanvasDrawScope drawScope = new CanvasDrawScope();

    @Override
    public final void release() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final float getTranslationX() {
        return this.renderNode.getTranslationX();
    }

    @Override
    public final float getTranslationY() {
        return this.renderNode.getTranslationY();
    }

    @Override
    public final float getRotationX() {
        return this.renderNode.getRotationX();
    }

    @Override
    public final float getRotationY() {
        return this.renderNode.getRotationY();
    }

    @Override
    public final float getRotationZ() {
        return this.renderNode.getRotationZ();
    }

    @Override
    public final float getScaleX() {
        return this.renderNode.getScaleX();
    }

    @Override
    public final float getScaleY() {
        return this.renderNode.getScaleY();
    }

    @Override
    public final void setPosition(int x, int y, long size) {
        // size packs the width in its high 32 bits and the height in its low ones: x 10, y 20 and
        // size (100 << 32) | 50 give bounds from (10, 20) to (110, 70).
        this.renderNode.setPosition(x, y, x + (int) (size >> 32), y + (int) (size & 0xffffffffL));
    }

    @Override
    public final void setPivotOffset(long pivot) {
        // The pivot packs the raw bits of two floats: x in the high half and y in the low half.
        this.renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        this.renderNode.setPivotY(Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
    }

    @Override
    public final void draw(Density density, LayoutDirection layoutDirection, LayerModel layer, Function1 block) {
        RecordingCanvas recording = this.renderNode.beginRecording();
        // endRecording sits in finally, so a block that throws never leaves the node in the
        // recording state.
        try {
            GraphicsLayer.record(this.drawScope, this.canvas, recording, density, layoutDirection, layer.layerSize, block);
        } finally {
            this.renderNode.endRecording();
        }
    }
}
