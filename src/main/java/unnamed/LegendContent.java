/*
 * Composes the legend and its picker from state it was built with. invoke emits the legend's row
 * list only when there are rows and the picker toggle always; the tab, sort and search controls
 * and a result list appear only while expandedState is true. The nested Rows, Row, Action and Drag
 * are callbacks told apart by a kind number. Each writes into the MutableState and state holders
 * shared with the card, so a tap or drag changes state that the next composition reads. The only
 * change reported outward is a new order through onSeriesReorder, when a row is taken out or a
 * drag ends on another slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The card of the map legend (ChartLegendUtils.drawLegendContent): the legend's rows in their order
 * (drawValueRow), each with its value at the chart's cursor, a button that takes it out and a
 * handle that drags it to another place; below them the picker that adds entries: a button with
 * the number not yet in the legend opens it, with a tab each for markers and contours, the order
 * they are listed in, a search field and the matching entries (drawSeriesLabel), a tap on one
 * adding it (onSelectSeries).
 *
 * A drag moves the dragged row's slot (dragToIndex) one step per item step of offset
 * (ChartLegendUtils.settleScrollOffset), the rows show the order it gives while it lasts, and its
 * end hands the new order to onSeriesReorder. The legend's rows scroll in their own list, which
 * the edge scroll (DragScrollEffect) moves while a row is dragged near its top or bottom.
 */
public final class LegendContent implements Function3 {
    /** At most this many legend rows show at once; more scroll. */
    private static final int VISIBLE_ROWS = 5;

    /**
     * Cast to LocalizedStrings2 in invoke, so any other xm1 fails there with ClassCastException.
     */
    public final xm1 textFormatter;
    public final Function0 isDraggingEnabled;
    /**
     * The committed order: removals and finished drags both start from a copy of it, and a row's
     * badge counts its place here.
     */
    public final List legendSeries;
    public final GeoPoint contourTimeScrubberPoint;
    public final GeoPoint scrubberPoint;
    public final li0 onSeriesReorder;
    public final List chartSeries;
    public final List userStats;
    public final int availableCount;
    public final boolean isMarkersTab;
    public final int visibleCount;
    public final boolean hasExtraSeries;
    public final boolean showPreviewValues;
    public final li0 onSelectSeries;
    public final li0 onSeriesYLevelChange;
    public final Function0 brushHeightPx;
    public final s21 listState;
    /**
     * The order the legend rows are built in; Row's slot index comes from it, and so does the
     * legend list's height.
     */
    public final List reorderedSeries;
    /**
     * Pixels per row step, which turns the dragged slot's distance from the first visible row into
     * an offset.
     */
    public final float itemStepPx;
    /**
     * Read by shown slot, so it needs a value for every index of reorderedSeries.
     */
    public final List seriesValues;
    public final MutableState seriesState;
    public final float itemWidthPx;
    public final FeedbackSink haptics;
    /**
     * The entry being dragged, or null when no drag is on; each row compares itself with it to
     * draw itself as dragged.
     */
    public final MutableState draggedItem;
    public final FloatStateHolder dragOffset;
    /**
     * -1 between drags; a drag start sets both from and to to the row's slot.
     */
    public final IntStateHolder dragFromIndex;
    public final IntStateHolder dragToIndex;
    public final FloatStateHolder scrollOffset;
    public final UnitFormatter numberFormatter;
    public final MutableState selectedTab;
    public final MutableState searchQuery;
    /**
     * A Boolean the picker toggle flips; invoke unboxes it, so it must never hold null.
     */
    public final MutableState expandedState;
    public final MutableState selectedMetric;
    /**
     * When true, the picker shows a loading label even if results exist.
     */
    public final boolean isLoading;
    public final s21 markerListState;
    public final List filteredMarkers;
    public final List filteredGroups;

    public LegendContent(xm1 textFormatter, Function0 isDraggingEnabled, List legendSeries, GeoPoint contourTimeScrubberPoint, GeoPoint scrubberPoint,
            li0 onSeriesReorder, List chartSeries, List userStats, int availableCount, boolean isMarkersTab, int visibleCount, boolean hasExtraSeries,
            boolean showPreviewValues, li0 onSelectSeries, li0 onSeriesYLevelChange, Function0 brushHeightPx, s21 listState, List reorderedSeries,
            float itemStepPx, List seriesValues, MutableState seriesState, float itemWidthPx, FeedbackSink haptics, MutableState draggedItem,
            FloatStateHolder dragOffset, IntStateHolder dragFromIndex, IntStateHolder dragToIndex, FloatStateHolder scrollOffset,
            UnitFormatter numberFormatter, MutableState selectedTab, MutableState searchQuery, MutableState expandedState, MutableState selectedMetric,
            boolean isLoading, s21 markerListState, List filteredMarkers, List filteredGroups) {
        this.textFormatter = textFormatter;
        this.isDraggingEnabled = isDraggingEnabled;
        this.legendSeries = legendSeries;
        this.contourTimeScrubberPoint = contourTimeScrubberPoint;
        this.scrubberPoint = scrubberPoint;
        this.onSeriesReorder = onSeriesReorder;
        this.chartSeries = chartSeries;
        this.userStats = userStats;
        this.availableCount = availableCount;
        this.isMarkersTab = isMarkersTab;
        this.visibleCount = visibleCount;
        this.hasExtraSeries = hasExtraSeries;
        this.showPreviewValues = showPreviewValues;
        this.onSelectSeries = onSelectSeries;
        this.onSeriesYLevelChange = onSeriesYLevelChange;
        this.brushHeightPx = brushHeightPx;
        this.listState = listState;
        this.reorderedSeries = reorderedSeries;
        this.itemStepPx = itemStepPx;
        this.seriesValues = seriesValues;
        this.seriesState = seriesState;
        this.itemWidthPx = itemWidthPx;
        this.haptics = haptics;
        this.draggedItem = draggedItem;
        this.dragOffset = dragOffset;
        this.dragFromIndex = dragFromIndex;
        this.dragToIndex = dragToIndex;
        this.scrollOffset = scrollOffset;
        this.numberFormatter = numberFormatter;
        this.selectedTab = selectedTab;
        this.searchQuery = searchQuery;
        this.expandedState = expandedState;
        this.selectedMetric = selectedMetric;
        this.isLoading = isLoading;
        this.markerListState = markerListState;
        this.filteredMarkers = filteredMarkers;
        this.filteredGroups = filteredGroups;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LocalizedStrings2 strings = (LocalizedStrings2) this.textFormatter;
        DpUnit none = DpUnit.INSTANCE;
        // One row plus its gap in dp, so each list's height is a multiple of it; for instance, 3
        // rows at a 32 dp step make 96 dp.
        float rowStepDp = ChartLegendUtils.barWidth + ChartLegendUtils.barSpacing;

        composer.startReplaceGroup(-1914021378);
        // An empty legend emits no list at all; the replace group still opens and closes around
        // the condition.
        if (!this.reorderedSeries.isEmpty()) {
            // At most five rows high: with seven rows the list is five steps tall and the other
            // two scroll.
            int shown = Math.min(this.reorderedSeries.size(), VISIBLE_ROWS);
            LazyColumns.lazyColumn(0, 0, null, new SpacedArrangement(ChartLegendUtils.barSpacing, true, new GammaCurve(0)), null, null,
                    new Rows(this, 0), composer, (LayoutInfo3) this.listState, SizeModifiers.height(none, shown * rowStepDp), LazyColumns.NO_PADDING, false);
        }
        composer.end(false);

        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), none);
        boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
        // The sign before availableCount changes when the picker opens; Action kind 0 flips it.
        Closeables.outlinedButton((expanded ? "\u2212 " : "+ ") + this.availableCount, new Action(this, 0, null), none, composer, 0, 0);
        composer.end(true);

        composer.startReplaceGroup(-1914021379);
        // The picker's controls and list are composed only while it is open, so closing it drops
        // them.
        if (expanded) {
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                    Alignments.CENTER_VERTICALLY, composer, 0), none);
            // The bullet marks the current tab, which comes from isMarkersTab; Action kind 1 only
            // writes the chosen tab into selectedTab.
            Closeables.outlinedButton((this.isMarkersTab ? "\u2022 " : "") + strings.labels(), new Action(this, 1, MarkerTabs.MARKERS), none, composer, 0, 0);
            Closeables.outlinedButton((this.isMarkersTab ? "" : "\u2022 ") + strings.contours(), new Action(this, 1, MarkerTabs.CONTOURS), none, composer, 0, 0);
            // Only TripState.NAME counts as by name; any other value shows the distance label.
            boolean byName = this.selectedMetric.getValue() == TripState.NAME;
            Closeables.outlinedButton(strings.sorting() + ": " + (byName ? strings.name() : strings.distanceLabel()), new Action(this, 2, null), none,
                    composer, 0, 0);
            composer.end(true);
            // Each edit goes through Drag kind 3 into searchQuery; the results shown come in as
            // filteredMarkers and filteredGroups.
            TextFields.outlinedField((String) this.searchQuery.getValue(), new Drag(this, 3, 0, null), SizeModifiers.fillMaxWidth(none, 1.0f), null,
                    this.isMarkersTab ? strings.searchHint() : strings.compactSearchHint(), false, true, 0, 0, null, null, composer, 0, 0,
                    32 | 128 | 256 | 512 | 1024);
            // Loading wins over an empty result: the result list appears only when not loading and
            // visibleCount is above 0.
            if (this.isLoading) {
                FloatMath.label(this.isMarkersTab ? strings.loadingText() : strings.compactLoadingText(), none, composer, 0, 0);
            } else if (this.visibleCount == 0) {
                FloatMath.label(strings.noMatchesText(), none, composer, 0, 0);
            } else {
                // Five rows at most, as for the legend list. The list reads the picker's own
                // markerListState, so its scroll is kept apart from the legend's.
                int shown = Math.min(this.visibleCount, VISIBLE_ROWS);
                LazyColumns.lazyColumn(0, 0, null, null, null, null, new Rows(this, 1), composer, (LayoutInfo3) this.markerListState,
                        SizeModifiers.height(none, shown * rowStepDp), LazyColumns.NO_PADDING, false);
            }
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The legend without the entry: the order onSeriesReorder is handed when an entry is taken out. */
    private List without(Object entry) {
        ArrayList rest = new ArrayList(this.legendSeries);
        // Removes only the first element equal to entry; with none equal, the copy matches the
        // legend and is still handed on.
        rest.remove(entry);
        return rest;
    }

    /** What a list declares: kind 0 the legend's rows, kind 1 the picker's markers or contours. */
    public static final class Rows implements Transform {
        public final LegendContent content;
        public final int kind;

        public Rows(LegendContent content, int kind) {
            this.content = content;
            this.kind = kind;
        }

        @Override
        public Object transform(Object scope) {
            LazyListContent list = (LazyListContent) scope;
            LegendContent content = this.content;
            // Legend rows are keyed by their entry, so a row's composition follows its entry when
            // the order changes during a drag.
            if (this.kind == 0) {
                List rows = content.reorderedSeries;
                for (int index = 0; index < rows.size(); index++) {
                    list.item(rows.get(index), null, new Row(content, rows.get(index), index));
                }
            } else {
                // The tab picks the source list. Each entry is wrapped as a LegendItem that serves
                // as both its key and its row's entry, and contours get an empty list.
                List entries = content.isMarkersTab ? content.filteredMarkers : content.filteredGroups;
                for (Object entry : entries) {
                    LegendItem item = content.isMarkersTab ? new MarkerLegendItem((MapPoint) entry)
                            : new ContourLegendItem((ItemGroup) entry, Collections.emptyList());
                    // Slot -1 makes Row draw a picker label in place of a legend row.
                    list.item(item, null, new Row(content, item, -1));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** One row: the legend's entry at slot index (drawValueRow), or for index -1 an entry the picker offers. */
    public static final class Row implements Function3 {
        public final LegendContent content;
        public final Object entry;
        public final int index;

        public Row(LegendContent content, Object entry, int index) {
            this.content = content;
            this.entry = entry;
            this.index = index;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            LegendContent content = this.content;
            // The cast fails unless the entry is a LegendItem, which every reorderedSeries element
            // must be.
            LegendItem item = (LegendItem) this.entry;
            if (this.index < 0) {
                ChartLegendUtils.drawSeriesLabel(item, content.scrubberPoint, content.onSelectSeries, composer, 0);
                return Unit.INSTANCE;
            }
            // With no drag, draggedItem is null and equals with null gives false, so no row is
            // drawn as dragged.
            boolean dragged = item.equals(content.draggedItem.getValue());
            // The slot in the committed order, or -1 when absent, which makes the badge 0.
            int original = content.legendSeries.indexOf(item);
            ComposeModifier dragModifier = DpUnit.INSTANCE;
            // Read on each composition; when off, the row gets no drag modifier. The three Drag
            // callbacks share this slot and entry, so the start records where the drag began.
            if (Boolean.TRUE.equals(content.isDraggingEnabled.invoke())) {
                dragModifier = Gestures.draggable(DpUnit.INSTANCE, 1, true, new Drag(content, 0, this.index, item), new Drag(content, 1, this.index, item),
                        new Drag(content, 2, this.index, item));
            }
            // The badge counts from 1 in the legend's own order; a row out of its place while a
            // drag lasts is highlighted.
            ChartLegendUtils.drawValueRow(item, original + 1, dragged, (Double) content.seriesValues.get(this.index),
                    content.showPreviewValues && content.hasExtraSeries, original != this.index, new Action(content, 3, item), (ff1) dragModifier,
                    DpUnit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * A tap: kind 0 opens or closes the picker, 1 shows the tab value, 2 switches the order between
     * distance and name, 3 takes the entry value out of the legend.
     */
    public static final class Action implements Supplier {
        public final LegendContent content;
        public final int kind;
        public final Object value;

        public Action(LegendContent content, int kind, Object value) {
            this.content = content;
            this.kind = kind;
            this.value = value;
        }

        @Override
        public Object get() {
            LegendContent content = this.content;
            switch (this.kind) {
                case 0:
                    // Flips the picker open or closed; unboxing fails if the state ever holds
                    // null.
                    content.expandedState.setValue(Boolean.valueOf(!((Boolean) content.expandedState.getValue()).booleanValue()));
                    break;
                case 1:
                    // Stores the value the button was built with, one of the MarkerTabs values.
                    content.selectedTab.setValue(this.value);
                    break;
                case 2:
                    // NAME goes to DISTANCE, and anything else goes to NAME.
                    content.selectedMetric.setValue(content.selectedMetric.getValue() == TripState.NAME ? TripState.DISTANCE : TripState.NAME);
                    break;
                default:
                    // The legend minus this entry goes out through onSeriesReorder; legendSeries
                    // itself is left as it is.
                    content.onSeriesReorder.g(content.without(this.value));
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A legend row's drag by kind: 0 its start (the pointer's place in the row), 1 a move (the
     * vertical delta), 2 its end; kind 3 is the search field's edit (the new text).
     */
    public static final class Drag implements Function1 {
        public final LegendContent content;
        public final int kind;
        public final int index;
        public final LegendItem item;

        public Drag(LegendContent content, int kind, int index, LegendItem item) {
            this.content = content;
            this.kind = kind;
            this.index = index;
            this.item = item;
        }

        @Override
        public Object invoke(Object value) {
            LegendContent content = this.content;
            switch (this.kind) {
                case 0: {
                    // Cast as lazyColumn casts it, so listState must be a LayoutInfo3.
                    LayoutInfo3 list = (LayoutInfo3) content.listState;
                    // These values are set together so a new drag starts with from equal to to and
                    // no offset.
                    content.draggedItem.setValue(this.item);
                    content.dragFromIndex.setIntValue(this.index);
                    content.dragToIndex.setIntValue(this.index);
                    // Example for the viewport offset below: slot 4 is dragged while slot 2 is
                    // first and scrolled 10 px past, with a 32 px step and the pointer 12 px down
                    // the row. That gives 2 × 32 − 10 + 12 = 66 px.
                    content.dragOffset.setFloatValue(0.0f);
                    // Where the pointer is in the list's viewport, which the edge scroll reads.
                    content.scrollOffset.setFloatValue((this.index - list.firstIndex()) * content.itemStepPx - list.firstOffset()
                            + Meters.y(((Meters) value).packed));
                    break;
                }
                case 1: {
                    float delta = ((Float) value).floatValue();
                    // Both offsets take each delta: scrollOffset follows the pointer in the
                    // viewport, while dragOffset is the whole move that settleScrollOffset counts
                    // in row steps.
                    content.scrollOffset.setFloatValue(content.scrollOffset.getFloatValue() + delta);
                    content.dragOffset.setFloatValue(content.dragOffset.getFloatValue() + delta);
                    // Run after every move so the target slot keeps up as soon as the offset
                    // passes a step.
                    ChartLegendUtils.settleScrollOffset(content.seriesState, content.itemStepPx, content.haptics, content.dragOffset, content.dragToIndex);
                    break;
                }
                case 2: {
                    // Read before the reset below clears them to -1.
                    int from = content.dragFromIndex.getIntValue();
                    int to = content.dragToIndex.getIntValue();
                    content.draggedItem.setValue(null);
                    content.dragFromIndex.setIntValue(-1);
                    content.dragToIndex.setIntValue(-1);
                    content.dragOffset.setFloatValue(0.0f);
                    // A drag ending where it began, or one whose slots were never set, reports
                    // nothing.
                    if (from >= 0 && to >= 0 && from != to) {
                        // The same move as the order shown while dragging: out at from, in at to.
                        ArrayList order = new ArrayList(content.legendSeries);
                        // Example: [A, B, C, D] with from 1 and to 3. Removing B leaves [A, C, D],
                        // and adding it at 3 gives [A, C, D, B].
                        order.add(to, order.remove(from));
                        content.onSeriesReorder.g(order);
                    }
                    break;
                }
                default:
                    // The new text is stored as it is.
                    content.searchQuery.setValue(value);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
