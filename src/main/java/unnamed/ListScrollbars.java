/*
 * Builds the scroll cues of a card's inner list from one list state. scrollable wraps the modifier
 * in a drag whose three ListDrag callbacks act on the state, then adds an Edge draw that paints
 * the list and, when the list can scroll back, a 1 dp line over its top. thumb draws into a canvas
 * the size of its parent box, and Thumb reads the state's position and greatest position each time
 * it draws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scrolling of a GNSS card's inner list: a finger drags the list (while it does, the list's
 * state says so, and the card keeps its rows), a line in the given colour under the top edge
 * shows that rows are scrolled off above, and a thumb at the end edge shows where the shown rows
 * are among all of them.
 */
public final class ListScrollbars {
    /**
     * The group key of the replace group that thumb opens and closes around its canvas.
     */
    public static final int THUMB_KEY = 1916224003;
    public static final float THUMB_THICKNESS = 3.0f;
    public static final float THUMB_MIN_LENGTH = 16.0f;

    private ListScrollbars() {
    }

    /** The list's modifier: finger scrolling of state and the top edge line in color. */
    public static UiModifier scrollable(ComposeModifier modifier, ScrollPosition state, long color) {
        LayoutInfo3 list = (LayoutInfo3) state;
        return DrawModifiers.drawWithContent(Gestures.draggable(modifier, 1, true, new ScreenScaffold.ListDrag(list, null, 0),
                new ScreenScaffold.ListDrag(list, null, 1), new ScreenScaffold.ListDrag(list, null, 2)), new Edge(list, color));
    }

    /**
     * The thumb, over the list in the same box. Bits of defaults leave out: 2 modifier, 4 thickness
     * (THUMB_THICKNESS dp), 8 minimum length (THUMB_MIN_LENGTH dp).
     */
    public static void thumb(ScrollPosition state, ComposeModifier modifier, float thickness, float minLength, Composer composer, int changed, int defaults) {
        // A null modifier is treated like the default bit, so the canvas never receives null.
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            thickness = THUMB_THICKNESS;
        }
        if ((defaults & 8) != 0) {
            minLength = THUMB_MIN_LENGTH;
        }
        // startReplaceGroup and end(false) must stay paired, with the theme read and the canvas
        // inside the group.
        composer.startReplaceGroup(THUMB_KEY);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        CanvasComposables.canvas(AlignModifierHolder.INSTANCE.matchParentSize(modifier), new Thumb((LayoutInfo3) state, thickness, minLength, color), composer, 0);
        composer.end(false);
    }

    /** The list, then, while rows are scrolled off above, a line along its top edge. */
    public static final class Edge implements Function1 {
        public final LayoutInfo3 state;
        public final long color;

        public Edge(LayoutInfo3 state, long color) {
            this.state = state;
            this.color = color;
        }

        @Override
        public Object invoke(Object scopeArg) {
            ContentDrawScope scope = (ContentDrawScope) scopeArg;
            // The content is drawn first, so the line lies on top of the rows.
            scope.drawContent();
            if (this.state.canScrollBackward()) {
                // The size packs the width as float bits in the high 32 bits and the height in the
                // low 32, so the width comes from the upper half.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float line = scope.toPx(1.0f);
                // A zero offset puts the rect at the top-left, spanning the full width and 1 dp
                // tall in pixels.
                DrawScope.drawRect(scope, this.color, 0L, SizeUtils.sizeOf(width, line), 1.0f, Fill.INSTANCE, 2 | 8 | 16);
            }
            return Unit.INSTANCE;
        }
    }

    /** The thumb at the end edge: its length is the shown part of all rows, its place the scroll position. */
    public static final class Thumb implements Function1 {
        public final LayoutInfo3 state;
        public final float thickness;
        public final float minLength;
        public final long color;

        public Thumb(LayoutInfo3 state, float thickness, float minLength, long color) {
            this.state = state;
            this.thickness = thickness;
            this.minLength = minLength;
            this.color = color;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            int maxPosition = this.state.maxPosition.getIntValue();
            // Nothing is drawn when there is nowhere to scroll, or when the greatest position is
            // Integer.MAX_VALUE.
            if (maxPosition <= 0 || maxPosition == Integer.MAX_VALUE) {
                return Unit.INSTANCE;
            }
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            float thicknessPx = scope.toPx(this.thickness);
            // The length is height squared over height plus the scroll range, and at least
            // minLength. For example, a height of 400 px with maxPosition 400 gives 400*400/800 =
            // 200 px.
            float length = Math.max(scope.toPx(this.minLength), height * height / (height + maxPosition));
            // Capping the length at the height keeps a large minLength from overflowing a short
            // list.
            length = Math.min(length, height);
            // The free travel (height minus length) is scaled by position over maxPosition. With
            // the numbers above and position 200, top is 200*200/400 = 100 px.
            float top = (height - length) * this.state.position.getIntValue() / maxPosition;
            boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
            // In right-to-left layouts the thumb moves to the left edge, so it always sits at the
            // end edge.
            float left = rtl ? 0.0f : width - thicknessPx;
            DrawScope.drawRect(scope, this.color, Meters.pack(left, top), SizeUtils.sizeOf(thicknessPx, length), 1.0f, Fill.INSTANCE, 8 | 16);
            return Unit.INSTANCE;
        }
    }
}
