/*
 * Keeps one LayoutInfo3 per call site through remember. lazyColumn runs the content lambda into a
 * fresh LazyListContent and emits a layout node measured by LazyListMeasurePolicy, with drag and
 * clipping. It then emits one child per item, so the policy's measurables line up with item
 * indices.
 */
package unnamed;

/**
 * The lazy column: a vertically scrolled list of the items its content lambda declares, each
 * composed under its key so that its state follows it when items move. Every item is composed;
 * only those inside the viewport are placed and drawn. The list clips its items to its bounds.
 */
public class LazyColumns {
    /**
     * Zero on every side; it stands in whenever a caller passes null padding.
     */
    public static final PaddingValues NO_PADDING = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);

    /** A lazy list state kept by the composition at this call site, starting at the first item. */
    public static LayoutInfo3 remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks a slot not yet filled, so the state is made on first composition
        // only and the same object is returned afterwards.
        if (remembered == Composer.Empty) {
            remembered = new LayoutInfo3(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (LayoutInfo3) remembered;
    }

    /**
     * The list. changed and defaults are the caller's flags (each call composes the list anew);
     * a null alignment puts items at the start, a null arrangement or padding means none. The
     * program gives no fling or overscroll behaviour of its own (both null): the list scrolls by
     * its state, which a drag moves.
     */
    public static void lazyColumn(int changed, int defaults, HorizontalAlignment horizontalAlignment, ArrangementStrategy verticalArrangement, Object flingBehavior, Object overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, ScrollPosition state, ComposeModifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        composer.startReplaceGroup(-1458398446);
        LazyListContent items = new LazyListContent();
        content.invoke(items);
        // Only the arrangement's spacing reaches the measure policy; a null arrangement means a
        // gap of 0.
        float spacing = verticalArrangement != null ? verticalArrangement.getSpacing() : 0.0f;
        // state is cast to LayoutInfo3, so any other ScrollPosition fails here with a
        // ClassCastException.
        LazyListMeasurePolicy policy = new LazyListMeasurePolicy((LayoutInfo3) state, items, contentPadding != null ? contentPadding : NO_PADDING, spacing, horizontalAlignment, reverseLayout);
        // The list follows the finger, as a lazy column does; a caller's own drag in modifier (the
        // pager's) lies inside this one and takes the moves first.
        ComposeModifier scrolled = Gestures.draggable(DpUnit.INSTANCE, 1, true, new ScreenScaffold.ListDrag((LayoutInfo3) state, null, 0),
                new ScreenScaffold.ListDrag((LayoutInfo3) state, null, 1), new ScreenScaffold.ListDrag((LayoutInfo3) state, null, 2));
        DestinationViews.startNode(composer, policy, scrolled.then(modifier).then(ClipToBoundsElement.INSTANCE));
        // Each item sits in its own box, so however many nodes its content emits, it stays one
        // measurable, indexed like the content.
        BoxMeasurePolicy itemPolicy = LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false);
        int count = items.getItemCount();
        for (int i = 0; i < count; i++) {
            // Keyed so that an item's composition moves with it when the items before it change.
            composer.startMovableGroup(-1054213549, items.getKey(i));
            DestinationViews.startNode(composer, itemPolicy, DpUnit.INSTANCE);
            items.renderItem(i, composer);
            // end(true) closes the item's box node and end(false) its movable group, in the
            // reverse order of their starts.
            composer.end(true);
            composer.end(false);
        }
        // Closes the list node, then the replace group opened at the top.
        composer.end(true);
        composer.end(false);
    }
}
