/*
 * Holds one platform graphics layer with the placement, size, pivot and drawing inputs its host
 * last gave it. hasPivot marks the pivot stale; updatePivot then pushes the effective pivot once
 * and clears the flag, and dispose releases the platform layer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A graphics layer as its host hands it out (CompositionHost.createComposition): the platform layer
 * behind it, where it is placed (position, packed ints) and how big (layerSize, packed ints), the
 * point it rotates and scales about (pivotOffset, packed floats; unspecified means the centre), and
 * what it last recorded its content with (density, layoutDirection, drawBlock). disposed tells
 * whether the host has taken it back already (CompositionHost.disposeComposition disposes of it only
 * once).
 */
public final class LayerModel {
    /** Packed (NaN, NaN): no pivot of its own, the centre of the layer. */
    public static final long UNSPECIFIED_PIVOT = 9205357640488583168L;

    public final GraphicsLayer layer;
    public boolean disposed;
    public long position;
    public long layerSize;
    public long pivotOffset = UNSPECIFIED_PIVOT;
    /** The platform layer's pivot no longer matches pivotOffset and layerSize. */
    public boolean hasPivot;
    /**
     * Starts at DensityImpl(1, 1) until the host records the layer's content with its own density.
     */
    public Density density = new DensityImpl(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Function1 drawBlock;

    public LayerModel(GraphicsLayer layer) {
        this.layer = layer;
    }

    /**
     * Hands the platform layer its pivot once it is stale: pivotOffset, or the centre of the layer's
     * size while it has none of its own (so a new size moves it).
     */
    public final void updatePivot() {
        if (this.hasPivot) {
            long pivot = this.pivotOffset;
            if (pivot == UNSPECIFIED_PIVOT) {
                // Centre of the packed size, e.g. a 100 x 40 layer pivots at (50, 20).
                pivot = FlowFactory.center(FlowFactory.toSize(this.layerSize));
            }
            this.layer.setPivotOffset(pivot);
            // Cleared so later calls skip the platform until the pivot is marked stale again.
            this.hasPivot = false;
        }
    }

    /** The platform layer lets go of what it recorded for drawing. */
    public final void dispose() {
        this.layer.release();
    }
}
