/*
 * Composable helpers and draw lambdas for the history card. label, chips, footer and gauge each
 * open a replace group under their fixed key and close it before returning; label, chips and
 * deleteButton also open a layout node that end(true) closes. Each helper reads the theme's
 * palette and strings from composition locals itself, so callers pass only content, colours and
 * callbacks. scrollEdge and gauge both draw from a scroll state: Edge paints after the content,
 * and Thumb paints on a canvas the size of the surrounding box. rememberLoading keeps its flag in
 * the composer's slot at the place it is called.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The pieces of a history session's card (ScheduleItemContent) that its holders' names call: its
 * header (when it ran, opening the session, with its delete button), the chips under it, its
 * footer (the route's merge), the scrolling column's top edge and thumb, and the loading spinner's
 * state.
 */
public final class SessionCardParts {
    /**
     * Group keys for startReplaceGroup, one per helper, so the composer keeps each helper's slots
     * apart from its neighbours'.
     */
    public static final int HEADER_KEY = -1902641790;
    public static final int CHIPS_KEY = -1902641780;
    public static final int FOOTER_KEY = -1902641770;
    public static final int GAUGE_KEY = -1902641760;

    private SessionCardParts() {
    }

    /**
     * The card's header: the title across the row (a tap runs onOpen), then trailing (the delete
     * button). Bit 4 of defaults leaves the modifier out.
     */
    public static void label(String title, Supplier onOpen, ComposeModifier modifier, Function2 trailing, Composer composer, int changed, int defaults) {
        // A null modifier gets the same fallback as the bit, so callers may pass either one.
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        composer.startReplaceGroup(HEADER_KEY);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder titleStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium;
        // The row fills the full width of modifier and centres its children vertically.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        // Weight 1 gives the title all the width the trailing content does not take, which keeps
        // the delete button at the row's end.
        ComposeModifier titleModifier = DpUnit.INSTANCE.then(WeightModifier.weight(1.0f));
        if (onOpen != null) {
            // Without onOpen the title is plain text and takes no taps.
            titleModifier = Clickables.clickable(titleModifier, true, null, null, onOpen, 0);
        }
        TextComposableKt.text(title, titleModifier, palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                TextFields.TEXT_DEFAULTS);
        if (trailing != null) {
            // Composed inside the row after the title, so it lays out at the row's end. When
            // trailing is null the title stands alone in the row.
            trailing.invoke(composer, Integer.valueOf(0));
        }
        // end(true) closes the row's node and end(false) the replace group, in reverse order of
        // opening; each must stay paired with its startNode or startReplaceGroup.
        composer.end(true);
        composer.end(false);
    }

    /** The header's delete button: the bin in a round button, running onRemove. */
    public static void deleteButton(Supplier onRemove, Composer composer) {
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        ComposeModifier button = Paddings.padding(Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, Widgets.CLOSE_BUTTON_SIZE), true, null,
                Position.Button, onRemove, 0), 9.0f);
        // A box node with no children: the bin is painted behind the modifier in onSurfaceVariant,
        // so the button draws without composing an icon.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), DrawModifiers.drawBehind(button,
                new CursorUtils.RowIcon(IconKind.TRASH, chrome.onSurfaceVariant)));
        composer.end(true);
    }

    /**
     * The session's chips, in a row: its route's name, and the correction it carries; none for a
     * session of neither. The row takes the height of its chips: the weight the card hands in
     * modifier would leave it none in the history's scrolling column.
     */
    public static void chips(SessionEntity session, ComposeModifier modifier, long fontSize, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(CHIPS_KEY);
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        // Holds at most two entries, the route first and then the correction. A session with route
        // "North loop" and both correction values gets two chips; one with an empty route and no
        // correction gets an empty row.
        ArrayList chips = new ArrayList(2);
        // An empty route name counts as none, so it never makes an empty chip.
        if (session.routeName != null && !session.routeName.isEmpty()) {
            chips.add(session.routeName);
        }
        // Both coordinates are needed, the same test correctionOf uses; a session with only one of
        // them gets no correction chip.
        if (session.correctionLatitudeDeg != null && session.correctionLongitudeDeg != null) {
            chips.add(words.correction());
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        for (int i = 0; i < chips.size(); i++) {
            // Each chip is a pill (50 percent corners), filled with surfaceVariant, outlined with
            // outline and padded by 10 and 3 around its text.
            ComposeModifier chip = Paddings.padding(ImageRendererKt.border(ImageRendererKt.background(DpUnit.INSTANCE, palette.chrome.surfaceVariant,
                    ColorKeys.roundedPercent(50)), palette.chrome.outline, ColorKeys.roundedPercent(50)), 10.0f, 3.0f);
            // The text takes the colour and font size the caller passed, not the theme's.
            TextComposableKt.text((String) chips.get(i), chip, color, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
        }
        composer.end(true);
        composer.end(false);
    }

    /** The card's footer: the route's merge with another one picked in the list (onMerge), where it has one. */
    public static void footer(Supplier onMerge, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(FOOTER_KEY);
        // With no merge to offer, the group is opened and closed empty.
        if (onMerge != null) {
            DestinationViews.action(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette().merge(), onMerge, composer);
        }
        composer.end(false);
    }

    /** Whether the card's loading spinner shows: the flag it was first composed with, kept at this place. */
    public static boolean rememberLoading(boolean loading, Composer composer, int changed) {
        // Read at this call's slot position, so the call must stay at the same place in the
        // composition to find its state again.
        Object slot = composer.rememberedValue();
        // Only the first composition stores the flag. Later calls get the stored value whatever
        // they pass, so passing true and then false still returns true.
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(loading));
            composer.updateRememberedValue(slot);
        }
        return ((Boolean) ((MutableState) slot).getValue()).booleanValue();
    }

    /** A scrolling column's modifier: a line in color under its top edge while its content is scrolled off above. */
    public static UiModifier scrollEdge(ComposeModifier modifier, ScrollPosition state, long color) {
        return DrawModifiers.drawWithContent(modifier, new Edge(state, color));
    }

    /**
     * The thumb of a scrolling column (state), thickness dp wide, inset dp in from the end edge of
     * the box both stand in: as long as the shown part is of the whole, at least minLength dp,
     * placed by the scroll position.
     */
    public static void gauge(ScrollState state, float thickness, float minLength, float inset, Composer composer) {
        composer.startReplaceGroup(GAUGE_KEY);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        // What the thumb shows is read here, so that a scroll draws it again.
        state.getValue();
        state.getMaxValue();
        // matchParentSize makes the canvas as large as the box the column sits in, so Thumb's
        // height is that box's height.
        DrawHelpers.canvas(BoxScopeImpl.INSTANCE.matchParentSize(DpUnit.INSTANCE), new Thumb(state, thickness, minLength, inset, color), composer, 0);
        composer.end(false);
    }

    /**
     * Draw lambda for scrollEdge: a full-width line one dp high, painted over the top of the
     * content.
     */
    public static final class Edge implements Function1 {
        public final ScrollPosition state;
        public final long color;

        public Edge(ScrollPosition state, long color) {
            this.state = state;
            this.color = color;
        }

        @Override
        public Object invoke(Object scopeArg) {
            ContentDrawScope scope = (ContentDrawScope) scopeArg;
            // The content is drawn first, so the line lands on top of it.
            scope.drawContent();
            // canScrollBackward is true once something is scrolled off above; at the top, no line
            // is drawn.
            if (this.state.canScrollBackward()) {
                // The width is the float whose bits sit in the upper 32 bits of the packed size.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // Top-left 0 and a height of one dp in pixels keep the line against the top edge.
                DrawScope.drawRect(scope, this.color, 0L, SizeUtils.sizeOf(width, scope.toPx(1.0f)), 1.0f, Fill.INSTANCE, 2 | 8 | 16);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Thumb implements Function1 {
        public final ScrollState state;
        public final float thickness;
        public final float minLength;
        public final float inset;
        public final long color;

        public Thumb(ScrollState state, float thickness, float minLength, float inset, long color) {
            this.state = state;
            this.thickness = thickness;
            this.minLength = minLength;
            this.inset = inset;
            this.color = color;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            // Nothing is drawn when there is nothing to scroll (max 0 or less) or when max is
            // Integer.MAX_VALUE.
            int max = this.state.getMaxValue();
            if (max <= 0 || max == Integer.MAX_VALUE) {
                return Unit.INSTANCE;
            }
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // The thumb's share of the height is height/(height+max), the visible part over the
            // whole content, raised to at least minLength and capped at the full height. With a
            // height of 400 px and max 600 px: 400*400/1000 = 160 px, and a 24 dp minimum at 2 px
            // per dp is 48 px, so 160 stays.
            float length = Math.min(height, Math.max(scope.toPx(this.minLength), height * height / (height + max)));
            // The free track (height minus length) is scaled by how far the scroll has gone. At
            // value 300 of 600 the 240 px track gives top = 120; value 0 puts the thumb at the top
            // and value max at the bottom.
            float top = (height - length) * this.state.getValue() / max;
            float thick = scope.toPx(this.thickness);
            float inset = scope.toPx(this.inset);
            // Right-to-left puts the thumb inset from the left edge; otherwise it sits inset from
            // the right. Width 300, thick 8 and inset 4 give left = 288.
            float left = scope.getLayoutDirection() == LayoutDirection.Rtl ? inset : width - thick - inset;
            // Drawn in the muted text colour at 0.6 alpha.
            DrawScope.drawRect(scope, this.color, Meters.pack(left, top), SizeUtils.sizeOf(thick, length), 0.6f, Fill.INSTANCE, 8 | 16);
            return Unit.INSTANCE;
        }
    }
}
