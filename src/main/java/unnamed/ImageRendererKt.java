/*
 * Static composable helpers kept in one holder: thin forwarders for settings rows and chip
 * modifiers, a dialog entry point that registers itself for restart, and the parts of a selectable
 * list panel. Each panel part opens a replaceable group under its own fixed key and reads strings
 * and the palette from the composer with consume. It then emits its text and layout nodes and
 * closes every group it opened, in reverse order. All of them must be called during composition
 * with a live composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The settings rows under the names the marker averaging section calls them by: a switch row, a
 * stepper row and a hint under them.
 */
public final class ImageRendererKt {
    private ImageRendererKt() {
    }

    /** Where a filtered layout's pointer is while none is followed (PropertyNode): an unspecified offset. */
    public static final long DEFAULT_TARGET = SizeModifierNode.UNSPECIFIED;

    /**
     * The three row helpers pass every argument, the composer and the change flags through
     * unchanged to SettingsComposables and UiHelpers.
     */
    public static void renderToggleRow(String title, boolean checked, Function0 onToggle, String summary, boolean enabled, boolean subordinate,
            Composer composer, int changed, int defaults) {
        SettingsComposables.switchRow(title, checked, onToggle, summary, enabled, subordinate, composer, changed, defaults);
    }

    public static void renderValueRow(String title, String value, Function0 onDown, Function0 onUp, Composer composer, int changed) {
        UiHelpers.stepperRow(title, value, onDown, onUp, composer, changed);
    }

    public static void renderFooter(String text, Composer composer, int changed) {
        SettingsComposables.hintText(text, composer, changed);
    }

    // The session map's title chip: its background and its border (DrawModifiers, Backgrounds).
    public static UiModifier background(ComposeModifier modifier, long color, Shape shape) {
        return DrawModifiers.background(modifier, color, shape);
    }

    public static UiModifier border(ComposeModifier modifier, long color, Shape shape) {
        return Backgrounds.border(modifier, color, shape);
    }

    /**
     * A dialog (DelegatingLambda 0 restarts it): the content in a dialog window while the caller keeps
     * calling this; back and a touch outside run onDismissRequest. The build's window takes no
     * properties (HostSpec).
     */
    public static void HostComposition(Function0 onDismissRequest, HostSpec properties, ComposeFunction content, Composer composer, int changed,
            int defaults) {
        // The restart group brackets the dialog call. endRestartGroup returns null when no restart
        // scope was recorded, and then nothing is registered.
        composer.startRestartGroup(-1913472805);
        DialogWindow.dialog(onDismissRequest, content, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda holds every argument, including changed and defaults, so a restart
            // can repeat the call with them.
            scope.block = new DelegatingLambda(onDismissRequest, properties, content, changed, defaults, 0);
        }
    }

    /** Keys of the selectable list panel's parts below (groups of their own, so each keeps its slots). */
    public static final int FOOTER_KEY = -1613267217;
    public static final int HINT_BANNER_KEY = 1822702921;
    public static final int SEARCH_TOGGLE_KEY = -65645136;
    public static final int SORT_SELECTOR_KEY = -65306182;
    public static final int SEARCH_FIELD_KEY = 1825085271;
    public static final int ITEM_DETAILS_KEY = -351516805;

    /** The selectable list panel's header action: the clear text in the accent colour; a tap runs onClick. */
    public static void footer(Supplier onClick, Composer composer, int changed) {
        // The group opened with FOOTER_KEY is closed by end(false) after the action. An early
        // return between the two would leave the composer inside the group.
        composer.startReplaceGroup(FOOTER_KEY);
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        DestinationViews.action(words.clear(), onClick, composer);
        composer.end(false);
    }

    /**
     * The choice above the panel's search: labels or contours, side by side; the one in use in the
     * accent colour. A tap hands the TabState tapped to onSelect.
     */
    public static void hintBanner(TabState current, Transform onSelect, Composer composer, int changed) {
        composer.startReplaceGroup(HINT_BANNER_KEY);
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // The row puts 12 dp between tabs and centres its children vertically; the node spans the
        // full width.
        RowMeasurePolicy policy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, policy, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        TabState[] tabs = TabState.values();
        for (int index = 0; index < tabs.length; index++) {
            TabState tab = tabs[index];
            // Each tab gets its own group keyed by its index, so the two texts keep separate slots
            // when the current tab changes.
            composer.startReplaceGroup(index);
            long color = tab == current ? palette.chrome.primary : palette.chrome.mutedText;
            // ClickAction is built with onSelect and this tab, so a tap reports the tab drawn
            // here, not the current one.
            ComposeModifier modifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, null, new ClickAction(14, onSelect, tab), 0), 0.0f, 6.0f);
            // LABELS shows the labels word, and every other TabState shows the contours word.
            TextComposableKt.text(tab == TabState.LABELS ? strings.labels() : strings.contours(), modifier, color, TextUnits.sp(13), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        }
        // end(true) closes the row node opened by startNode, and only then does end(false) close
        // the replace group.
        composer.end(true);
        composer.end(false);
    }

    /** The search's switch in the panel's count row: the search word, in the accent colour while the search is open; a tap runs onToggle. */
    public static void searchToggle(int changed, Supplier onToggle, Composer composer, boolean expanded) {
        composer.startReplaceGroup(SEARCH_TOGGLE_KEY);
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        long color = expanded ? palette.chrome.primary : palette.chrome.mutedText;
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, null, onToggle, 0), 0.0f, 6.0f);
        TextComposableKt.text(words.searchByName(), modifier, color, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    /** The order of the panel's targets: the sorting word and the order in use (by name, or by distance); a tap runs onToggle. */
    public static void sortSelector(DetailState order, ComposeModifier modifier, Supplier onToggle, Composer composer, int changed) {
        composer.startReplaceGroup(SORT_SELECTOR_KEY);
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        // A null modifier falls back to DpUnit.INSTANCE before clickable and padding are applied.
        ComposeModifier tappable = Paddings.padding(Clickables.clickable(modifier != null ? modifier : DpUnit.INSTANCE, true, null, null, onToggle, 0), 0.0f, 6.0f);
        // With BY_DISTANCE the label is the sorting word, a colon and the total distance word;
        // with any other order it ends with the name word instead.
        String label = strings.sorting() + ": " + (order == DetailState.BY_DISTANCE ? words.totalDistance() : strings.name());
        TextComposableKt.text(label, tappable, accent, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    /** The panel's search field: one line holding query, placeholder shown while it is empty; each edit goes to onQueryChange. */
    public static void searchField(String query, String placeholder, Transform onQueryChange, Composer composer, int changed) {
        composer.startReplaceGroup(SEARCH_FIELD_KEY);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // The placeholder exists only for an empty query. The other branch still opens an empty
        // group under key 1, so the two cases never share slots.
        if (query.isEmpty()) {
            composer.startReplaceGroup(0);
            TextComposableKt.text(placeholder, Paddings.padding(DpUnit.INSTANCE, 12.0f, 4.0f), palette.chrome.mutedText, TextUnits.sp(12), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1);
            composer.end(false);
        }
        // The field reads its value through QueryValue, which returns the same query string given
        // here.
        TextFieldComposables.textField(new QueryValue(query), DpUnit.INSTANCE, palette.chrome.onSurface, palette.chrome.surfaceVariant, 1, 0.0f, onQueryChange,
                composer, 0);
        composer.end(false);
    }

    /** The query as the text field reads its value. */
    public static final class QueryValue implements Supplier {
        public final String query;

        public QueryValue(String query) {
            this.query = query;
        }

        @Override
        public Object get() {
            return this.query;
        }
    }

    /**
     * The chosen stop's details under the panel's list: its number and name, with close (onDismiss)
     * at the end, and, where showDistance and the leg is known, the distance from the stop before
     * it (the start for the first).
     */
    public static void itemDetails(Waypoint item, int number, boolean isLast, Double legDistance, boolean hasPrevious, boolean showDistance, Supplier onDismiss,
            ComposeModifier contentModifier, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(ITEM_DETAILS_KEY);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        // A column with 4 dp between its lines holds the header row and the optional distance
        // line.
        ColumnMeasurePolicy column = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START, composer, 0);
        DestinationViews.startNode(composer, column, modifier);
        RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, row, SizeModifiers.fillMaxWidth(contentModifier, 1.0f));
        // Weight 1 gives the title the row's leftover width, which places the close action at the
        // row's end.
        TextComposableKt.text(number + ". " + item.name, WeightModifier.createFilled(1.0f), palette.chrome.strongText, TextUnits.sp(14), FontWeight.Medium, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        DestinationViews.action(texts.getPalette().close(), onDismiss, composer);
        composer.end(true);
        // The distance line needs both showDistance and a known leg. For number 3 with a previous
        // stop the label reads "2. → 3."; without a previous stop, number 1 reads "→ 1.".
        if (showDistance && legDistance != null) {
            composer.startReplaceGroup(0);
            String from = hasPrevious ? (number - 1) + ". → " + number + "." : "→ " + number + ".";
            DestinationViews.line(from, formatter.formatLongDistance(legDistance.doubleValue()), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1);
            composer.end(false);
        }
        // This end(true) closes the column node, since the row was closed earlier; end(false) then
        // closes the replace group.
        composer.end(true);
        composer.end(false);
    }
}
