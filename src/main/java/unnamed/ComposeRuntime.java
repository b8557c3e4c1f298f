/*
 * Gathers static entry points that screens reach under this holder name. Most are thin delegates
 * to Widgets, Paddings, Clickables and ComposableLambdas. The composables built here (summaryCard,
 * the row labels and valueRow) share one shape. Each opens a replace group with a fixed key, reads
 * theme colours and text styles from composition locals, and starts a layout node with a row or
 * column measure policy and a clickable modifier. It then emits its children and closes the node
 * group and the replace group, in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Widgets and modifiers under the holder name several screens call them by (Widgets' buttons and
 * headers; paddings; the selectable modifier). Other parts add theirs.
 */
public class ComposeRuntime extends Widgets {
    protected ComposeRuntime() {
    }

    /**
     * The main action of a row of buttons (Widgets.primaryButton, same arguments and defaults bits),
     * under the name the titled text block (TitledTextBlock) calls it by.
     */
    public static void text(String label, long color, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leading, Composer composer, int changed, int defaults) {
        // Passes every argument through unchanged, so the defaults bits mean the same as in
        // primaryButton.
        primaryButton(label, color, onClick, modifier, enabled, leading, composer, changed, defaults);
    }

    /** The other action of a row of buttons (Widgets.secondaryButton), as the titled text block calls it. */
    public static void link(String label, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        secondaryButton(label, onClick, modifier, composer, changed, defaults);
    }

    /** A density of one pixel a dp, unscaled (until a view gives the real one). */
    public static Scale f() {
        // Returns the one shared scale constant, so every caller gets the same object.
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
        // Goes through paddingWithDefaults, so the mask bits have the same meaning here.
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
        // Defaults are settled before the group opens, so every pass composes with the same
        // arguments. A null modifier is also treated as the empty one.
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        // The fixed key lets Composer.start find this card's group again on later passes.
        composer.startReplaceGroup(1239239600);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        Shape shape = ShapeDefaults.sizeShape(12.0f);
        // The chain runs background, then clickable, then padding. The 12 dp left and right and 10
        // dp top and bottom padding is therefore inside the coloured, tappable area, not around
        // it.
        ComposeModifier card = Paddings.padding(Clickables.clickable(DrawModifiers.background(modifier, color, shape), enabled, null, Position.Button, onClick, 0),
                12.0f, 10.0f);
        // Starts the card's layout node with a column policy built from a spaced arrangement of
        // 4.0 and start alignment, so the children stack vertically.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), card);
        // The content is emitted before the title, so in the column the sign sits above the title.
        content.invoke(composer, Integer.valueOf(0));
        // The title is drawn at 14 sp in the theme's strong text colour, with every other text
        // argument left at its default.
        TextComposableKt.text(title, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // Closes the node group opened by startNode first, because it is the innermost open group.
        // Then the replace group is closed, mirroring the order in which they were opened.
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

    /**
     * Group key shared by both label rows, so a switch between iconLabel and textLabel finds the
     * same group again at that position.
     */
    public static final int LABEL_KEY = 1804306125;

    /**
     * A settings row's label with the pencil before it: the label can be edited, and a tap runs
     * onClick (LabeledRow shows it while its switch is on).
     */
    public static void iconLabel(String label, Function0 onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // The changed and defaults flags are not passed on; rowLabel always composes the whole
        // row.
        rowLabel(label, onClick, modifier, IconKind.PENCIL, composer);
    }

    /** The same label as plain text, without the pencil (LabeledRow while its switch is off); a tap runs onClick. */
    public static void textLabel(String label, Function0 onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        rowLabel(label, onClick, modifier, null, composer);
    }

    /**
     * Builds both label rows; a null glyph leaves out the icon, and the text then starts the row.
     */
    private static void rowLabel(String label, Function0 onClick, ComposeModifier modifier, IconKind glyph, Composer composer) {
        composer.startReplaceGroup(LABEL_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        // A row policy with a spaced arrangement of 8.0, vertically centred, on a modifier that is
        // always clickable with the button role.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), Clickables.clickable(modifier, true, null, Position.Button, onClick, 0));
        // The icon is emitted only for a non-null glyph, so the text takes the icon's place in the
        // row when there is none.
        if (glyph != null) {
            new ButtonIcons.Glyph(glyph, false).invoke(composer, Integer.valueOf(0));
        }
        TextComposableKt.text(label, DpUnit.INSTANCE, chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                TextFields.TEXT_DEFAULTS);
        // Closes the row's node group, then the LABEL_KEY group, the reverse of the order they
        // were opened.
        composer.end(true);
        composer.end(false);
    }

    /**
     * Fixed group key for valueRow, so its group is matched again on recomposition.
     */
    public static final int VALUE_ROW_KEY = -1297035406;

    /**
     * A settings row holding a colour: its swatch, the text, then content at the end; a tap runs
     * onClick while enabled, and a disabled row is drawn in the secondary text colour.
     */
    public static void valueRow(String text, long color, Function0 onClick, ComposeModifier modifier, boolean enabled, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(VALUE_ROW_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        // The clickable gets the enabled flag, so a disabled row ignores taps but is still laid
        // out the same way.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), Clickables.clickable(modifier, enabled, null, Position.Button, onClick, 0));
        // An 18 dp box drawn by the swatch glyph in the given colour comes first in the row.
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, 18.0f), new FontFinder.SwatchGlyph(color, false, 0L), composer, 0);
        // A weight of 1 gives the text all the width left over, which pushes content to the row's
        // end. A disabled row switches the text to onSurfaceVariant.
        TextComposableKt.text(text, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), enabled ? chrome.strongText : chrome.onSurfaceVariant, 0L, null,
                0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // Emitted after the weighted text, so the content sits at the row's end.
        content.invoke(composer, Integer.valueOf(0));
        // Node group first, then the VALUE_ROW_KEY group, mirroring the opening order.
        composer.end(true);
        composer.end(false);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static Runner rememberComposableLambda(int key, Object block, Composer composer) {
        // Delegates unchanged to ComposableLambdas.composableLambda with the same key, block and
        // composer.
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /** Joins a bring-into-view requester to the part (Compose's bringIntoViewRequester). */
    public static UiModifier attach(ComposeModifier modifier, ListenerBroadcaster requester) {
        // Appends the element behind the given chain, so an outermost-first fold reaches it last.
        return modifier.then(new BringIntoViewRequesterElement(requester));
    }
}
