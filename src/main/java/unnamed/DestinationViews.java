/*
 * Emits small layout pieces straight into the composer: a themed card column, a label/value row, a
 * tappable accent text and a section title. Each call opens a replace group under its own key and
 * closes it before returning. card and line also open a layout node through startNode and close it
 * with end(true) before the group's end(false), so the ends mirror the starts. Colours are read
 * from LocalTheme at each call, so they follow the current theme.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The few building blocks of the screens that the root writes anew, drawn like the app's own
 * cards: a card (a padded column on the surface colour, spaced 6 dp), a line of a label and its
 * value, a text that acts when tapped, and a section title. Each emits its layout nodes itself, as
 * the app's composables do.
 */
public final class DestinationViews {
    /**
     * Group keys, one per piece, that keep each piece's slots apart in the composer.
     */
    public static final int CARD_KEY = 1604332919;
    public static final int LINE_KEY = -1310876255;
    public static final int ACTION_KEY = 2081446237;
    public static final int TITLE_KEY = -475612010;
    /**
     * Card spacings in dp: padding inside the background, gap between children, and the margin
     * outside the background.
     */
    public static final float CARD_PADDING = 14.0f;
    public static final float CARD_SPACING = 6.0f;
    public static final float OUTER_PADDING = 8.0f;
    /** TextComposableKt.text's mask when text, modifier, colour and size are given: the rest default. */
    public static final int TEXT_DEFAULTS = 64 | 256 | 512 | 1024 | 2048 | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 17);

    private DestinationViews() {
    }

    /** A card holding content, spread over the list's width. */
    public static void card(Function2 content, Composer composer) {
        composer.startReplaceGroup(CARD_KEY);
        long surface = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
        // Modifier order matters: full width, then the 8 dp margin outside, then the surface
        // background, then 14 dp inside it. The surface therefore shows inset from the list edge,
        // with the content further inset from the surface.
        ComposeModifier modifier = Paddings.padding(DrawModifiers.background(Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), OUTER_PADDING),
                surface, DrawModifiers.RECTANGLE), CARD_PADDING);
        // Children stack from the start edge, 6 dp apart.
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(CARD_SPACING, true, new GammaCurve(0)), Alignments.START, composer, 0);
        startNode(composer, policy, modifier);
        // Content is invoked after the node starts, so whatever it emits becomes the column's
        // children.
        content.invoke(composer, Integer.valueOf(0));
        // end(true) closes the node opened by startNode, and end(false) closes the replace group.
        // Reversing them would unbalance the composer.
        composer.end(true);
        composer.end(false);
    }

    /** A label on the left and its value on the right of one line. */
    public static void line(String label, String value, Composer composer) {
        composer.startReplaceGroup(LINE_KEY);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // Children sit 8 dp apart and are centred vertically.
        RowMeasurePolicy policy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        startNode(composer, policy, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // The label's filled weight of 1 takes all width the value leaves free, which pushes the
        // value to the right edge.
        TextComposableKt.text(label, WeightModifier.createFilled(1.0f), palette.chrome.mutedText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, palette.chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }

    /** A text in the accent colour that runs onClick when tapped. */
    public static void action(String label, Function0 onClick, Composer composer) {
        composer.startReplaceGroup(ACTION_KEY);
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        // The padding is chained after clickable, so the tap area includes the 6 dp of padding.
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, null, onClick, 0), 0.0f, 6.0f);
        TextComposableKt.text(label, modifier, accent, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, TEXT_DEFAULTS);
        composer.end(false);
    }

    /** The title of a section of a list, in the muted colour. */
    public static void title(String text, Composer composer) {
        composer.startReplaceGroup(TITLE_KEY);
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        // Padding given in start, top, end and bottom order: 16, 18, 16 and 4 dp, which leaves
        // more room above a title than below.
        ComposeModifier modifier = Paddings.padding(DpUnit.INSTANCE, 16.0f, 18.0f, 16.0f, 4.0f);
        TextComposableKt.text(text, modifier, muted, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, TEXT_DEFAULTS);
        composer.end(false);
    }

    /** Starts a layout node of the given policy and modifier; end(true) ends it. */
    public static void startNode(Composer composer, MeasurePolicy policy, ComposeModifier modifier) {
        // The key hash is read before the node starts, so it is the hash of the enclosing group.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        // On a first composition a new node is made. Otherwise the node already in the slot table
        // is reused.
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        // Each setter writes only when its value differs from the one stored, so recomposing with
        // the same policy or modifier does no node work. The caller must end the node with
        // end(true) after emitting its children.
        ComposerUpdater.updateIfChanged(NodeSetter.SET_MEASURE_POLICY, composer, policy);
        ComposerUpdater.updateIfChanged(NodeSetter.SET_LOCALS, composer, locals);
        ComposerUpdater.updateIfChanged(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        ComposerUpdater.updateIfChanged(NodeSetter.SET_MODIFIER, composer, modifier);
    }
}
