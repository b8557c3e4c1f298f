/*
 * Adds two helpers to what NodeUpdates provides: formatAngle rounds an angle to whole degrees, and
 * card emits a replace group holding a column node that calls content once with
 * ContentScope.INSTANCE.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class UiComponents extends NodeUpdates {
    protected UiComponents() {
    }

    /** An angle in whole degrees, as the satellite table shows azimuth and elevation. */
    public static String formatAngle(float degrees) {
        // Math.round rounds halves up: 12.5 becomes "13" and -12.5 becomes "-12".
        return String.valueOf(Math.round(degrees));
    }

    public static final int CARD_KEY = -1713488312;

    /**
     * A card of a screen's list: content (scope, composer, changed) in a column on the surface
     * colour, padded and spaced like the other cards, as wide as the list when fillWidth is set.
     * Bit 0 of defaults leaves modifier out.
     */
    public static void card(ComposeModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        // A null modifier is also treated as empty, whatever the defaults bits say.
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        composer.startReplaceGroup(CARD_KEY);
        long surface = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
        ComposeModifier width = fillWidth ? SizeModifiers.fillMaxWidth(modifier, 1.0f) : modifier;
        // Order matters: the outer padding comes first, so the surface colour starts inside it,
        // and the card padding then insets the content from that colour.
        ComposeModifier cardModifier = Paddings.padding(DrawModifiers.background(Paddings.padding(width, DestinationViews.OUTER_PADDING), surface, DrawModifiers.RECTANGLE),
                DestinationViews.CARD_PADDING);
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(DestinationViews.CARD_SPACING, true, new GammaCurve(0)), Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, cardModifier);
        content.invoke(ContentScope.INSTANCE, composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(false);
    }
}
