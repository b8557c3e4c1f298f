/*
 * Gathers UI helpers under one class name. The padding, button, lambda and close helpers only
 * forward to Paddings, Widgets, ComposableLambdas or kotlin.io, so their rules are those of the
 * target. The composables here open a group with a fixed key, emit a row or column node, and close
 * the node with end(true) before closing the group with end(false). The two title composables
 * instead open a restart group and leave a ParamLambda, so Compose can redraw them on their own.
 * The abstract pair is what a cross-axis alignment fills in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Statics of several parts that the code reaches through this one name. ui's: the paddings
 * (Paddings', under the names callers use here) and the selectable modifier.
 */
public abstract class Closeables extends Paddings {
    /** The gap and the line between two sections of the settings list (SettingsComposable). */
    public static final kotlin.jvm.functions.Function3 spacer = new LayoutInfo2.Gap();
    public static final kotlin.jvm.functions.Function3 divider = new LayoutInfo2.Line();

    protected Closeables() {
    }

    /**
     * Padding by horizontal and vertical; a set bit of mask (1 horizontal, 2 vertical) leaves
     * that one at 0.
     */
    public static UiModifier paddingSymmetricOrZero(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        // Forwards to the masked Paddings.padding. For example, mask 2 keeps vertical at 0, so
        // only horizontal padding is applied.
        return padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Padding by side; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0.
     */
    public static UiModifier paddingFromEdgesOrZero(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        // For example, mask 5 (1+4) keeps start and end at 0, so only top and bottom are padded.
        return padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * No mask, so both values are always applied.
     */
    public static UiModifier paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /**
     * An item of a group of which one is selected (a tab, a choice): it runs onClick when tapped,
     * and tells accessibility its role and whether it is the selected one.
     */
    public static UiModifier modifierWithCallback(ComposeModifier modifier, boolean selected, Position role, Supplier onClick) {
        // The click is always enabled here. IntKey carries SELECTED or NOT_SELECTED, so
        // accessibility reads the selection from the same node that takes the click.
        return SemanticsModifiers.semantics(Clickables.clickable(modifier, true, null, role, onClick, 0), false,
                new IntKey(selected ? IntKey.SELECTED : IntKey.NOT_SELECTED));
    }

    /**
     * Pads exactly as paddingSymmetricOrZero does, with the same arguments and the same mask bits.
     */
    public static UiModifier applyWeight(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Closes the resource after the block that used it: when the block failed (cause not null), a
     * failure to close is added to the block's failure instead of hiding it (kotlin.io's closeFinally).
     */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        // kotlin.io's closeFinally does nothing for a null closeable and closes plainly when cause
        // is null. Otherwise it catches a failure to close and adds it to cause as a suppressed
        // exception.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * A text button: its icon, when there is one, and the text, both in the colour; tapping runs
     * onClick while enabled (a disabled one is dimmed). The bits of defaults leave arguments at
     * their defaults: bit 3 the empty modifier, bit 4 enabled, bit 5 no icon.
     */
    public static void textButton(String text, long color, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, boolean enabled, Function2 icon,
            Composer composer, int changed, int defaults) {
        // Each defaults bit replaces the caller's argument before anything is drawn. For example,
        // defaults 48 (16+32) gives an enabled button with no icon and keeps the caller's
        // modifier.
        if ((defaults & 8) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            icon = null;
        }
        // A disabled button keeps its colour at DISABLED_CONTENT_ALPHA. Icon and text both use
        // shown, so they dim together.
        long shown = enabled ? color : ColorDefaults.withAlpha(Widgets.DISABLED_CONTENT_ALPHA, color);
        composer.startReplaceGroup(-1734907853);
        // clickable comes before padding in the chain, so the touch area takes in the 4 by 10 dp
        // of padding around the row. Mask 0 leaves enabled as passed.
        ComposeModifier rowModifier = Paddings.padding(Clickables.clickable(modifier, enabled, null, Position.Button, onClick, 0), 4.0f, 10.0f);
        // Children are spaced 8 dp apart and centred vertically, so the icon and the text sit on
        // one line.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
        // Keys 1 and 2 give the icon and no-icon branches separate groups. When the icon appears
        // or goes away, Compose replaces the content rather than matching one branch's slots
        // against the other's.
        if (icon != null) {
            composer.startReplaceGroup(1);
            // The icon sits in an 18 dp box, and RowIcon receives it together with the shown
            // colour.
            ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, 18.0f), new CursorUtils.RowIcon(icon, shown), composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // The text is 14 sp and drawn in shown, the same colour as the icon.
        TextComposableKt.text(text, DpUnit.INSTANCE, shown, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }

    /** The contour sheet's name for textButton (same arguments and defaults bits). */
    public static void drawTitleText(String text, long color, Supplier onClick, ComposeModifier modifier, boolean enabled, ComposableSlot icon,
            Composer composer, int changed, int defaults) {
        textButton(text, color, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    /**
     * A full-width row of actions (the contour editor card's buttons): the content's children
     * side by side at the spacing, centred vertically.
     */
    public static void drawIndicator(ComposeModifier modifier, float spacing, Function2 content, Composer composer, int changed) {
        // Width comes wholly from modifier; the row only adds spacing and vertical centring.
        composer.startReplaceGroup(-1734907854);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(spacing, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier);
        // content runs between startNode and end(true), so whatever it emits becomes the row's
        // children.
        content.invoke(composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /**
     * A tag's ground (the position card's correction tag): the modifier clipped to the shape,
     * rounded by radius dp when none is given, and filled with the colour.
     */
    public static UiModifier clipToBounds(ComposeModifier modifier, long color, float radius, Shape shape, Composer composer, int changed, int defaults) {
        // radius is read only when shape is null. The same outline both clips and shapes the fill.
        // Clipping comes first in the chain, so the background is drawn inside the clip.
        Shape outline = shape != null ? shape : ShapeDefaults.sizeShape(radius);
        return DrawModifiers.background(GraphicsLayers.clip(modifier, outline), color, outline);
    }

    /**
     * A section's title over its rows, in titleSmall and the palette's primary colour; tapping it
     * runs onClick when there is one. Bit 2 of defaults leaves the modifier empty. A restart draws
     * it again through ParamLambda kind 0.
     */
    public static void drawSectionTitle(String label, Supplier onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1734907856);
        ComposeModifier shown = (defaults & 4) != 0 ? DpUnit.INSTANCE : modifier;
        // Reading the theme and the text styles here means a change to either one recomposes this
        // title.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleSmall;
        // Without onClick the title is plain text, with no click and no button role.
        ComposeModifier target = onClick != null ? Clickables.clickable(shown, true, null, Position.Button, onClick, 0) : shown;
        // Pads 16 dp above and 4 dp below and nothing at the sides. The padding is inside the
        // click area because clickable comes earlier in the chain.
        TextComposableKt.text(label, Paddings.padding(target, 0.0f, 16.0f, 0.0f, 4.0f), palette.chrome.primary, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // endRestartGroup returns null when Compose will not restart this group on its own, and
        // then no block is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the caller's modifier and defaults, not shown, so a redraw applies
            // bit 2 the same way again.
            scope.block = new ParamLambda(label, onClick, modifier, changed, defaults, 0);
        }
    }

    /**
     * The line under a title, in bodyMedium and the palette's muted colour; tapping it runs onClick
     * when there is one. Bit 2 of defaults leaves the modifier empty. A restart draws it again
     * through ParamLambda kind 1.
     */
    public static void drawSubtitle(String label, Supplier onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // Built like drawSectionTitle, but with bodyMedium, mutedText, 2 dp above and 6 dp below.
        // It uses ParamLambda kind 1, so a restart calls this method rather than the title.
        composer.startRestartGroup(-1734907857);
        ComposeModifier shown = (defaults & 4) != 0 ? DpUnit.INSTANCE : modifier;
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        ComposeModifier target = onClick != null ? Clickables.clickable(shown, true, null, Position.Button, onClick, 0) : shown;
        TextComposableKt.text(label, Paddings.padding(target, 0.0f, 2.0f, 0.0f, 6.0f), palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamLambda(label, onClick, modifier, changed, defaults, 1);
        }
    }

    /**
     * As a cross-axis alignment of a row or column (LineCrossAlignment): the child's position across
     * the axis, in a space of size (the child's size being placeableSize); beforeAlignmentLine is
     * how far the line lies from the cross-axis start of the tallest child before it.
     */
    public abstract int measureChild(int size, int placeableSize, LayoutSide layoutDirection, MapOverlay placeable, int beforeAlignmentLine);

    /** Where the child's alignment line lies, Integer.MIN_VALUE where it has none. */
    public abstract Integer resolveKey(MapOverlay placeable);

    /** A filled button (Widgets.primaryButton), under the name the export and permission screens call it by. */
    public static void button(String label, long color, Supplier onClick, ComposeModifier modifier, boolean enabled, Function2 leading, Composer composer,
            int changed, int defaults) {
        // Forwards every argument unchanged, so the defaults bits mean what they mean to
        // Widgets.primaryButton.
        Widgets.primaryButton(label, color, onClick, modifier, enabled, leading, composer, changed, defaults);
    }

    /** An outlined button (Widgets.secondaryButton), under the name the export screen calls it by. */
    public static void outlinedButton(String label, Supplier onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged to Widgets.secondaryButton.
        Widgets.secondaryButton(label, onClick, modifier, composer, changed, defaults);
    }

    /**
     * A section (TaggedLambda 0): its title (model) with a close button (onClose), its items one a
     * line (the selected one, when there is one, in the colours' selected colour), content under
     * them, and a row of buttons labelled by labels: the first runs onConfirm, the second third and
     * the third fourth (as many as there are labels).
     */
    public static void renderSection(java.util.List items, SectionModel model, SectionStyle style, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function0 onConfirm, SectionColors colors, Integer selected, java.util.List labels, Function2 content,
            kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, Composer composer, int changed) {
        // One replace group around a column node. end(true) closes the node and end(false) closes
        // the group.
        composer.startReplaceGroup(-1896373261);
        // Children are spaced by style.spacing and aligned to the start edge. The fill comes
        // before the padding in the chain, so colors.container also covers
        // DestinationViews.CARD_PADDING.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(style.spacing, true, new GammaCurve(0)),
                Alignments.START, composer, 0), padding(DrawModifiers.background(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), colors.container,
                DrawModifiers.RECTANGLE), DestinationViews.CARD_PADDING));
        Widgets.sectionHeader(model.title, onClose, null, null, composer, 0, 12);
        // Each item is drawn through String.valueOf, so a null item shows as the text null. A null
        // selected, or an index outside the list, highlights nothing.
        for (int index = 0; index < items.size(); index++) {
            long color = selected != null && selected.intValue() == index ? colors.selected : colors.content;
            TextComposableKt.text(String.valueOf(items.get(index)), DpUnit.INSTANCE, color, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        // content is drawn after the items and before the buttons.
        content.invoke(composer, Integer.valueOf(0));
        // Buttons pair with labels by position: two labels give onConfirm and third. The loop
        // stops at the shorter of the two lists, so labels past the third are never drawn.
        kotlin.jvm.functions.Function0[] actions = {onConfirm, third, fourth};
        for (int index = 0; index < labels.size() && index < actions.length; index++) {
            // Each label is cast to String, so labels must hold strings.
            DestinationViews.action((String) labels.get(index), actions[index], composer);
        }
        composer.end(true);
        composer.end(false);
    }

    /** A composable lambda kept by the composition at key (ComposableLambdas.composableLambda), as the session card names it. */
    public static Runner rememberLambda(int key, Object block, Composer composer) {
        // Forwards key, block and composer unchanged.
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static Runner composableLambda(int key, Object block, Composer composer) {
        // Forwards the same arguments to the same call as rememberLambda, and so does the next
        // method, so the three return the same.
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static Runner rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
    public static PaintWrapper newPaint() {
        // Forwards to PaintWrapper.newPaint and keeps no state of its own.
        return PaintWrapper.newPaint();
    }
    /** The searching-satellites card's content (ComposeLambdaBlock 5), as the card of ComposeLambdaBlock 6 shows it. */
    public static final Runner c = new Runner(new ComposeLambdaBlock(5), false, -1170542475);
    /** The status mark row's content (ComposeLambdaBlock 8, a dot in the primary colour), as lf2.b lays it out. */
    public static final Runner d = new Runner(new ComposeLambdaBlock(8), false, -1170542474);

    /** The density of one pixel per dp at a font scale of 1: what a layer draws with until it is told its own. */
    public static Density unitSize() {
        // Returns a new DensityImpl on each call, with density and font scale both 1.0, so 16 dp
        // converts to 16 px.
        return new DensityImpl(1.0f, 1.0f);
    }
}
