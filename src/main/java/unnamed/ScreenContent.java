/*
 * Composes a report as one column: the title, each item as a text line, each group's name followed
 * by its entries, the values as label and value rows, the formatted time and a Close button. Theme
 * colours, text styles and strings come from composition locals read at the start. Every text uses
 * onSurface. A replace group wraps a node group, and the two end calls close them inner first.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of a scrolled report screen (ScrollableScreenContentLambda): the title with Close, which
 * runs onClick; the items, a line each; each group under its name with its entries; the values as
 * label and value rows; and the time the report is of (milliseconds since the epoch), local.
 */
public final class ScreenContent implements Function3 {
    /**
     * For example, a time of 0 formats as 1970-01-01 00:00:00 in a UTC zone; the device's zone
     * decides the result.
     */
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final String title;
    public final Supplier onClick;
    public final List items;
    public final LinkedHashMap groups;
    public final long time;
    public final Map values;

    public ScreenContent(String title, Supplier onClick, List items, LinkedHashMap groups, long time, Map values) {
        this.title = title;
        this.onClick = onClick;
        this.items = items;
        this.groups = groups;
        this.time = time;
        this.values = values;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        ResourceStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getPalette();
        composer.startReplaceGroup(-1734907869);
        // The column gets spacing 4 and padding 16; the end(true) below closes it.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(DpUnit.INSTANCE, 16.0f));
        TextComposableKt.text(this.title, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.titleMedium,
                composer, 0, 0, TextFields.TEXT_DEFAULTS);
        for (Object item : this.items) {
            line(String.valueOf(item), palette, styles, composer);
        }
        for (Object item : this.groups.entrySet()) {
            Map.Entry group = (Map.Entry) item;
            SettingsComposables.sectionTitle(String.valueOf(group.getKey()), composer, 0);
            // A group value that isn't Iterable fails here with ClassCastException; LinkedHashMap
            // keeps the groups in insertion order.
            for (Object entry : (Iterable) group.getValue()) {
                line(String.valueOf(entry), palette, styles, composer);
            }
        }
        // The list is presized to the map; keys and values go through String.valueOf, so a null
        // shows as the text null.
        ArrayList rows = new ArrayList(this.values.size());
        for (Object item : this.values.entrySet()) {
            Map.Entry value = (Map.Entry) item;
            rows.add(new Pair(String.valueOf(value.getKey()), String.valueOf(value.getValue())));
        }
        SegmentedTextRows.rows(rows, DpUnit.INSTANCE, composer, 0, 0);
        // The time is formatted in the system default zone at the moment of composing.
        line(TIME_FORMAT.format(Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault())), palette, styles, composer);
        Widgets.secondaryButton(strings.close(), this.onClick, DpUnit.INSTANCE, composer, 0, 0);
        // end(true) closes the column node and end(false) the replace group, mirroring the order
        // of the starts.
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * Makes the same text call as the title, but in bodyMedium.
     */
    private static void line(String text, StateHolder4 palette, TextStyles styles, Composer composer) {
        TextComposableKt.text(text, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyMedium, composer, 0,
                0, TextFields.TEXT_DEFAULTS);
    }
}
