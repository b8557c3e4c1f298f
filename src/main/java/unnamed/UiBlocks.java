/*
 * transformOffset works on packed floats through Meters: it turns and scales the focus, then
 * subtracts the original focus and the pan. optionRow emits a replace group holding a row node;
 * the row's weighted column takes the two texts, and the trailing content goes at the row's end.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Small pieces of the map's gestures that more than one block of code uses, and the rows a
 * screen offers to choose from.
 */
public final class UiBlocks {
    private UiBlocks() {
    }

    /**
     * How far the map's offset moves (packed floats, x high) in one step of a pinch: the map zooms
     * by zoomFactor and turns with the fingers by rotationDegrees (clockwise on the screen, as the
     * gesture measures it and DragHandler turns the map) about its fixed point, and focus (the
     * fingers' point, from that fixed point) is carried along: the result is where focus ends up
     * minus where it was, less the fingers' own move pan. Subtracting it from the offset keeps the
     * point under the fingers.
     */
    public static long transformOffset(float zoomFactor, float rotationDegrees, long focus, long pan) {
        // Worked case: zoom 2, rotation 90, focus (10, 0), pan (0, 0). Cos is about 0 and sin is
        // 1, so turned is about (0, 20).
        double radians = Math.toRadians(rotationDegrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float x = Meters.x(focus);
        float y = Meters.y(focus);
        long turned = Meters.pack((x * cos - y * sin) * zoomFactor, (x * sin + y * cos) * zoomFactor);
        // Continuing that case: (0, 20) minus (10, 0) is (-10, 20), and subtracting the zero pan
        // leaves (-10, 20).
        return Meters.minus(Meters.minus(turned, focus), pan);
    }

    /**
     * A fixed group key for optionRow's replace group, so the composer can match the group on each
     * recomposition.
     */
    public static final int OPTION_ROW_KEY = -1377740700;

    /**
     * A row to choose (the permissions screen's, ScreenContent2 0): the title (in the accent colour
     * when selected) over its subtitle, and the trailing content at the end; a tap runs onClick. A
     * null modifier is the empty one.
     */
    public static void optionRow(String title, String subtitle, Supplier onClick, ComposeModifier modifier, Function2 trailing, boolean selected,
            Composer composer, int changed, int defaults) {
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        composer.startReplaceGroup(OPTION_ROW_KEY);
        ComposeModifier row = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(modifier != null ? modifier : DpUnit.INSTANCE, 1.0f), true, null,
                null, onClick, 0), 0.0f, 6.0f);
        // The row's children are spaced 12 apart and centred vertically.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), row);
        // Weight 1 gives the text column all the width the trailing content leaves, which pushes
        // that content to the end.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new VerticalArrangement(), Alignments.START, composer, 0), WeightModifier.createFilled(1.0f));
        TextComposableKt.text(title, DpUnit.INSTANCE, selected ? chrome.primary : chrome.strongText, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(subtitle, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // The three ends close the column node, then the row node, then the replace group, in the
        // reverse order of their starts.
        composer.end(true);
        if (trailing != null) {
            trailing.invoke(composer, Integer.valueOf(0));
        }
        composer.end(true);
        composer.end(false);
    }
}
