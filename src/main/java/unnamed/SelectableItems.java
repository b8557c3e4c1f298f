/*
 * Draws one clickable box that holds a text label in the theme's primary colour. The background
 * switches between two chrome colours according to selected. The whole body sits inside a replace
 * group keyed from PanelWidgets.BUTTON_KEY, and the two end calls close it after the box's node.
 * The two arrangements are public constants that drawSelectableItem itself never uses.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A button that shows whether it is on (the map's locate button, MapCenterContent): the locate
 * icon on the surface colour, on the variant colour while selected, and the click.
 */
public final class SelectableItems {
    /** How a sized column stacks the button: at its bottom when selected, at its top when not. */
    public static final SimpleArrangement oneSpec = new SimpleArrangement(1);
    /**
     * The arrangement with index 0 of the pair.
     */
    public static final SimpleArrangement zeroSpec = new SimpleArrangement(0);

    private SelectableItems() {
    }

    public static void drawSelectableItem(ComposeModifier modifier, Function0 onClick, boolean selected, Composer composer, int changed) {
        composer.startReplaceGroup(PanelWidgets.BUTTON_KEY + 1);
        // The colours come from the theme consumed during composition, so a theme change restyles
        // the button.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // Reading the calls from the inside out: clickable, then the background with an 8 rounded
        // shape, then 10 by 6 padding, so the padded area lies inside the coloured, tappable box.
        ComposeModifier box = Paddings.padding(DrawModifiers.background(Clickables.clickable(modifier, true, null, Position.Button, onClick, 0),
                selected ? chrome.surfaceVariant : chrome.surface, ShapeDefaults.sizeShape(8.0f)), 10.0f, 6.0f);
        // The top-start box policy puts the label at the box's top-left corner, inside the
        // padding.
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), box);
        // The label is drawn at 14 sp in the chrome's primary colour.
        TextComposableKt.text(PanelWidgets.LOCATE.word, DpUnit.INSTANCE, chrome.primary, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }
}
