/*
 * Serves as two callbacks in one class. The three-argument invoke measures a box to the bounds of
 * a link's laid-out characters and places the box there. The one-argument invoke swaps the style
 * of the link's exact range in a style list according to its interaction state. The first
 * constructor leaves state null, and only the second, which fixes kind at 1, supplies the state
 * the style form reads. linkPath converts the renderer's current layout into the link's selection
 * outline, which the measure form turns into a size and a position.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A link's pieces in a text (SegmentRenderer). Kind 2, the link box's measure (as a layout
 * modifier block): the box takes the text's whole size and what it holds is measured to the link's
 * bounds in the laid out text and placed there; with no layout yet, or a link wholly past the laid
 * out text, it holds nothing of any size. The style form (with the link's interaction state): given
 * the text's style ranges, the link's style range takes the style of the state the link is in,
 * pressed before hovered before focused, else its own style.
 */
public final class SegmentLambda implements Function3, Fn1 {
    public final int kind;
    public final SegmentRenderer renderer;
    public final RangeEntry segment;
    public final InteractionIndicator state;

    public SegmentLambda(int kind, SegmentRenderer renderer, RangeEntry segment) {
        this.kind = kind;
        this.renderer = renderer;
        this.segment = segment;
        this.state = null;
    }

    public SegmentLambda(SegmentRenderer renderer, RangeEntry segment, InteractionIndicator state) {
        this.kind = 1;
        this.renderer = renderer;
        this.segment = segment;
        this.state = state;
    }

    /**
     * The outline of the link's characters in the laid out text, the lines it covers; null while
     * the text has no layout or the link lies wholly past the laid out lines.
     */
    public static Path linkPath(SegmentRenderer renderer, RangeEntry segment) {
        // The layout is read from the renderer's state on every call, so a new layout moves the
        // box at the next measure.
        TextLayoutInfo layout = (TextLayoutInfo) renderer.state.getValue();
        if (layout == null) {
            return null;
        }
        // clipSegment trims the link to the laid-out text, and null means none of the link is
        // shown.
        RangeEntry shown = SegmentRenderer.clipSegment(segment, layout);
        if (shown == null) {
            return null;
        }
        Path path = new Path();
        // The platform Layout fills the path with the selection shape over every line the range
        // spans, so a link wrapped onto two lines gives one path covering both.
        layout.layout.layout.getSelectionPath(shown.start, shown.end, path);
        return path;
    }

    @Override
    public Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope scope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        long constraints = ((Constraints) constraintsArg).value;
        Path path = linkPath(this.renderer, this.segment);
        // Even with no path, the child is still measured at 0 by 0, and the box reports 0 by 0.
        if (path == null) {
            MapOverlay nothing = measurable.measure(Constraints.fixed(0, 0));
            return scope.layout(0, 0, Collections.emptyMap(), new PlacementBlock(nothing, 9));
        }
        RectF bounds = new RectF();
        // The bounds of a multi-line path reach from its leftmost line to its rightmost line, so
        // the child covers the whole block, not each line separately.
        path.computeBounds(bounds, true);
        // Rounded to whole pixels: a path 120.4 wide and 18.6 high measures the child at 120 by
        // 19.
        int width = Math.round(bounds.width());
        int height = Math.round(bounds.height());
        MapOverlay placeable = measurable.measure(Constraints.fixed(width, height));
        // The box takes the full incoming maximum size, so the child's position counts from the
        // text's top-left corner.
        return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), Collections.emptyMap(),
                new PlaceAt(placeable, Math.round(bounds.left), Math.round(bounds.top)));
    }

    @Override
    public Object invoke(Object rangesArg) {
        List ranges = (List) rangesArg;
        // first holds the link's own style, second its focused style, third its hovered style and
        // fourth its pressed style. Any of the last three may be null.
        Quad styles = ((ValueProvider) this.segment.item).getValue();
        TextSpanStyle style = styles.first;
        // Pressed comes before hovered, which comes before focused. A pressed link with no pressed
        // style falls through to hovered, then focused, then its own style.
        if (this.state.isPressed() && styles.fourth != null) {
            style = styles.fourth;
        } else if (this.state.isHovered() && styles.third != null) {
            style = styles.third;
        } else if (this.state.isFocused() && styles.second != null) {
            style = styles.second;
        }
        for (int index = 0; index < ranges.size(); index++) {
            RangeEntry range = (RangeEntry) ranges.get(index);
            // Only a style range with exactly the link's start and end matches. The first match is
            // replaced in place, keeping its tag.
            if (range.start == this.segment.start && range.end == this.segment.end && range.item instanceof TextSpanStyle) {
                ranges.set(index, new RangeEntry(range.start, range.end, style, range.tag));
                return Unit.INSTANCE;
            }
        }
        // When no range matches, the list is left unchanged.
        return Unit.INSTANCE;
    }

    /** Places one placeable at a point of the layout. */
    public static final class PlaceAt implements kotlin.jvm.functions.Function1 {
        public final MapOverlay placeable;
        public final int x;
        public final int y;

        public PlaceAt(MapOverlay placeable, int x, int y) {
            this.placeable = placeable;
            this.x = x;
            this.y = y;
        }

        /**
         * Places the child at the stored point with a z-index of 0.
         */
        @Override
        public Object invoke(Object scope) {
            ((PlacementScope) scope).place(this.placeable, this.x, this.y, 0.0f);
            return Unit.INSTANCE;
        }
    }
}
