/*
 * Small shared composables and helpers of the GNSS cards. actionRow draws a tappable accent label
 * with a trailing slot, and stakeItem draws one row of the staking list. Each composable opens a
 * replace group under its own key and closes every group and node it opens.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small composables of the GNSS cards with no class of their own; other parts add theirs.
 */
public class ComposeFunctions {
    /**
     * Group key of actionRow. It must differ from every other key used at the same level, such as
     * STAKE_ITEM_KEY.
     */
    public static final int ACTION_ROW_KEY = -1627349851;

    protected ComposeFunctions() {
    }

    /**
     * An action as a line of text in the accent colour at fontSize that runs onClick when tapped,
     * followed by trailing (a slot: composer, changed). emphasized draws the label bold. Bits of
     * defaults leave out: 8 modifier, 16 emphasized (no).
     */
    public static void actionRow(String label, long fontSize, Function0 onClick, ComposeModifier modifier, boolean emphasized, BiAction trailing, Composer composer,
            int changed, int defaults) {
        // A null modifier is treated like bit 8 and becomes the empty modifier.
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        // With bit 16 set the caller's emphasized is ignored. For example, defaults 24 drops both
        // the modifier and the emphasis.
        if ((defaults & 16) != 0) {
            emphasized = false;
        }
        composer.startReplaceGroup(ACTION_ROW_KEY);
        // The accent is read from the theme at each composition.
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        // The 6 of vertical padding is added after clickable, so it lies inside the tap area.
        ComposeModifier rowModifier = Paddings.padding(Clickables.clickable(modifier, true, null, null, onClick, 0), 0.0f, 6.0f);
        // The row places the label and the trailing slot 6 apart, centred vertically.
        RowMeasurePolicy policy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        // This opens the row's node, which end(true) closes.
        DestinationViews.startNode(composer, policy, rowModifier);
        // When emphasized, one bit of the text defaults mask is cleared so that the bold weight
        // counts as given.
        TextComposableKt.text(label, DpUnit.INSTANCE, accent, fontSize, emphasized ? FontWeight.Bold : null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, emphasized ? DestinationViews.TEXT_DEFAULTS & ~64 : DestinationViews.TEXT_DEFAULTS);
        // The trailing slot is called with changed 0, so it compares its own inputs.
        trailing.invoke(composer, Integer.valueOf(0));
        // end(true) closes the row node; end(false) then closes the replace group, and this order
        // is required.
        composer.end(true);
        composer.end(false);
    }

    /** Padding on each side; set bits of mask leave sides at 0: 1 start, 2 top, 4 end, 8 bottom. */
    public static UiModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        // For example, mask 5 leaves start and end at 0 and keeps top and bottom.
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** A composable lambda kept under key (ComposableLambdas.composableLambda), as a screen's body. */
    public static Runner lambda(int key, Object block, Composer composer) {
        // Forwards to ComposableLambdas, so the lambda keeps its identity across recompositions.
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static Runner composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /**
     * Group key of stakeItem, one above ACTION_ROW_KEY so that the two never collide.
     */
    public static final int STAKE_ITEM_KEY = -1627349850;

    /**
     * A stake's row of the staking list (LazyItemsContent): its number and its distance from the
     * start in the chosen units, marked when it is the stake walked to (selected), which a tap
     * hands to onClick (the list copies its coordinates, ActionLambda2 0); the chunk the stake
     * falls in, when it has one, on a line under it. ChunkListViews.ChainageList draws its stakes so.
     */
    public static void stakeItem(Stake stake, ChunkItem chunk, boolean selected, Supplier onClick, Composer composer, int changed) {
        composer.startReplaceGroup(STAKE_ITEM_KEY);
        // The localized strings supply the stake-number prefix.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        // Distances are formatted in the units chosen by the user, read from a composition local.
        DistanceFormatter units = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        // Only the selected stake gets the "▸ " mark; the others get an empty prefix.
        String mark = selected ? "\u25b8 " : "";
        // The label reads as the prefix and the stake number, then " · ", then the long-form
        // distance from the start.
        DestinationViews.action(mark + strings.picketPrefix(stake.number) + " \u00b7 " + units.formatLongDistance(stake.distanceFromStartMeters),
                onClick, composer);
        // A stake outside every chunk gets no second line.
        if (chunk != null) {
            GnssCardRows.note(String.valueOf(chunk.chunk), composer);
        }
        // This closes the group opened under STAKE_ITEM_KEY.
        composer.end(false);
    }
}
