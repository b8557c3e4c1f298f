/*
 * Draws the sensors card and its label and value rows, and turns raw sensor numbers and accuracy
 * codes into text. sensorPanel lays out the card with a content lambda over what the Supplier
 * gives. infoRow draws one row, while formatValues and describeStatus produce text for rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The GNSS dashboard's sensors card and its lines.
 */
public final class SensorPanels {
    public static final int PANEL_KEY = -398011702;
    public static final int ROW_KEY = 1683946277;

    private SensorPanels() {
    }

    /** The card: what content gives (the SensorReadings), line by line (ScreenContentLambda2 case 11). */
    public static void sensorPanel(Supplier content, Composer composer, int changed) {
        UiComponents.card(null, true, ComposableLambdas.composableLambda(PANEL_KEY, new ScreenContentLambda2(11, content), composer), composer, 432, 1);
    }

    /** A line: the label at the start in the muted colour, the value at the end. */
    public static void infoRow(String label, String value, Composer composer, int changed) {
        // The replace group and the row node started below are closed in reverse order at the end:
        // end(true) closes the node, then end(false) closes the group.
        composer.startReplaceGroup(ROW_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        RowMeasurePolicy policy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, policy, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // The label takes weight 1 and so fills whatever width the value leaves, which pushes the
        // value to the row's end.
        TextComposableKt.text(label, WeightModifier.createFilled(1.0f), chrome.mutedText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }

    /** The numbers, each in format, separated by commas: "12.30, -4.10, 38.00". */
    public static String formatValues(String format, List values) {
        // The list is sized up front; an empty values list gives no parts and therefore an empty
        // result.
        ArrayList parts = new ArrayList(values.size());
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            parts.add(String.format(format, iterator.next()));
        }
        return String.join(", ", parts);
    }

    /** A sensor's reported accuracy (SENSOR_STATUS_*) in words; no report reads as no accuracy. */
    public static String describeStatus(GnssStrings strings, Integer status) {
        if (status == null) {
            return strings.noAccuracy();
        }
        // Codes 3, 2 and 1 read as high, medium and low, and -1 as no contact; 0 and any code not
        // listed fall to unreliable.
        switch (status.intValue()) {
            case 3:
                return strings.highQuality();
            case 2:
                return strings.mediumQuality();
            case 1:
                return strings.lowQuality();
            case -1:
                return strings.noSensorContact();
            default:
                return strings.unreliableQuality();
        }
    }
}
