/*
 * Builds the app's buttons, section header, close sign and confirmation dialog, reading colours
 * from the LocalTheme palette and text styles from LocalTextStyles through the composer. Each
 * public composable first swaps in defaults for the arguments whose bit is set in defaults, then
 * opens one replace group, composes its nodes and closes every group in reverse order.
 * primaryButton, button and secondaryButton differ only in the container, border, enabled flag and
 * content they pass to buttonBox. confirmDialog hands a QuestionContent to DialogWindow, which
 * lays out icon, title, content and a row of secondaryButton and primaryButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's own controls: the primary and secondary buttons, the section header with its
 * close button, and a geometry helper of the indicators. Each composes anew with its caller.
 */
public class Widgets {
    /**
     * Lower bound passed to heightIn in buttonBox; taller content can still make the box taller.
     */
    public static final float BUTTON_MIN_HEIGHT = 40.0f;
    /**
     * Corner radius of the rounded shape used both for button fills and for the dialog's
     * background.
     */
    public static final float BUTTON_CORNER = 20.0f;
    /**
     * Padding is added after clickable in buttonBox, so the padded area responds to clicks and is
     * covered by the fill.
     */
    public static final float BUTTON_HORIZONTAL_PADDING = 24.0f;
    public static final float BUTTON_VERTICAL_PADDING = 10.0f;
    /**
     * Side of the square clickable area of sectionHeader's close button; CloseGlyph draws the
     * cross centred inside it.
     */
    public static final float CLOSE_BUTTON_SIZE = 40.0f;
    /** Disabled buttons draw their container and label in the content colour at these alphas. */
    public static final float DISABLED_CONTAINER_ALPHA = 0.12f;
    public static final float DISABLED_CONTENT_ALPHA = 0.38f;

    protected Widgets() {
    }

    /** The square around a circle of the radius about the packed centre (x high, y low). */
    public static Bounds circleBounds(float radius, long center) {
        // The centre is unpacked into x and y; e.g. radius 5 about (10, 20) gives left 5, top 15,
        // right 15, bottom 25.
        float x = Meters.x(center);
        float y = Meters.y(center);
        return new Bounds(x - radius, y - radius, x + radius, y + radius);
    }

    /**
     * The main action of a row of buttons: a filled button in the given colour with the label in
     * the palette's on-primary colour and the leading content, when given, before it. Bits 4 and 5 of
     * defaults leave enabled (true) and the leading content (none) at their defaults.
     */
    public static void primaryButton(String label, long color, Function0 onClick, ComposeModifier modifier, boolean enabled, Function2 leading,
            Composer composer, int changed, int defaults) {
        // Defaults are applied before any colour is chosen, so a defaulted enabled feeds the
        // container and label colour choice below.
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            leading = null;
        }
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        composer.startReplaceGroup(-2039573983);
        // A disabled button ignores color and uses onSurface at 12% alpha; its label likewise
        // switches from onPrimary to onSurface at 38%.
        long container = enabled ? color : ColorDefaults.withAlpha(DISABLED_CONTAINER_ALPHA, chrome.onSurface);
        long labelColor = enabled ? chrome.onPrimary : ColorDefaults.withAlpha(DISABLED_CONTENT_ALPHA, chrome.onSurface);
        // Border 0 means buttonBox draws no outline; the ButtonLabel carries the computed label
        // colour and the optional leading content.
        buttonBox(onClick, modifier, container, 0L, enabled, new ButtonLabel(label, labelColor, leading), composer);
        composer.end(false);
    }

    /**
     * A filled button around the given content (ContentLambda4's buttons). The bits of defaults
     * leave arguments at their defaults: 2 the empty modifier, 4 the accent colour, 8 enabled.
     */
    public static void button(Function0 onClick, ComposeModifier modifier, long color, boolean enabled, Function2 content, Composer composer, int changed,
            int defaults) {
        // The palette is read before defaults are applied because the colour default needs
        // chrome.primary.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        if ((defaults & 2) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = chrome.primary;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(-2039573841);
        // Only the container dims when disabled; the content is passed through unchanged, so its
        // own colours are not adjusted here.
        long container = enabled ? color : ColorDefaults.withAlpha(DISABLED_CONTAINER_ALPHA, chrome.onSurface);
        buttonBox(onClick, modifier, container, 0L, enabled, content, composer);
        composer.end(false);
    }

    /**
     * The other action of a row of buttons: an outlined button with the label in the palette's
     * primary colour. changed and defaults are the caller's flags; every argument is given.
     */
    public static void secondaryButton(String label, Function0 onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        composer.startReplaceGroup(-2039573695);
        // Container 0 leaves the box unfilled while the outline colour turns the border on; this
        // button is always enabled.
        buttonBox(onClick, modifier, 0L, chrome.outline, true, new ButtonLabel(label, chrome.primary, null), composer);
        composer.end(false);
    }

    /**
     * A section's title row: the title in titleMedium and a close button at the end that runs
     * onClose. The bits of defaults leave arguments at their defaults: bit 2 the empty modifier,
     * bit 3 no actions (content put between the title and the close button).
     */
    public static void sectionHeader(String title, Function0 onClose, ComposeModifier modifier, Function2 actions, Composer composer, int changed,
            int defaults) {
        // Bit 4 of defaults restores the empty modifier and bit 8 drops actions, replacing
        // whatever the caller passed.
        if ((defaults & 4) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            actions = null;
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder titleStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium;
        composer.startReplaceGroup(-2039573407);
        // The outer row takes the full width of the given modifier and starts with the title text.
        DestinationViews.startNode(composer, new TextFieldLayout(0, false, true, 0L), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        TextComposableKt.text(title, DpUnit.INSTANCE, palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                TextFields.TEXT_DEFAULTS);
        // The close button and the actions form the row's trailing part, side by side at their own
        // widths (a field's row would stretch the first of them over the whole width).
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        // The close area is a fixed square made clickable first, then given the draw-behind cross,
        // so the drawing and the click share the same bounds.
        ComposeModifier closeModifier = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, CLOSE_BUTTON_SIZE), true, null, Position.Button, onClose, 0);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(closeModifier, new CloseGlyph(palette.chrome.onSurfaceVariant)));
        // Closes the close button's box at once: it has no children, as the cross is drawn by its
        // modifier.
        composer.end(true);
        // Actions are composed after the close button inside the trailing row; the two keyed
        // groups let composition tell the with-actions and without-actions shapes apart.
        if (actions != null) {
            composer.startReplaceGroup(-2039573279);
            actions.invoke(composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-2039573151);
            composer.end(false);
        }
        // Closes the trailing row, then the outer row, then the replace group, in reverse of their
        // opening.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The shape every button shares: a clickable rounded box of at least the button height, filled
     * with container (transparent when 0) and outlined in border (none when 0), padding the
     * content.
     */
    static void buttonBox(Function0 onClick, ComposeModifier modifier, long container, long border, boolean enabled, Function2 content,
            Composer composer) {
        // Modifiers chain in order: minimum height, fill, outline, clickable, then padding, so
        // fill, outline and click area all cover the padded box.
        Shape shape = ShapeDefaults.sizeShape(BUTTON_CORNER);
        ComposeModifier boxModifier = SizeModifiers.heightIn(modifier, BUTTON_MIN_HEIGHT, 0.0f, 2);
        // 0 serves as the no-fill marker: no background modifier is added at all, rather than a
        // transparent one.
        if (container != 0L) {
            boxModifier = DrawModifiers.background(boxModifier, container, shape);
        }
        if (border != 0L) {
            // The outline is a draw-behind layer that carries the border colour, added only when
            // border is non-zero.
            boxModifier = DrawModifiers.drawBehind(boxModifier, new TextFieldLayout(4, false, false, border));
        }
        boxModifier = Paddings.padding(Clickables.clickable(boxModifier, enabled, null, Position.Button, onClick, 0), BUTTON_HORIZONTAL_PADDING,
                BUTTON_VERTICAL_PADDING);
        // The box centres its content; the content is composed inside the node, which is closed
        // right after.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), boxModifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** A button's content: the leading content, when there is one, and the label in labelLarge. */
    public static final class ButtonLabel implements Function2 {
        public final String label;
        public final long color;
        public final Function2 leading;

        public ButtonLabel(String label, long color, Function2 leading) {
            this.label = label;
            this.color = color;
            this.leading = leading;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).labelLarge;
            // Two keyed groups so switching between having and not having leading content
            // recomposes as a change of shape.
            if (this.leading != null) {
                composer.startReplaceGroup(1285021249);
                // The leading content sits before the label, centred with it.
                DestinationViews.startNode(composer, new TextFieldLayout(5, false, true, 0L), DpUnit.INSTANCE);
                this.leading.invoke(composer, 0);
                // A start padding of 8 separates the label from the leading content; the mask
                // differs from sectionHeader's by bit 14, which keeps one argument from being
                // replaced by its default.
                TextComposableKt.text(this.label, Paddings.padding(DpUnit.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f), this.color, 0L, null, 0L, null, null, 0L,
                        0, false, 1, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS & ~(1 << 14));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1285021377);
                // Without leading content the label is composed alone, with the same style, colour
                // and mask.
                TextComposableKt.text(this.label, DpUnit.INSTANCE, this.color, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 0,
                        TextFields.TEXT_DEFAULTS & ~(1 << 14));
                composer.end(false);
            }
            return Unit.INSTANCE;
        }
    }

    /** Draws the close button's cross in colour, centred and 14 dp across. */
    public static final class CloseGlyph implements Function1 {
        public final long color;

        public CloseGlyph(long color) {
            this.color = color;
        }

        @Override
        public Object invoke(Object drawScope) {
            DrawScope scope = (DrawScope) drawScope;
            // The centre is half the draw area's size, e.g. a 40 by 40 area gives (20, 20), and
            // the cross spans 7 dp either side of it.
            long size = scope.getSize();
            float cx = Meters.x(size) / 2.0f;
            float cy = Meters.y(size) / 2.0f;
            float half = scope.toPx(7.0f);
            float stroke = scope.toPx(2.0f);
            // The two calls draw the falling and the rising diagonal with the same colour and
            // stroke width.
            DrawScope.drawLine(scope, this.color, Meters.pack(cx - half, cy - half), Meters.pack(cx + half, cy + half), stroke, 1, null, 1.0f, 96);
            DrawScope.drawLine(scope, this.color, Meters.pack(cx + half, cy - half), Meters.pack(cx - half, cy + half), stroke, 1, null, 1.0f, 96);
            return Unit.INSTANCE;
        }
    }

    /** The close button's sign (the session map's): the cross, in the surface's text colour, over the button. */
    public static final Runner closeIcon = new Runner(new CloseIcon(), false, -1461486300);

    /**
     * Fills its whole area with a childless node whose draw-behind layer is a CloseGlyph in
     * onSurface, so the cross is centred in whatever size the caller gives.
     */
    public static final class CloseIcon implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            TextComposableKt.childlessNode(composer, DrawModifiers.drawBehind(SizeModifiers.fillMaxSize(DpUnit.INSTANCE),
                    new CloseGlyph(((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface)));
            return Unit.INSTANCE;
        }
    }

    /**
     * A question in a dialog window (DialogWindow): its title, its content, and its two buttons,
     * dismiss then confirm; back or a touch outside dismisses it. The bits of defaults leave
     * arguments at their defaults: 32 the confirm button in the accent (not the danger) colour, 64
     * the title on as many lines as it takes, 128 the surface's colour, 256 the dismiss button
     * shown, 512 no sign over the title.
     */
    public static void confirmDialog(String confirmLabel, String dismissLabel, Function0 onConfirm, Function0 onDismiss, String title, boolean destructive,
            int titleMaxLines, long containerColor, boolean showDismiss, Function2 icon, Function2 content, Composer composer, int changed, int defaults) {
        // Each set bit of defaults replaces the passed argument before the window is built; only
        // the container colour's default is read from the theme.
        if ((defaults & 32) != 0) {
            destructive = false;
        }
        if ((defaults & 64) != 0) {
            titleMaxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 128) != 0) {
            containerColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
        }
        if ((defaults & 256) != 0) {
            showDismiss = true;
        }
        if ((defaults & 512) != 0) {
            icon = null;
        }
        composer.startReplaceGroup(-883227500);
        // onDismiss goes both to the window, for back and outside touches, and into the content
        // for the dismiss button, so both paths run the same callback.
        DialogWindow.dialog(onDismiss, new QuestionContent(confirmLabel, dismissLabel, onConfirm, onDismiss, title, destructive, titleMaxLines, containerColor,
                showDismiss, icon, content), composer, 0);
        composer.end(false);
    }

    /** The content of confirmDialog's window. */
    public static final class QuestionContent implements Function2 {
        public final String confirmLabel;
        public final String dismissLabel;
        public final Function0 onConfirm;
        public final Function0 onDismiss;
        public final String title;
        public final boolean destructive;
        public final int titleMaxLines;
        public final long containerColor;
        public final boolean showDismiss;
        public final Function2 icon;
        public final Function2 content;

        public QuestionContent(String confirmLabel, String dismissLabel, Function0 onConfirm, Function0 onDismiss, String title, boolean destructive,
                int titleMaxLines, long containerColor, boolean showDismiss, Function2 icon, Function2 content) {
            this.confirmLabel = confirmLabel;
            this.dismissLabel = dismissLabel;
            this.onConfirm = onConfirm;
            this.onDismiss = onDismiss;
            this.title = title;
            this.destructive = destructive;
            this.titleMaxLines = titleMaxLines;
            this.containerColor = containerColor;
            this.showDismiss = showDismiss;
            this.icon = icon;
            this.content = content;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // Full width, filled with containerColor in the button corner shape, and padded 20
            // inside that fill.
            ComposeModifier box = Paddings.padding(DrawModifiers.background(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), this.containerColor,
                    ShapeDefaults.sizeShape(BUTTON_CORNER)), 20.0f);
            // Children stack with 12 between them: the optional icon, the title, the optional
            // content, then the button row.
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), box);
            // Keyed groups 1 and 2 keep the with-icon and without-icon shapes apart across
            // recompositions.
            if (this.icon != null) {
                composer.startReplaceGroup(1);
                this.icon.invoke(composer, Integer.valueOf(0));
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                composer.end(false);
            }
            // The title's line limit is titleMaxLines, which confirmDialog defaults to
            // Integer.MAX_VALUE.
            TextComposableKt.text(this.title, DpUnit.INSTANCE, chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, this.titleMaxLines, 0,
                    ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium, composer, 0, 0, TextFields.TEXT_DEFAULTS & ~(1 << 14));
            // A question that its title says in full (DrawingKt.confirmDialog) has no content.
            if (this.content != null) {
                this.content.invoke(composer, Integer.valueOf(0));
            }
            // The buttons share a full-width row with 8 between them; each gets weight 1, so shown
            // together they split the width evenly.
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                    composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
            // Keyed groups 3 and 4 keep the with-dismiss and without-dismiss shapes apart, so
            // hiding dismiss leaves confirm alone in the row.
            if (this.showDismiss) {
                composer.startReplaceGroup(3);
                secondaryButton(this.dismissLabel, this.onDismiss, WeightModifier.createFilled(1.0f), composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(4);
                composer.end(false);
            }
            // destructive picks the danger colour for confirm; the button is always enabled and
            // has no leading content.
            primaryButton(this.confirmLabel, this.destructive ? chrome.danger : chrome.primary, this.onConfirm, WeightModifier.createFilled(1.0f), true, null,
                    composer, 0, 0);
            // Closes the button row and then the column, in reverse order of opening.
            composer.end(true);
            composer.end(true);
            return Unit.INSTANCE;
        }
    }
}
