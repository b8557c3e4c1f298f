/*
 * optionGroup composes a row node with one box per option, each holding a text. optionSelector
 * adapts (value, label) pairs to OptionItems first. The row is laid out either as a spaced,
 * scrollable row (compact) or by SharedRow, which decides each option's width. Every option's tap
 * goes through Choice to onSelect. The composer calls must balance: one replace group and the row
 * node, then a movable group and a box node per option, each closed by a matching end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The option group of the settings: a row of choices of which one is selected, the selected one
 * filled in the palette's primary colour, the others outlined. Tapping a choice hands its value to
 * onSelect.
 */
public class Selectors {
    /**
     * All four values are in dp: the least option height, the corner radius, the gap between
     * options and the compact options' side padding.
     */
    public static final float OPTION_HEIGHT = 36.0f;
    public static final float OPTION_CORNER = 18.0f;
    public static final float OPTION_SPACING = 8.0f;
    public static final float OPTION_PADDING = 14.0f;

    protected Selectors() {
    }

    /**
     * The options (OptionItem) in a row. Without compact they share the row's width by what their
     * labels need (SharedRow); a compact group, for short labels, gives each option the width of its
     * label. The bits of defaults leave arguments at their defaults: bit 2 the empty modifier, bit 3
     * not compact.
     */
    public static void optionGroup(List options, Object selected, ComposeModifier modifier, boolean compact, Function1 onSelect, Composer composer,
            int changed, int defaults) {
        // Bit 2 is the value 4 and bit 3 the value 8.
        if ((defaults & 4) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            compact = false;
        }
        // The palette and label style are read from composition locals on every call.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).labelLarge;
        // This replace group is closed by the last composer.end(false), after the row node's
        // end(true).
        composer.startReplaceGroup(-1264032383);
        // Compact options keep their own widths; more than the row holds scroll sideways.
        ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
        // The scroll state is remembered at this position, so the scroll offset survives
        // recomposition.
        rowModifier = compact ? ScrollModifiers.horizontalScroll(rowModifier, ScrollModifiers.rememberScrollState(composer), false) : rowModifier;
        // Both layouts space options by OPTION_SPACING and centre them vertically; the row gets 4
        // dp of padding above and below.
        DestinationViews.startNode(composer, compact ? LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(OPTION_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0) : SharedRow.INSTANCE, Paddings.padding(rowModifier, 0.0f, 4.0f));
        int count = options.size();
        for (int index = 0; index < count; index++) {
            OptionItem option = (OptionItem) options.get(index);
            // An option with a null value is selected only while selected is null; otherwise
            // equals decides, so selected "dark" matches the option whose value is "dark".
            boolean isSelected = option.value == null ? selected == null : option.value.equals(selected);
            // Keyed by the option's value, so an option keeps its composition state when the list
            // is reordered.
            composer.startMovableGroup(-1264032255, option.value);
            // Each option is at least OPTION_HEIGHT tall.
            ComposeModifier optionModifier = SizeModifiers.heightIn(DpUnit.INSTANCE, OPTION_HEIGHT, 0.0f, 2);
            if (isSelected) {
                // A 18 dp corner on a 36 dp option is half the height, so the selected fill has
                // fully round ends.
                optionModifier = DrawModifiers.background(optionModifier, palette.chrome.primary, ShapeDefaults.sizeShape(OPTION_CORNER));
            } else {
                // Unselected options get no fill, only a line in the palette's outline colour
                // drawn behind.
                optionModifier = DrawModifiers.drawBehind(optionModifier, new TextFieldLayout(4, false, false, palette.chrome.outline));
            }
            // A shared width holds its label centred, in a small margin so that more labels fit on one line; a label of several
            // words that still does not fit takes a second line.
            optionModifier = Paddings.padding(Clickables.clickable(optionModifier, true, null, Position.RadioButton, new Choice(onSelect, option.value), 0),
                    compact ? OPTION_PADDING : 4.0f, 0.0f);
            DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), optionModifier);
            // Text is onPrimary on the filled option and onSurface on outlined ones, in the
            // group's label style.
            TextComposableKt.text(option.label, DpUnit.INSTANCE, isSelected ? palette.chrome.onPrimary : palette.chrome.onSurface, 0L, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 2, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS & ~(1 << 14) & ~1024);
            // end(true) closes the option's box node and end(false) its movable group.
            composer.end(true);
            composer.end(false);
        }
        // Closes the row node, then the replace group opened before it.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The option group over (value, label) pairs, as the theme selector (ModeSelectorContent)
     * lists its modes; the rest as optionGroup.
     */
    public static void optionSelector(List pairs, Object selected, ComposeModifier modifier, boolean compact, Function1 onSelect, Composer composer,
            int changed, int defaults) {
        // The list is sized ahead. Each pair's first element becomes the value and its second,
        // cast to String, the label, so a second element that is not a String throws
        // ClassCastException.
        ArrayList options = new ArrayList(pairs.size());
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            options.add(new OptionItem(pair.getFirst(), (String) pair.getSecond()));
        }
        // defaults passes through unchanged, so its bits mean the same here.
        optionGroup(options, selected, modifier, compact, onSelect, composer, changed, defaults);
    }

    /**
     * The row of a group that shares its width: each option gets the width its label needs on one
     * line and an even part of what is left. Where the labels need more than the row holds, the
     * options whose labels can wrap give up the lack, each by how much its label is wider than its
     * longest word, so that no word is cut. The plain row places them.
     */
    public static final class SharedRow implements MeasurePolicy {
        /**
         * One shared instance with an 8 dp gap and vertically centred options.
         */
        public static final SharedRow INSTANCE = new SharedRow(new RowMeasurePolicy(new SpacedArrangement(OPTION_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY));
        public final RowMeasurePolicy row;

        public SharedRow(RowMeasurePolicy row) {
            this.row = row;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int count = measurables.size();
            int[] least = new int[count];
            int[] need = new int[count];
            int leastSum = 0;
            int needSum = 0;
            for (int index = 0; index < count; index++) {
                Measurable option = (Measurable) measurables.get(index);
                // least is the narrowest width the option can take, need its width on one line;
                // both sums feed the width share below.
                least[index] = option.minIntrinsicWidth(Constraints.INFINITY);
                need[index] = option.maxIntrinsicWidth(Constraints.INFINITY);
                leastSum += least[index];
                needSum += need[index];
            }
            int spacing = scope.roundToPx(this.row.horizontalArrangement.getSpacing());
            // room is the row's maximum width less the gaps between options.
            int room = Constraints.maxWidth(constraints) - spacing * (count - 1);
            PlacedItem[] placeables = new PlacedItem[count];
            for (int index = 0; index < count; index++) {
                // With room to spare, each option gets its need plus an even share of the surplus:
                // room 300 and needs 80 and 100 give 140 and 160, and integer division can leave
                // up to count-1 px unused. When short, each option loses the shortfall in
                // proportion to need minus least, computed in double. Room 150, needs 100 and 100,
                // leasts 40 and 90: the shortfall of 50 splits as ceil(50·60/70)=43 and
                // ceil(50·10/70)=8, giving 57 and 92. Rounding up keeps the total within room, and
                // max(…,1) avoids division by zero when no label can wrap.
                int width = room >= needSum ? need[index] + (room - needSum) / count
                        : need[index] - (int) Math.ceil((double) (needSum - room) * (need[index] - least[index]) / Math.max(needSum - leastSum, 1));
                // Each option is measured at exactly its width, with any height up to the row's
                // maximum.
                placeables[index] = (PlacedItem) ((Measurable) measurables.get(index)).measure(Constraints.create(width, width, 0, Constraints.maxHeight(constraints)));
            }
            // Placement goes to the row policy with these placeables, so the spacing and vertical
            // centring come from row.
            return RowColumnImplKt.measure(this.row, Constraints.minWidth(constraints), Constraints.minHeight(constraints), Constraints.maxWidth(constraints),
                    Constraints.maxHeight(constraints), spacing, (MeasureContext) scope, measurables, placeables, count);
        }
    }

    /** The click action of one option: hands its value to the group's onSelect. */
    public static final class Choice implements Function0 {
        public final Function1 onSelect;
        public final Object value;

        public Choice(Function1 onSelect, Object value) {
            this.onSelect = onSelect;
            this.value = value;
        }

        @Override
        public Object invoke() {
            // The option's value is passed as it is, null included.
            this.onSelect.invoke(this.value);
            return Unit.INSTANCE;
        }
    }
}
