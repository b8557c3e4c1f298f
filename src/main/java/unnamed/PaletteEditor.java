/*
 * overlay is the entry point. It remembers three states (panel open, selected property name, typed
 * text) and composes a box with a column holding the round handle and, while open, the panel. The
 * handle toggles open through kind 0, and the panel lists PropertyRow items through PropertyList.
 * A row tap selects it through kind 1 and seeds the text, field edits replace the text through
 * kind 3, and RowAction saves or resets and then clears the selection. All overrides live in the
 * shared PaletteOverrides map and preferences, so every screen reading them updates together.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The palette editor: while it is switched on (PaletteOverrides.visibleState), a round handle
 * floats over every tab at the top end; tapping it opens a panel that lists the values of the
 * current colour scheme (ThemeProperties) and lets each be overridden, so the change shows at
 * once on the live screen behind. An override is kept in PaletteOverrides.overrides under
 * "Mode.group.field" and stored in the "palette_editor" preferences as "override." plus that name:
 * a colour as the unsigned packed colour, a float as "f:" and the number, as MainActivity reads
 * them back.
 */
public final class PaletteEditor implements Function1, Function0 {
    /**
     * Sizes in dp; half the handle size is its corner radius, so the handle is a circle.
     */
    public static final float HANDLE_SIZE = 44.0f;
    public static final float PANEL_WIDTH = 320.0f;
    public static final float PANEL_HEIGHT = 420.0f;
    public static final float SWATCH_SIZE = 18.0f;
    /** The handle and the panel under it keep to the top end corner of the screen. */
    public static final Alignment TOP_END = new Alignment(1.0f, -1.0f);
    /**
     * Horizontal bias 1 lines the column's children up at the end edge, below the handle.
     */
    public static final HorizontalAlignment END = new HorizontalAlignment(1.0f);

    /**
     * 0: the handle's click (open or close the panel), 1: a row's click (edit that value), 2: the
     * switch whether the overrides apply, 3: the edits of the open row's field (as a Function1).
     */
    public final int kind;
    /**
     * Kind 0 holds the open flag here and kind 1 the selected name (or null). Kind 2 reads
     * PaletteOverrides.enabled directly instead.
     */
    public final MutableState state;
    public final ThemeProperty property;
    /**
     * The typed-text state: kind 1 resets it and kind 3 replaces it.
     */
    public final MutableState text;
    /**
     * Used only by kind 1, as the text the field starts with when that row opens.
     */
    public final String value;

    public PaletteEditor(int kind, MutableState state, ThemeProperty property, MutableState text, String value) {
        this.kind = kind;
        this.state = state;
        this.property = property;
        this.text = text;
        this.value = value;
    }

    /**
     * The overlay: composes nothing while the editor is off. Put it over the tabs' content, filling
     * the same box.
     */
    public static void overlay(Composer composer, int changed) {
        if (!(Boolean) PaletteOverrides.visibleState.getValue()) {
            // The hidden editor keeps a group of its own, so the shown one starts afresh.
            composer.startReplaceGroup(-508163199);
            // The group is closed before returning, so the composer's start and end calls stay
            // balanced.
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-508163071);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        ColorMode mode = ((ThemeParams) composer.consume(ThemedContainer.DefaultProvidedValue)).mode;
        // The three rememberedValue reads take consecutive slots, so their order must not change.
        // Composer.Empty means the first composition, when the state is created and stored.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        // Starts false, so the panel is closed until the handle is tapped.
        MutableState open = (MutableState) remembered;
        Object rememberedSelection = composer.rememberedValue();
        if (rememberedSelection == Composer.Empty) {
            rememberedSelection = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(rememberedSelection);
        }
        // Holds the open row's property name, or null when no row is open.
        MutableState selected = (MutableState) rememberedSelection;
        Object rememberedText = composer.rememberedValue();
        if (rememberedText == Composer.Empty) {
            rememberedText = SnapshotMutableState.mutableStateOf("");
            composer.updateRememberedValue(rememberedText);
        }
        MutableState text = (MutableState) rememberedText;

        // The outer box fills the screen with an 8dp inset and aligns its content to the top end.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(TOP_END, false),
                Paddings.padding(SizeModifiers.fillMaxSize(DpUnit.INSTANCE), 8.0f));
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), END,
                composer, 0), DpUnit.INSTANCE);
        // A radius of HANDLE_SIZE / 2, 22dp on a 44dp square, makes the handle a full circle.
        ComposeModifier handleModifier = DrawModifiers.background(SizeModifiers.size(DpUnit.INSTANCE, HANDLE_SIZE), palette.chrome.primary,
                ShapeDefaults.sizeShape(HANDLE_SIZE / 2.0f));
        // Each composition builds a new kind 0 action over the same remembered open state.
        handleModifier = Clickables.clickable(handleModifier, true, null, Position.Button, new PaletteEditor(0, open, null, null, null), 0);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(handleModifier, new HandleGlyph(palette)));
        // Closes the handle's box; the panel that follows sits 8dp below it in the same column.
        composer.end(true);
        if ((Boolean) open.getValue()) {
            composer.startReplaceGroup(-508162943);
            panel(palette, mode, selected, text, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-508162815);
            composer.end(false);
        }
        // Closes, in order, the column, the outer box, and the group opened at -508163071.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /** The panel: whether the overrides apply, then one row per value of the scheme. */
    static void panel(StateHolder4 palette, ColorMode mode, MutableState selected, MutableState text, Composer composer) {
        ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        // A fixed 320 by 420 dp panel; the list below takes whatever height the switch row leaves.
        ComposeModifier panelModifier = SizeModifiers.height(SizeModifiers.width(DpUnit.INSTANCE, PANEL_WIDTH), PANEL_HEIGHT);
        // The padding is applied after the background, so 12dp sideways and 8dp vertically of
        // coloured surface surround the content.
        panelModifier = Paddings.padding(DrawModifiers.background(panelModifier, palette.chrome.surface, ShapeDefaults.sizeShape(12.0f)), 12.0f, 8.0f);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), panelModifier);
        // The state passed in is not read when the switch toggles; kind 2 reads and writes
        // PaletteOverrides.enabled and the preferences itself.
        SettingsComposables.switchRow(strings.paletteEditor(), PaletteOverrides.isEnabled(), new PaletteEditor(2, PaletteOverrides.enabled, null, null, null),
                strings.paletteEditorHint(), true, false, composer, 0, 48);
        ScrollPosition listState = LazyColumns.remember(composer);
        // Weight 1 inside the fixed-height column gives the list the remaining height, so the list
        // scrolls rather than growing the panel.
        LazyColumns.lazyColumn(0, 0, null, null, null, null, new PropertyList(palette, mode, selected, text), composer, listState,
                DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), null, false);
        composer.end(true);
    }

    /** The text a stored override shows as: #AARRGGBB for a colour, the number for a float. */
    static String format(Object override) {
        if (override instanceof Long) {
            // The colour's ARGB int is printed as eight uppercase hex digits; for example,
            // 0xFF336699 shows as "#FF336699", with negative ints printed in two's complement.
            return String.format(Locale.ROOT, "#%08X", ColorBuilder.toArgb((Long) override));
        }
        if (override instanceof Float) {
            // For example, 1.5f shows as "1.5".
            return String.valueOf(override);
        }
        // No override (null) or any other type shows as empty, which is also the text a row opens
        // with when nothing is overridden.
        return "";
    }

    /**
     * Takes the typed text as a new value of the property, or does nothing when it does not read
     * as one: a colour as #RRGGBB or #AARRGGBB (the # may be left out), a float as a number.
     */
    static void save(ThemeProperty property, ColorMode mode, String typed) {
        // The key includes the colour mode, so each mode keeps its own override of the same
        // property.
        String key = PaletteOverrides.keyFor(mode, property);
        String trimmed = typed.trim();
        Object value;
        String stored;
        if (property.kind == PropertyKind.COLOR) {
            // Only one leading # is removed.
            String hex = trimmed.startsWith("#") ? trimmed.substring(1) : trimmed;
            // For example, "#336699" and "FF336699" pass this check, while "369" returns without
            // any change.
            if (hex.length() != 6 && hex.length() != 8) {
                return;
            }
            long argb;
            try {
                // At most eight hex digits always fit in a long; text that is not hex leaves
                // everything as it was.
                argb = Long.parseLong(hex, 16);
            } catch (NumberFormatException e) {
                return;
            }
            if (hex.length() == 6) {
                // A six-digit value gets full alpha; for example, 336699 becomes 0xFF336699.
                argb |= 0xFF000000L;
            }
            // The int cast keeps the low 32 bits, so 0xFF336699 becomes a negative int before it
            // is packed.
            long packed = ColorBuilder.fromInt((int) argb);
            value = packed;
            // Written unsigned because a packed colour can have its top bit set and would print
            // negative as a signed long.
            stored = Long.toUnsignedString(packed);
        } else {
            float number;
            try {
                // Accepts Java float syntax, such as "0.5" or "1e2".
                number = Float.parseFloat(trimmed);
            } catch (NumberFormatException e) {
                return;
            }
            value = number;
            // The "f:" prefix is how a stored float is told apart from a stored colour.
            stored = "f:" + number;
        }
        // The in-memory map is updated first, so the screen changes even when no preferences are
        // attached.
        PaletteOverrides.overrides.put(key, value);
        SharedPreferences prefs = PaletteOverrides.prefs;
        // Without preferences the override lasts only as long as the process.
        if (prefs != null) {
            // apply() writes the preferences in the background, without blocking this call.
            prefs.edit().putString("override." + key, stored).apply();
        }
    }

    /** Drops the override of the property, so the scheme's own value shows again. */
    static void reset(ThemeProperty property, ColorMode mode) {
        String key = PaletteOverrides.keyFor(mode, property);
        // Removing the key from the map brings the scheme's own value back, whether or not it is
        // also stored.
        PaletteOverrides.overrides.remove(key);
        SharedPreferences prefs = PaletteOverrides.prefs;
        if (prefs != null) {
            prefs.edit().remove("override." + key).apply();
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Flips the open flag; the next composition shows or hides the panel.
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 1:
                // A second tap on the row being edited closes it.
                boolean same = this.property.name.equals(this.state.getValue());
                // For example, tapping row "a" selects "a", and tapping "a" again clears the
                // selection. Either way the text resets to value.
                this.state.setValue(same ? null : this.property.name);
                this.text.setValue(this.value);
                break;
            default: {
                // Whether the overrides apply is kept across restarts.
                boolean enabled = !PaletteOverrides.isEnabled();
                PaletteOverrides.enabled.setValue(enabled);
                SharedPreferences prefs = PaletteOverrides.prefs;
                if (prefs != null) {
                    prefs.edit().putBoolean("enabled", enabled).apply();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** The edited text of the open row: each edit replaces it. */
    @Override
    public Object invoke(Object edited) {
        // Used as the field's change callback: each edit replaces the whole text, with nothing
        // merged.
        this.text.setValue(edited);
        return Unit.INSTANCE;
    }

    /** The rows of the panel's list, one item per property of ThemeProperties.all. */
    public static final class PropertyList implements Transform {
        public final StateHolder4 palette;
        public final ColorMode mode;
        public final MutableState selected;
        public final MutableState text;

        public PropertyList(StateHolder4 palette, ColorMode mode, MutableState selected, MutableState text) {
            this.palette = palette;
            this.mode = mode;
            this.selected = selected;
            this.text = text;
        }

        @Override
        public Object transform(Object scope) {
            LazyListContent list = (LazyListContent) scope;
            // Each item is keyed by the property's name and built as a PropertyRow over this
            // list's shared states.
            ArrayList properties = ThemeProperties.all;
            for (int index = 0; index < properties.size(); index++) {
                ThemeProperty property = (ThemeProperty) properties.get(index);
                list.item(property.name, null, new PropertyRow(this, property));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * One property: its name and its override (a swatch and the value, or nothing while the
     * scheme's own value applies). The open row adds the field to type a new value, and the
     * actions to take it or to drop the override.
     */
    public static final class PropertyRow implements Function3 {
        public final PropertyList list;
        public final ThemeProperty property;

        public PropertyRow(PropertyList list, ThemeProperty property) {
            this.list = list;
            this.property = property;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            StateHolder4 palette = this.list.palette;
            TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
            String key = PaletteOverrides.keyFor(this.list.mode, this.property);
            // The override is looked up again on every composition, so a save or reset shows at
            // the next one.
            Object override = PaletteOverrides.overrides.get(key);
            String shown = format(override);
            // Compares against the selected name, so only one row can be open at a time.
            boolean open = this.property.name.equals(this.list.selected.getValue());
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 0.0f, 6.0f));
            // The click carries the text shown now, so opening a row fills the field with the
            // current override, or leaves it empty when there is none.
            ComposeModifier rowModifier = Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, Position.Button,
                    new PaletteEditor(1, this.list.selected, this.property, this.list.text, shown), 0);
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                    Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
            // Weight 1 lets the name take the spare width, pushing the swatch and the value to the
            // end.
            TextComposableKt.text(this.property.name, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), palette.chrome.onSurface, 0L, null, 0L, null,
                    null, 0L, 0, false, 1, 0, styles.bodySmall, composer, 0, 0, TextFields.TEXT_DEFAULTS & ~(1 << 14));
            // A swatch is drawn only for colour overrides; floats and the no-override case show
            // text alone.
            if (override instanceof Long) {
                composer.startReplaceGroup(-508162687);
                ComposeModifier swatch = DrawModifiers.background(SizeModifiers.size(DpUnit.INSTANCE, SWATCH_SIZE), (Long) override,
                        ShapeDefaults.sizeShape(SWATCH_SIZE / 2.0f));
                DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                        DrawModifiers.drawBehind(swatch, new TextFieldLayout(4, false, false, palette.chrome.outline)));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-508162559);
                composer.end(false);
            }
            TextComposableKt.text(shown, DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, styles.bodySmall,
                    composer, 0, 0, TextFields.TEXT_DEFAULTS & ~(1 << 14));
            composer.end(true);
            // Only the selected row composes the field and the buttons; other rows keep an empty
            // group of their own.
            if (open) {
                composer.startReplaceGroup(-508162431);
                ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
                MutableState text = this.list.text;
                ComposeModifier fieldModifier = Paddings.padding(DrawModifiers.drawBehind(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f),
                        new TextFieldLayout(2, false, false, palette.chrome.outline)), 12.0f, 10.0f);
                // The field displays the shared text state, and its edits go back through kind 3.
                TextInputs.basicTextField((String) text.getValue(), new PaletteEditor(3, null, this.property, text, null), fieldModifier, true, false,
                        styles.bodyMedium, true, 1, 1, composer, 0);
                DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                        Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
                // Save runs RowAction 0 and clear runs RowAction 1; both read the same text and
                // selection states.
                Widgets.secondaryButton(strings.save(), new RowAction(0, this.property, this.list.mode, text, this.list.selected), DpUnit.INSTANCE,
                        composer, 0, 0);
                Widgets.secondaryButton(strings.clear(), new RowAction(1, this.property, this.list.mode, text, this.list.selected), DpUnit.INSTANCE,
                        composer, 0, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-508162303);
                composer.end(false);
            }
            // Closes the row's outer column opened at the top of invoke.
            composer.end(true);
            return Unit.INSTANCE;
        }
    }

    /** The open row's actions: 0 takes the typed value, 1 drops the override; both close the row. */
    public static final class RowAction implements Function0 {
        public final int kind;
        public final ThemeProperty property;
        public final ColorMode mode;
        public final MutableState text;
        public final MutableState selected;

        public RowAction(int kind, ThemeProperty property, ColorMode mode, MutableState text, MutableState selected) {
            this.kind = kind;
            this.property = property;
            this.mode = mode;
            this.text = text;
            this.selected = selected;
        }

        @Override
        public Object invoke() {
            if (this.kind == 0) {
                // save returns early on unreadable text, but the row still closes below.
                save(this.property, this.mode, (String) this.text.getValue());
            } else {
                reset(this.property, this.mode);
            }
            // Clearing the selection closes the open row whichever action ran.
            this.selected.setValue(null);
            return Unit.INSTANCE;
        }
    }

    /** The handle's glyph: three dots of the chrome colours on the primary disc, like a palette. */
    public static final class HandleGlyph implements Function1 {
        public final StateHolder4 palette;

        public HandleGlyph(StateHolder4 palette) {
            this.palette = palette;
        }

        @Override
        public Object invoke(Object drawScope) {
            DrawScope scope = (DrawScope) drawScope;
            long size = scope.getSize();
            // Unpacks the float width and height to find the centre; for example, a 44dp handle at
            // density 2 is 88px wide, with its centre at 44, 44.
            float cx = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
            float cy = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
            // At density 2 the dots sit 14px from the centre and have an 8px radius.
            float offset = scope.toPx(7.0f);
            float radius = scope.toPx(4.0f);
            ColorSchemeSet accent = this.palette.accent;
            // y grows downwards, so the red and green dots sit left and right below the centre,
            // and the blue dot sits above it.
            scope.drawCircle(accent.red, radius, Meters.pack(cx - offset, cy + offset / 2.0f), 1.0f, Fill.INSTANCE);
            scope.drawCircle(accent.green, radius, Meters.pack(cx + offset, cy + offset / 2.0f), 1.0f, Fill.INSTANCE);
            scope.drawCircle(accent.blue, radius, Meters.pack(cx, cy - offset), 1.0f, Fill.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
