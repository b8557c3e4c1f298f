/*
 * Static composable helpers that emit layout nodes through the Composer by hand. Each one opens a
 * replace group under its own key and starts nodes with a measure policy and a modifier. It then
 * closes every node with end(true) and every group with end(false), in reverse order of opening.
 * mapControls builds its row from three iconButton calls and an optional statsText, so all of them
 * take the theme's chrome colours. The icon constants give each button its word and the shape of
 * its placeholder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The route and contour panel's small widgets over the map, each on the surface colour so it reads
 * on any ground: an icon button (its icon's placeholder shape and word), the map's controls (zoom
 * in and out, follow the fix, the map's turn) and a line of stats.
 */
public final class PanelWidgets {
    /**
     * The key each helper opens its outermost replace group with.
     */
    public static final int BUTTON_KEY = -1467355012;
    public static final int CONTROLS_KEY = -1467355013;
    public static final int STATS_KEY = -1467355014;
    /** The icon's placeholder shape, in dp. */
    public static final float ICON_SIZE = 14.0f;

    private PanelWidgets() {
    }

    /**
     * A button that runs onClick (a Function2 click slot, handed nothing): its icon in color (the
     * primary colour when 0), highlighted while selected. The bits of defaults leave arguments at
     * their defaults: 2 the empty modifier, 4 the colour, 8 not selected.
     */
    public static void iconButton(Function2 onClick, ComposeModifier modifier, long color, boolean selected, IconAsset icon, Composer composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = 0L;
        }
        if ((defaults & 8) != 0) {
            selected = false;
        }
        composer.startReplaceGroup(BUTTON_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // 0L stands for "no colour", so a colour whose value is 0 always falls back to
        // chrome.primary.
        long tint = color != 0L ? color : chrome.primary;
        // While selected, the background changes from chrome.surface to chrome.surfaceVariant. The
        // clickable wraps the caller's modifier, and the rounded 8 dp background and the padding
        // are chained after it.
        ComposeModifier box = Paddings.padding(DrawModifiers.background(Clickables.clickable(modifier, true, null, Position.Button, new Click(onClick), 0),
                selected ? chrome.surfaceVariant : chrome.surface, ShapeDefaults.sizeShape(8.0f)), 10.0f, 6.0f);
        // A row with 6 dp between children, all centred vertically: first the icon's shape, then
        // its word.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), box);
        // Kind 1 (LOCATE) gets sizeShape(7.0f), half of ICON_SIZE; every other kind gets a plain
        // rectangle.
        Shape shape = icon.kind == 1 ? ShapeDefaults.sizeShape(ICON_SIZE / 2.0f) : DrawModifiers.RECTANGLE;
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false),
                DrawModifiers.background(SizeModifiers.size(DpUnit.INSTANCE, ICON_SIZE), tint, shape));
        // Closes the icon's box node, which has no children.
        composer.end(true);
        TextComposableKt.text(icon.word, DpUnit.INSTANCE, tint, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // Closes the row node, and the next line closes the BUTTON_KEY group. These calls must
        // stay paired with the starts in reverse order.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The map's controls in a row: zoom in and out, the locate button (highlighted while the camera
     * follows the fix; onLocate lets it follow again), the map's turn from north up where it is
     * turned (indicator, degrees), then the map's footer content where given.
     */
    public static void mapControls(MapControlState state, Function2 onLocate, boolean locating, Integer indicator, Function2 footer,
            Function2 zoomIn, Function2 zoomOut, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(CONTROLS_KEY);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier);
        // Each button is called with defaults 0, so the modifier and 0L are passed explicitly. The
        // colour then falls back to chrome.primary.
        iconButton(zoomIn, DpUnit.INSTANCE, 0L, false, ZOOM_IN, composer, 0, 0);
        iconButton(zoomOut, DpUnit.INSTANCE, 0L, false, ZOOM_OUT, composer, 0, 0);
        // locating is passed as selected, so the locate button is drawn on surfaceVariant while it
        // is true.
        iconButton(onLocate, DpUnit.INSTANCE, 0L, locating, LOCATE, composer, 0, 0);
        // The indicator and the footer each get their own group, opened and closed whether or not
        // anything is emitted inside it.
        composer.startReplaceGroup(CONTROLS_KEY + 1);
        if (indicator != null) {
            // The integer is joined with a degree sign, so 45 shows as "45°".
            statsText(indicator + "°", DpUnit.INSTANCE, composer, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(CONTROLS_KEY + 2);
        if (footer != null) {
            // The footer is called with the composer and a changed value of 0.
            footer.invoke(composer, Integer.valueOf(0));
        }
        composer.end(false);
        // Closes the row node, then the CONTROLS_KEY group.
        composer.end(true);
        composer.end(false);
    }

    /** A line of text on the surface colour. */
    public static void statsText(String text, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(STATS_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // The same rounded 8 dp surface card and padding as iconButton, but with no click, and the
        // text in strongText at 14 sp.
        ComposeModifier box = Paddings.padding(DrawModifiers.background(modifier, chrome.surface, ShapeDefaults.sizeShape(8.0f)), 10.0f, 6.0f);
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), box);
        TextComposableKt.text(text, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // Closes the box node, then the STATS_KEY group.
        composer.end(true);
        composer.end(false);
    }

    /** The map controls' icons: placeholder shapes with their words. */
    public static final IconAsset ZOOM_IN = new IconAsset("+", 0);
    public static final IconAsset ZOOM_OUT = new IconAsset("−", 0);
    /**
     * LOCATE is kind 1, so iconButton draws its placeholder with the rounded shape; the zoom icons
     * are kind 0.
     */
    public static final IconAsset LOCATE = new IconAsset("◎", 1);

    /** A Function2 click slot run as a click (handed nothing). */
    public static final class Click implements Function0 {
        public final Function2 onClick;

        public Click(Function2 onClick) {
            this.onClick = onClick;
        }

        @Override
        public Object invoke() {
            // Both arguments are null because the click slot is handed nothing. The slot's own
            // result is discarded and Unit is returned.
            this.onClick.invoke(null, null);
            return Unit.INSTANCE;
        }
    }
}
