package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Widgets and modifiers under the holder name several screens call them by (Widgets' buttons and
 * headers; paddings; the selectable modifier). Other parts add theirs.
 */
public class ComposeRuntime extends Widgets {
    protected ComposeRuntime() {
    }

    /** A density of one pixel a dp, unscaled (until a view gives the real one). */
    public static Scale f() {
        return UiStrings.UNIT_SCALE;
    }

    /** Paddings (dp) left and right, top and bottom. */
    public static UiModifier padding(ComposeModifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** Paddings (dp) left and right, top and bottom; a set bit of mask (1, 2) leaves that pair at 0. */
    public static UiModifier paddingWithDefaults(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.padding(modifier, horizontal, vertical, mask);
    }

    /** The same paddings, under the name the settings section calls them by. */
    public static UiModifier padded$default(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return paddingWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** Paddings (dp) on the four sides; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    public static UiModifier offset(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** An item of a group of which one is selected: tapping it runs onClick; role says what it is. */
    public static UiModifier selectable(ComposeModifier modifier, boolean selected, Position role, Function0 onClick) {
        return Clickables.clickable(modifier, true, null, role, onClick, 0);
    }

    /**
     * An action card of the track point's sheet: a rounded card in color holding its sign (content)
     * over its title, running onClick when tapped. The bits of defaults leave arguments at their
     * defaults: 8 the empty modifier, 16 enabled.
     */
    public static void summaryCard(String title, long color, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(1239239600);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        Shape shape = ShapeDefaults.sizeShape(12.0f);
        ComposeModifier card = Paddings.padding(Clickables.clickable(DrawModifiers.background(modifier, color, shape), enabled, null, Position.Button, onClick, 0),
                12.0f, 10.0f);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), card);
        content.invoke(composer, Integer.valueOf(0));
        TextComposableKt.text(title, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }

    // The session map's paddings (Paddings): each side's, with the bits of mask leaving sides at 0
    // (1 start, 2 top, 4 end, 8 bottom), and a horizontal and vertical one.
    public static UiModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    public static UiModifier paddingDefaults(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingDefault(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }
}
