/*
 * Gathers shared arrangement constants and thin static helpers that forward to layout, graphics
 * and Kotlin runtime calls, along with one composable and a trace builder. Nothing here keeps
 * state beyond its constants.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name. ui's: arrangements, the
 * decoration and the graphics layer modifiers under the names callers use here.
 */
public class AlignmentDefaults {
    /** Children stacked from the top. */
    public static final ArrangementStrategy TOP = new VerticalArrangement();

    /** Children packed from the start, after the layout direction. */
    public static final HorizontalArrangement START = new SimpleArrangement(2);
    /**
     * Both names refer to the same START object, so identity checks against any of the three
     * agree.
     */
    public static final HorizontalArrangement start = START;
    public static final HorizontalArrangement startArrangement = START;

    /** Children spread out: first at the start, last at the end, equal room between. */
    public static final SpaceBetweenArrangement spaceBetween = SpaceBetweenArrangement.INSTANCE;

    /**
     * The rows of text cells: cells that share the row by weight fill it from the start; cells
     * that keep their own widths are spread across it.
     */
    public static final HorizontalArrangement WEIGHTED_ROW = START;
    /**
     * The same SpaceBetweenArrangement.INSTANCE as spaceBetween.
     */
    public static final HorizontalArrangement UNWEIGHTED_ROW = SpaceBetweenArrangement.INSTANCE;

    /** The lines of a text cell, stacked from the top. */
    public static final ArrangementStrategy STACKED = TOP;

    protected AlignmentDefaults() {
    }

    public static UiModifier withDecoration(ComposeModifier modifier, InsetDecoration decoration) {
        // The decoration goes after everything already in the chain.
        return modifier.then(decoration);
    }

    /**
     * The content drawn through a graphics layer of these values. A set bit of mask leaves the
     * value at its default: 1 scaleX and 2 scaleY (1), 4 alpha (1), 8 shadow elevation (0), 16
     * transform origin (the centre), 32 shape (a rectangle), 64 clip (no), 128 and 256 the
     * shadow colours (black).
     */
    public static UiModifier withLayer(ComposeModifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, long transformOrigin,
            Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        // Opaque black, used for either shadow colour when its mask bit is set.
        long black = ColorBuilder.fromInt(0xff000000);
        // With mask 4 and alpha 0.5, the settings get alpha 1; mask 0 uses every value passed in,
        // and mask 0x1FF ignores them all. Bit 64 forces clip to false, and bit 32 passes a null
        // shape.
        LayerSettings settings = new LayerSettings((mask & 1) != 0 ? 1.0f : scaleX, (mask & 2) != 0 ? 1.0f : scaleY, (mask & 4) != 0 ? 1.0f : alpha,
                (mask & 8) != 0 ? 0.0f : shadowElevation, (mask & 16) != 0 ? GraphicsLayerScope.CENTER : transformOrigin,
                (mask & 32) != 0 ? null : shape, (mask & 64) == 0 && clip, (mask & 128) != 0 ? black : ambientShadowColor,
                (mask & 256) != 0 ? black : spotShadowColor);
        // The settings are built afresh on each call and wrapped in a GraphicsLayerElement that is
        // appended to the chain.
        return modifier.then(new GraphicsLayerElement(settings));
    }

    /** onDraw (a DrawScope) drawn behind the content (DrawModifiers.drawBehind), as the raw measurement card calls it. */
    public static UiModifier drawBehind(ComposeModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return DrawModifiers.drawBehind(modifier, onDraw);
    }

    /**
     * Strokes an icon's path data, drawn on a 24 by 24 grid, in the colour, scaled to the shorter
     * side of the scope: IconKind's icons are drawn as the tab icons are.
     */
    public static void drawIconPath(i70 scope, long color, String pathData) {
        // Forwards to OverlayMapKt.drawSunburstPath with the same three arguments.
        OverlayMapKt.drawSunburstPath(scope, color, pathData);
    }

    /** screens': a card header's info glyph (ScreenContentLambda4's status card). */
    public static final ComposableSlot info = new HeaderIcon(0);

    /** screens': a card header's help glyph (ScreenContentLambda4's zero card). */
    public static final ComposableSlot help = new HeaderIcon(1);

    /** lang's: whether a value is a Kotlin function of that many arguments (a class reference's isInstance). */
    public static boolean isFunctionOfArity(int arity, Object value) {
        // The runtime call takes its arguments in the other order: the value first, then the
        // arity.
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }

    /**
     * A gradient needs two colours at least where it spreads them evenly, and one stop for each
     * colour where stops are given.
     */
    public static void validateColorStops(java.util.List colors, java.util.List stops) {
        // One colour with no stops fails, three colours with two stops fail, and two colours with
        // null stops pass; both failures report through ThrowHelpers.failIllegalArgument.
        if (stops == null) {
            if (colors.size() < 2) {
                ThrowHelpers.failIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            ThrowHelpers.failIllegalArgument("colors and colorStops arguments must have equal length.");
        }
    }

    /** The stops as the platform takes them; null spreads the colours evenly. */
    public static float[] makeStops(java.util.List stops, java.util.List colors) {
        // colors is never read; a non-null list is copied into a new float array.
        return stops == null ? null : kotlin.collections.CollectionsKt.toFloatArray(stops);
    }

    /**
     * Checks that value is a function of the given number of arguments before it is used as one
     * (Kotlin's cast check for function types); a value of another arity fails with a
     * ClassCastException.
     */
    public static void checkArity(int arity, Object value) {
        // Takes its arguments in the same swapped order as isFunctionOfArity.
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    /** IconPainter.drawPath, as the merge glyph (IconPainter mode 2) calls it. */
    public static void drawPathString(DrawScope scope, long color, String pathData) {
        IconPainter.drawPath(scope, color, pathData);
    }

    /** ui's: the reach of a text field's touch bounds for handwriting: 10 dp to the sides, 40 dp above and below. */
    public static final ExpansionDefaults touchExpansion = new ExpansionDefaults(10.0f, 40.0f);

    /**
     * Group key of render's restart group.
     */
    public static final int ALIGNED_CONTENT_KEY = 1_410_325_113;

    /**
     * Draws the holder's content in a box that puts it at the holder's alignment; restarts as
     * TaggedFunction tag 9.
     */
    public static void render(AlignmentHolder holder, Composer composer, int changed) {
        composer.startRestartGroup(ALIGNED_CONTENT_KEY);
        int dirty = changed;
        // When the caller leaves holder's change state open, the composer compares it with the
        // holder it saw last: 4 means different, 2 means same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(holder) ? 4 : 2;
        }
        // With the holder known to be unchanged and bit 1 clear, both the box and the content are
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Opens a layout node whose measure policy places its children at holder.alignment;
            // the content emitted next becomes the children of that node, and end(true) closes the
            // node.
            DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(holder.alignment, false), DpUnit.INSTANCE);
            // The content receives changed flags of 0, so it makes its own comparisons.
            holder.content.invoke(composer, Integer.valueOf(0));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TaggedFunction tag 9 keeps the holder for the rerun.
            scope.block = new TaggedFunction(9, holder);
        }
    }

    /**
     * The trace from the root down to a group of the table (MultiActionFunction 11): one frame per
     * group on the way, parents first; the last frame names the slot (subIndex) that holds the value.
     */
    public static java.util.ArrayList collectPath(GroupReader reader, int index, Integer subIndex) {
        java.util.ArrayList path = new java.util.ArrayList();
        // The walk climbs through parent until the index goes negative, inserting each frame at
        // the front so the root comes first. For example, index 5 with parent 2, whose parent is
        // 0, yields frames for 0, 2 and 5, and only the frame for 5 carries subIndex. A negative
        // index returns an empty list.
        for (int group = index; group >= 0; group = reader.parent(group)) {
            path.add(0, new TraceFrame(reader.key(group), group == index ? subIndex : null));
        }
        return path;
    }
}
