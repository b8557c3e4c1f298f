/*
 * Settings-screen building blocks written straight against the composer. Each opens a replace
 * group, reads the theme and text-style locals, emits layout nodes and closes every group and node
 * it opened, in the reverse order. switchRow lays out a clickable row with a weighted text column
 * and a fixed-size box whose drawBehind is SwitchGlyph. LABELED_ITEM builds the same kind of row
 * for ContentSlots, with the caller's content in place of the switch. Sizes are the dp constants
 * below, and a disabled row dims its text, and its switch's thumb, by DISABLED_ALPHA.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

/**
 * The rows the settings screen is made of: section titles, switch rows, hints under a setting and
 * the labeled items of a ContentSlots list. Each composes anew with its caller.
 */
public class SettingsComposables {
    /**
     * Passed to heightIn as the row's minimum height, so a label with a hint can make the row
     * taller.
     */
    public static final float ROW_MIN_HEIGHT = 48.0f;
    public static final float ROW_SPACING = 12.0f;
    /**
     * Start padding applied only to subordinate switch rows.
     */
    public static final float SUBORDINATE_INDENT = 16.0f;
    /**
     * The switch box is 38 × 22 dp. At density 2 that is 76 × 44 px: a 22 px track radius and,
     * with the 4 dp (8 px) inset, a 14 px thumb radius.
     */
    public static final float SWITCH_WIDTH = 38.0f;
    public static final float SWITCH_HEIGHT = 22.0f;
    /** Disabled rows show their texts and switch at this alpha. */
    public static final float DISABLED_ALPHA = 0.38f;

    /**
     * A labeled item of a ContentSlots list: invoked with (modifier, label, enabled, row scope,
     * content, onClick, composer, changed), it shows the label with the content after it, and the
     * whole row runs onClick when tapped.
     */
    public static final Function8 LABELED_ITEM = new LabeledItem();

    protected SettingsComposables() {
    }

    /** The title over a group of settings, in titleSmall and the palette's primary colour. */
    public static void sectionTitle(String title, Composer composer, int changed) {
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleSmall;
        // Padding of 20 dp above and 4 dp below, with none at the sides, sets a group's title
        // farther from the rows above it than from its own.
        composer.startReplaceGroup(1094307457);
        TextComposableKt.text(title, Paddings.padding(DpUnit.INSTANCE, 0.0f, 20.0f, 0.0f, 4.0f), palette.chrome.primary, 0L, null, 0L, null, null, 0L,
                0, false, 0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        composer.end(false);
    }

    /** The explanation under a setting, in bodySmall and the palette's muted text colour. */
    public static void hintText(String text, Composer composer, int changed) {
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodySmall;
        composer.startReplaceGroup(1094307585);
        // Padding of 2 dp above and 6 dp below keeps the hint close under its setting and apart
        // from the next row.
        TextComposableKt.text(text, Paddings.padding(DpUnit.INSTANCE, 0.0f, 2.0f, 0.0f, 6.0f), palette.chrome.mutedText, 0L, null, 0L, null, null, 0L,
                0, false, 0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        composer.end(false);
    }

    /**
     * A setting that is on or off: the label (and the hint under it, when there is one) with the
     * switch at the end; tapping anywhere on the row runs onToggle. A subordinate row depends on
     * the row above it and is indented under it. The bits of defaults leave arguments at their
     * defaults: bit 3 no hint, bit 4 enabled, bit 5 not subordinate.
     */
    public static void switchRow(String label, boolean checked, Function0 onToggle, String hint, boolean enabled, boolean subordinate,
            Composer composer, int changed, int defaults) {
        // Each default bit overrides whatever was passed: with bit 3 set, a non-null hint is still
        // dropped, and bit 4 makes the row enabled even when false was passed.
        if ((defaults & 8) != 0) {
            hint = null;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            subordinate = false;
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        composer.startReplaceGroup(1094307713);
        // One alpha covers both texts, so a disabled row fades as a whole; SwitchGlyph dims its
        // own thumb separately.
        float alpha = enabled ? 1.0f : DISABLED_ALPHA;
        ComposeModifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), ROW_MIN_HEIGHT, 0.0f, 2);
        // The whole row is the click target, with the switch role. While enabled is false the row
        // does not react to taps, so onToggle never runs.
        rowModifier = Clickables.clickable(rowModifier, enabled, null, Position.Switch, onToggle, 0);
        // The indent is padding applied after clickable, so the tap area still spans the full
        // width while the contents move right by 16 dp.
        rowModifier = Paddings.padding(rowModifier, subordinate ? SUBORDINATE_INDENT : 0.0f, 4.0f, 0.0f, 4.0f);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(ROW_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
        // The texts take the row's width less the switch.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)));
        TextComposableKt.text(label, DpUnit.INSTANCE, ColorDefaults.withAlpha(alpha, palette.chrome.onSurface), 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, styles.bodyLarge, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // The two branches open groups with different keys, so when a hint appears or goes away
        // the composer replaces that part instead of mixing up the slots.
        if (hint != null) {
            composer.startReplaceGroup(1094307841);
            TextComposableKt.text(hint, DpUnit.INSTANCE, ColorDefaults.withAlpha(alpha, palette.chrome.mutedText), 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, styles.bodySmall, composer, 0, 0, TextFields.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1094307969);
            composer.end(false);
        }
        // This end(true) closes the text column. The three calls below close the switch box, the
        // row and the replace group, mirroring the order in which they were opened.
        composer.end(true);
        // The switch has a fixed 38 × 22 dp box, centred in the row by the row's vertical
        // alignment; its look is all drawn behind.
        ComposeModifier switchModifier = SizeModifiers.height(SizeModifiers.width(DpUnit.INSTANCE, SWITCH_WIDTH), SWITCH_HEIGHT);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(switchModifier, new SwitchGlyph(checked, enabled, palette)));
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /**
     * Draws the switch: a track rounded to half its height, in the accent's checked or unchecked
     * track colour, with the thumb inset by 4 dp at its start (off) or end (on).
     */
    public static final class SwitchGlyph implements Function1 {
        public final boolean checked;
        public final boolean enabled;
        public final StateHolder4 palette;

        public SwitchGlyph(boolean checked, boolean enabled, StateHolder4 palette) {
            this.checked = checked;
            this.enabled = enabled;
            this.palette = palette;
        }

        @Override
        public Object invoke(Object drawScope) {
            DrawScope scope = (DrawScope) drawScope;
            ColorSchemeSet accent = this.palette.accent;
            // The size arrives packed in a long, with the width's float bits in the upper 32 bits
            // and the height's in the lower 32, so each half is turned back into a float.
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // Being disabled overrides the checked and unchecked alphas. The chosen alpha
            // multiplies the track colour's own alpha, so a track colour at 0.5 with an alpha of
            // 0.5 is drawn at 0.25.
            float trackAlpha = this.enabled ? (this.checked ? accent.checkedAlpha : accent.uncheckedAlpha) : accent.disabledAlpha;
            long track = this.checked ? accent.checkedTrack : accent.uncheckedTrack;
            float radius = height / 2.0f;
            long radii = Meters.pack(radius, radius);
            scope.drawRoundRect(ColorDefaults.withAlpha(ColorDefaults.getAlpha(track) * trackAlpha, track), 0L, size, radii, Fill.INSTANCE);
            float inset = scope.toPx(4.0f);
            // On a 76 × 44 px track the thumb radius is 22 − 8 = 14 px. Its centre is at 8 + 14 =
            // 22 px when off and at 76 − 8 − 14 = 54 px when on, so either way it sits concentric
            // with the track's rounded end.
            float thumbRadius = radius - inset;
            float thumbX = this.checked ? width - inset - thumbRadius : inset + thumbRadius;
            // An enabled thumb keeps the accent's thumb colour; a disabled one is faded to
            // DISABLED_ALPHA.
            long thumb = this.enabled ? accent.thumbColor : ColorDefaults.withAlpha(DISABLED_ALPHA, accent.thumbColor);
            scope.drawCircle(thumb, thumbRadius, Meters.pack(thumbX, radius), 1.0f, Fill.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /** The labeled item of a ContentSlots list (LABELED_ITEM). */
    public static final class LabeledItem implements Function8 {
        @Override
        public Object invoke(Object modifierArg, Object labelArg, Object enabledArg, Object rowScope, Object contentArg, Object onClickArg,
                Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            String label = (String) labelArg;
            boolean enabled = (Boolean) enabledArg;
            Function3 content = (Function3) contentArg;
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyLarge;
            composer.startReplaceGroup(1094308097);
            // The caller's modifier is the base, so whatever it sets applies before the full
            // width, the minimum height and the click.
            ComposeModifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth((ComposeModifier) modifierArg, 1.0f), ROW_MIN_HEIGHT, 0.0f, 2);
            // The whole row reacts to taps, with the button role, and only while enabled. Its
            // padding is 4 dp top and bottom with none at the sides, so the row lines up with the
            // list's edges.
            rowModifier = Paddings.padding(Clickables.clickable(rowModifier, enabled, null, Position.Button, (Function0) onClickArg, 0), 0.0f, 4.0f);
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(ROW_SPACING, true, new GammaCurve(0)),
                    Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
            // The label is weighted 1, so it takes the row's free width and pushes the content to
            // the end.
            TextComposableKt.text(label, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)),
                    ColorDefaults.withAlpha(enabled ? 1.0f : DISABLED_ALPHA, palette.chrome.onSurface), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, TextFields.TEXT_DEFAULTS);
            // The row scope's bits travel with the scope to the content (bits 10 to 12 down to 1 to 3).
            content.invoke(rowScope, composer, ((Integer) changedArg >> 9) & 14);
            composer.end(true);
            composer.end(false);
            return Unit.INSTANCE;
        }
    }
}
