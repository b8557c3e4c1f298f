/*
 * Serves as both measure policy and draw block, and kind chooses the behaviour in each role.
 * measure expects its children in a fixed order: text, optional placeholder and optional trailing
 * for kind 0; row and optional supporting text for kind 1; leading content and label for kind 5.
 * measure sizes them and hands the results to a Placement, which positions them using the width
 * and an offset that means height or gap position by kind. invoke draws only in color and reads
 * nothing but the draw size.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layouts and decoration of the text fields and buttons. As a MeasurePolicy, kind 0 is the
 * field's row: the editable text, then the placeholder over it when there is one, then the
 * trailing content at the end, centred vertically; kind 1 stacks the decorated row over the
 * supporting text; kind 5 puts a button's leading content and its label side by side, centred. As
 * a Function1 (a DrawScope block), in colour, kind 2 draws the field's outline, 3 its underline and
 * 4 a button's outline (corners rounded to half its height, at most Widgets.BUTTON_CORNER).
 */
public final class TextFieldLayout implements MeasurePolicy, Function1 {
    /** Space between the decorated row and the supporting text under it. */
    public static final float SUPPORTING_GAP = 4.0f;
    /**
     * The corner radius, in dp, of the field outline drawn by kind 2.
     */
    public static final float CORNER_RADIUS = 4.0f;

    public final int kind;
    public final boolean hasPlaceholder;
    public final boolean hasTrailing;
    public final long color;

    public TextFieldLayout(int kind, boolean hasPlaceholder, boolean hasTrailing, long color) {
        this.kind = kind;
        this.hasPlaceholder = hasPlaceholder;
        this.hasTrailing = hasTrailing;
        this.color = color;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        // Loose constraints let a child be anything from zero up to the parent's maxima.
        long loose = Constraints.create(0, maxWidth, 0, Constraints.maxHeight(constraints));
        if (this.kind == 5) {
            MapOverlay leading = ((Measurable) measurables.get(0)).measure(loose);
            // The label gets only the width the leading content leaves: at a maximum of 200 with a
            // 24 wide leading, the label gets up to 176.
            long rest = Constraints.create(0, Math.max(0, maxWidth - leading.width), 0, Constraints.maxHeight(constraints));
            MapOverlay label = ((Measurable) measurables.get(1)).measure(rest);
            int width = Constraints.constrainWidth(constraints, leading.width + label.width);
            int height = Constraints.constrainHeight(constraints, Math.max(leading.height, label.height));
            // For kind 5 the offset carries the height that both children are centred in.
            return scope.layout(width, height, Collections.emptyMap(), new Placement(leading, null, null, label, width, height, 5));
        }
        if (this.kind == 0) {
            int count = measurables.size();
            // Trailing content that emits nothing (a clear button over an empty text) leaves no child to measure.
            MapOverlay trailing = this.hasTrailing && count > (this.hasPlaceholder ? 2 : 1) ? ((Measurable) measurables.get(count - 1)).measure(loose) : null;
            int trailingWidth = trailing != null ? trailing.width : 0;
            // The text takes the row's width less the trailing content, so a wide row fills it.
            int textWidth = Math.max(0, maxWidth - trailingWidth);
            // Under a bounded width the text is fixed at textWidth: at a maximum of 300 with a 48
            // wide trailing, it is exactly 252. Unbounded, it takes any width.
            long textConstraints = Constraints.create(Constraints.hasBoundedWidth(constraints) ? textWidth : 0,
                    Constraints.hasBoundedWidth(constraints) ? textWidth : Constraints.INFINITY, 0, Constraints.maxHeight(constraints));
            MapOverlay text = ((Measurable) measurables.get(0)).measure(textConstraints);
            // The placeholder gets the text's constraints so the two line up at the same width.
            MapOverlay placeholder = this.hasPlaceholder ? ((Measurable) measurables.get(1)).measure(textConstraints) : null;
            int height = Math.max(text.height, Math.max(placeholder != null ? placeholder.height : 0, trailing != null ? trailing.height : 0));
            height = Constraints.constrainHeight(constraints, height);
            // The row's width is the text plus the trailing content, within the parent's limits.
            int width = Constraints.constrainWidth(constraints, text.width + trailingWidth);
            return scope.layout(width, height, Collections.emptyMap(), new Placement(text, placeholder, trailing, null, width, height, 0));
        }
        // The row keeps the parent's minimum width, so its decoration spans at least that, while
        // its height stays loose.
        MapOverlay row = ((Measurable) measurables.get(0)).measure(Constraints.create(Constraints.minWidth(constraints), maxWidth, 0, Constraints.maxHeight(constraints)));
        MapOverlay supporting = measurables.size() > 1 ? ((Measurable) measurables.get(1)).measure(loose) : null;
        // The gap is added only when there is supporting text to separate.
        int gap = supporting != null ? scope.roundToPx(SUPPORTING_GAP) : 0;
        int width = Constraints.constrainWidth(constraints, Math.max(row.width, supporting != null ? supporting.width : 0));
        int height = Constraints.constrainHeight(constraints, row.height + gap + (supporting != null ? supporting.height : 0));
        // The offset is where the supporting text goes: a 56 px row plus a 4 dp gap at density 2
        // (8 px) puts it at 64.
        return scope.layout(width, height, Collections.emptyMap(), new Placement(row, null, null, supporting, width, row.height + gap, 1));
    }

    /** Draws the decoration behind the layout: an outline all round, or a line along the bottom. */
    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        // The stroke is 1 dp in pixels.
        float stroke = scope.toPx(1.0f);
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        if (this.kind == 2 || this.kind == 4) {
            // A button's corners are at most half its height, so a 40 px tall button gets a radius
            // of at most 20 px and its ends can become fully round.
            float radius = this.kind == 2 ? scope.toPx(CORNER_RADIUS) : Math.min(scope.toPx(Widgets.BUTTON_CORNER), height / 2.0f);
            // The stroke is centred on its path, so the path is inset by half of it to stay inside.
            float half = stroke / 2.0f;
            // With a 2 px stroke on a 100 by 40 area, the path starts at (1, 1) and is 98 by 38,
            // so the stroke's outer edges fall exactly on 0 and 100.
            long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
            long inner = (long) Float.floatToRawIntBits(width - stroke) << 32 | Float.floatToRawIntBits(height - stroke) & 0xffffffffL;
            long radii = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            scope.drawRoundRect(this.color, topLeft, inner, radii, new DrawStyle(stroke, 0.0f, 0, 0, null, 30));
        } else {
            // The underline is a filled rectangle one stroke tall, across the full width, with its
            // bottom on the area's bottom edge.
            long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height - stroke) & 0xffffffffL;
            long line = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(stroke) & 0xffffffffL;
            scope.drawRect(this.color, topLeft, line, 1.0f, Fill.INSTANCE, 3);
        }
        // The block returns Unit, as a Kotlin Function1 for a DrawScope must.
        return Unit.INSTANCE;
    }

    /**
     * Places the measured children: the row's pieces (kind 0), the row and the supporting text
     * (kind 1), or the leading content and the label (kind 5; the label is in below).
     */
    public static final class Placement implements Function1 {
        public final MapOverlay first;
        public final MapOverlay placeholder;
        public final MapOverlay trailing;
        public final MapOverlay below;
        public final int width;
        /**
         * The offset is the height the children are centred in for kinds 0 and 5, and the
         * supporting text's y position for kind 1.
         */
        public final int offset;
        public final int kind;

        public Placement(MapOverlay first, MapOverlay placeholder, MapOverlay trailing, MapOverlay below, int width, int offset, int kind) {
            this.first = first;
            this.placeholder = placeholder;
            this.trailing = trailing;
            this.below = below;
            this.width = width;
            this.offset = offset;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object placementScope) {
            PlacementScope scope = (PlacementScope) placementScope;
            if (this.kind == 5) {
                int height = this.offset;
                // Centring uses integer halving: a 20 tall child in a 48 tall row sits at y 14.
                scope.placeRelative(this.first, 0, (height - this.first.height) / 2, 0.0f);
                scope.placeRelative(this.below, this.first.width, (height - this.below.height) / 2, 0.0f);
            } else if (this.kind == 0) {
                int height = this.offset;
                scope.placeRelative(this.first, 0, (height - this.first.height) / 2, 0.0f);
                if (this.placeholder != null) {
                    // The placeholder shares the text's x position, so it lies over the editable
                    // text.
                    scope.placeRelative(this.placeholder, 0, (height - this.placeholder.height) / 2, 0.0f);
                }
                if (this.trailing != null) {
                    // The trailing content sits flush with the end; placeRelative mirrors the
                    // positions in a right-to-left layout.
                    scope.placeRelative(this.trailing, this.width - this.trailing.width, (height - this.trailing.height) / 2, 0.0f);
                }
            } else {
                // Kind 1 puts the row at the top and the supporting text at the offset below it.
                scope.placeRelative(this.first, 0, 0, 0.0f);
                if (this.below != null) {
                    scope.placeRelative(this.below, 0, this.offset, 0.0f);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
