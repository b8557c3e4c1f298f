/*
 * Sets up a graphics layer so that a link's box follows the shape of its characters. transform
 * asks SegmentLambda.linkPath for the segment's path, moves the path so its bounds start at the
 * origin, and installs it as the layer's clipping shape through LinkShape. LinkShape builds its
 * outline from that same path each time the layer asks for one.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

/**
 * A link's layer (SegmentRenderer; kind 3): the link's box is clipped to the outline of the link's
 * characters, so that a link over parts of two lines takes taps only on its characters.
 */
public final class LinkLambda implements Transform {
    public final int kind;
    public final SegmentRenderer renderer;
    public final RangeEntry segment;

    public LinkLambda(int kind, SegmentRenderer renderer, RangeEntry segment) {
        this.kind = kind;
        this.renderer = renderer;
        this.segment = segment;
    }

    @Override
    public Object transform(Object layerArg) {
        GraphicsLayerScope layer = (GraphicsLayerScope) layerArg;
        Path path = SegmentLambda.linkPath(this.renderer, this.segment);
        // With no path, the layer is left as it was, with no shape and no clipping.
        if (path != null) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            // The box stands at the link's bounds, so the outline moves by as much.
            path.offset(-bounds.left, -bounds.top);
            // Example: a path whose bounds start at (120, 40) is shifted by (-120, -40), so the
            // clip's top-left meets the layer's own top-left.
            layer.shape = new LinkShape(path);
            // Clipping is turned on only together with the shape.
            layer.clip = true;
        }
        return Unit.INSTANCE;
    }

    /** The outline of a link's characters, whatever size it is asked for. */
    public static final class LinkShape implements Shape {
        /**
         * The same Path object that transform moved; it is held, not copied.
         */
        public final Path path;

        public LinkShape(Path path) {
            this.path = path;
        }

        @Override
        public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
            RectF bounds = new RectF();
            this.path.computeBounds(bounds, true);
            // The bounds are measured again on each call. After the shift in transform, left and
            // top are 0; for example, a path 80 by 20 gives right 80 and bottom 20.
            return new Outline(new ShapePath(this.path), false, bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }
}
