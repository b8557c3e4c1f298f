/*
 * Lays out a search summary as a lazy list of text rows. An instance made through the public
 * constructor carries index -1 and is used only through transform, where it registers one keyed
 * row per item and footer. Each row is a copy of the same six fields plus its own index, and
 * invoke is its composable body. All rows share the same list references, so they read whatever
 * the lists hold when they compose.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The rows of the selectable list panel's second list: the targets its search found (summaryItems,
 * Waypoint), each with its distance from the start where there is one, a tap handing it to the
 * panel's callback (colorProvider); the ones already among the route's items are in the accent
 * colour. The notes of summaryFooters follow in the muted colour. Compact (contours) rows are
 * smaller. As the list's content it adds the rows; each row is the same class made with its index
 * (the footers after the items).
 */
public final class SummaryRowsLambda implements Transform, Function3 {
    public final boolean compact;
    public final List summaryItems;
    public final List summaryFooters;
    public final GeoPoint startPoint;
    public final Transform colorProvider;
    public final List items;
    /** The row's index (items first, then footers); -1 for the list's content. */
    public final int index;

    /**
     * The public form always carries index -1; only transform gives rows their indices.
     */
    public SummaryRowsLambda(boolean compact, List summaryItems, List summaryFooters, GeoPoint startPoint, Transform colorProvider, List items) {
        this(compact, summaryItems, summaryFooters, startPoint, colorProvider, items, -1);
    }

    private SummaryRowsLambda(boolean compact, List summaryItems, List summaryFooters, GeoPoint startPoint, Transform colorProvider, List items, int index) {
        this.compact = compact;
        this.summaryItems = summaryItems;
        this.summaryFooters = summaryFooters;
        this.startPoint = startPoint;
        this.colorProvider = colorProvider;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object transform(Object scope) {
        LazyListContent list = (LazyListContent) scope;
        // Items and footers share one index range: with 3 items and 2 footers, rows run 0 to 4,
        // and rows 3 and 4 are footers 0 and 1.
        int rows = this.summaryItems.size() + this.summaryFooters.size();
        for (int row = 0; row < rows; row++) {
            // The row number is the item's key, so every row has a distinct key across items and
            // footers.
            list.item(Integer.valueOf(row), null, new SummaryRowsLambda(this.compact, this.summaryItems, this.summaryFooters, this.startPoint, this.colorProvider,
                    this.items, row));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        long size = TextUnits.sp(this.compact ? 12 : 14);
        if (this.index >= this.summaryItems.size()) {
            // Footer and item rows open different replace groups (1 and 0), so a row that changes
            // kind replaces its group instead of reusing the other kind's slots.
            composer.startReplaceGroup(1);
            // String.valueOf accepts a footer of any type, and a null footer shows as the text
            // null.
            String note = String.valueOf(this.summaryFooters.get(this.index - this.summaryItems.size()));
            TextComposableKt.text(note, Paddings.padding(DpUnit.INSTANCE, 0.0f, 4.0f), palette.chrome.mutedText, size, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(0);
        Waypoint target = (Waypoint) this.summaryItems.get(this.index);
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        // Membership uses the list's contains, so a target is accented when it equals one of the
        // route's items.
        long color = this.items.contains(target) ? palette.chrome.primary : palette.chrome.strongText;
        // The distance is added only when both a start and the target's position exist, giving
        // name · formatted distance; otherwise the bare name shows.
        String label = this.startPoint != null && target.position != null
                ? target.name + " · " + formatter.formatLongDistance(DrawingKt.distance(this.startPoint, target.position))
                : target.name;
        // The padding is chained after clickable, so the 6 dp band above and below the text also
        // takes taps.
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, null,
                new ClickAction(14, this.colorProvider, target), 0), 0.0f, 6.0f);
        TextComposableKt.text(label, modifier, color, size, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
