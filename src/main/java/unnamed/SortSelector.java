/*
 * Composes a row of two text options, start time and total distance, inside a replace group. Each
 * option is coloured by whether it matches filter.sortKey. Clicking an option passes its
 * HistorySortKey to onSortChange through a Choice.
 */
package unnamed;

/**
 * The choice of the history list's order: by start time or by distance. The order in use is in
 * the accent colour; choosing it again turns it round.
 */
public final class SortSelector {
    public static final int SELECTOR_KEY = -2091357102;

    private SortSelector() {
    }

    /** onSortChange is given the HistorySortKey chosen; a null modifier means none. */
    public static void render(HistoryFilter filter, Transform onSortChange, ComposeModifier modifier, Composer composer, int changed) {
        // Closed by the end(false) at the end of render.
        composer.startReplaceGroup(SELECTOR_KEY);
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // Options are 12 apart and centred vertically.
        RowMeasurePolicy policy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0);
        DestinationViews.startNode(composer, policy, Paddings.padding(modifier != null ? modifier : DpUnit.INSTANCE, 12.0f, 0.0f));
        option(words.start(), HistorySortKey.START_TIME, filter, onSortChange, palette, composer);
        option(words.totalDistance(), HistorySortKey.DISTANCE, filter, onSortChange, palette, composer);
        // end(true) closes the row node and end(false) the replace group, in reverse order of
        // opening.
        composer.end(true);
        composer.end(false);
    }

    private static void option(String label, HistorySortKey key, HistoryFilter filter, Transform onSortChange, StateHolder4 palette, Composer composer) {
        // Keyed by the option's ordinal, so the two options keep separate groups.
        composer.startReplaceGroup(key.ordinal());
        // The option equal to the current sort key gets the primary colour; the other gets muted
        // text.
        long color = filter.sortKey == key ? palette.chrome.primary : palette.chrome.mutedText;
        // The click handler is a Choice bound to this option's key.
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, null, new Choice(onSortChange, key), 0), 0.0f, 6.0f);
        TextComposableKt.text(label, modifier, color, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    /** Hands the chosen key to the list's order callback. */
    public static final class Choice implements Supplier {
        public final Transform onSortChange;
        public final HistorySortKey key;

        public Choice(Transform onSortChange, HistorySortKey key) {
            this.onSortChange = onSortChange;
            this.key = key;
        }

        @Override
        public Object get() {
            // The callback's result is returned as the supplier's value.
            return this.onSortChange.transform(this.key);
        }
    }
}
