/*
 * Gathers unrelated members under one class name; of these, only the UNINITIALIZED sentinel is
 * shared state, and it is compared by identity. RouteItem nests a row inside a column inside a
 * replace group, and its three end calls close them in reverse order.
 */
package unnamed;

/**
 * Named by several parts of the program. lang's: UNINITIALIZED, the mark that a lazy value
 * (SafeLazy) holds until it is first computed; no computed value is ever this object.
 */
public class LocalizedLabels {
    public static final LocalizedLabels UNINITIALIZED = new LocalizedLabels();

    /** The window metrics before SDK 30: the display's size and density. */
    public static final ViewportBounds FALLBACK = (context, density) -> {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The bounds span the whole display from 0,0 in pixels; for example, a 1080 by 2340
        // display gives Rect(0, 0, 1080, 2340).
        return new WindowMetrics(new android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels), metrics.density);
    };

    /** The labels the data gives, suspending while they load (LazyContinuation is the frame). */
    public Object loadLabels(LabelData data, kotlin.coroutines.Continuation continuation) {
        // Delegates entirely: whatever data.load returns, including a suspension marker, goes back
        // to the caller.
        return data.load(continuation);
    }

    /** A gradient down the whole height through colors, top to bottom (the signal scale's bar). */
    public static GradientBrush buildEmptyTrack(java.util.ArrayList colors) {
        // The start 0L is the origin. The end packs x = 0 in the high 32 bits and the float bits
        // of +infinity in the low 32, so the gradient runs straight down without a finite end.
        return new GradientBrush(colors, 0L, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }

    /** The route item's group key, so that its slots are its own. */
    public static final int ROUTE_ITEM_KEY = -1417925542;

    /**
     * A route's item (ScaffoldContentLambda restarts it): a row of the leading icon, the route's label
     * taking the free width, the prefix, the suffix and the trailing icon, with the defaults' content
     * under it. The label is in the body style, in the accent colour while checked and dimmed while
     * not enabled. Colours, shape, text style and interaction are taken as the restart hands them; the
     * item draws in the theme's.
     */
    public void RouteItem(String label, kotlin.jvm.functions.Function2 leadingIcon, boolean enabled, boolean checked, ThrowHelper colors,
            ShapeStyle shape, boolean readOnly, kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix,
            kotlin.jvm.functions.Function2 trailingIcon, TextStyleSpec textStyle, InteractionState interaction, Runner defaults,
            Composer composer, int changed) {
        composer.startReplaceGroup(ROUTE_ITEM_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyLarge;
        // Disabled wins over checked: a disabled item that is checked still takes mutedText.
        long color = !enabled ? chrome.mutedText : checked ? chrome.primary : chrome.strongText;
        // The outer column stacks the row above the defaults' content. The first end(true) after
        // trailingIcon closes the row, and the second closes the column.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0), DpUnit.INSTANCE);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        leadingIcon.invoke(composer, Integer.valueOf(0));
        // The weight of 1 gives the label the width left over by the icons, the prefix and the
        // suffix.
        TextComposableKt.text(label, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        prefix.invoke(composer, Integer.valueOf(0));
        suffix.invoke(composer, Integer.valueOf(0));
        trailingIcon.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        defaults.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(false);
    }
}
