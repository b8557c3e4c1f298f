/*
 * One class plays two roles, chosen by index. Made through the public constructor (index -1), it
 * is the list content: transform adds one item per option, each a copy of itself carrying that
 * row's index. A copy with an index is the item composable, and invoke draws that row. Every row
 * shares the same valueState and colour sets, so choosing one stop through Choice re-colours the
 * whole list. On each draw a row compares its stop with valueState to choose between highlight and
 * colors.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The rows of the selectable list panel's list, one per stop of options (Waypoint): its number and
 * name, padding wide at the sides and spacing high. The chosen stop (valueState) is drawn in the
 * highlight's colours, the others in colors; a tap chooses a stop, or, on the chosen one, lets it
 * go, so the details under the list open and close with it. As the list's content (a Transform over
 * LazyListContent) it adds the rows; each row is the same class made with its index.
 */
public final class SelectableRowLambda implements Transform, Function3 {
    public final List items;
    public final List options;
    public final float spacing;
    public final GeoPoint startPoint;
    public final List positions;
    public final Transform colorProvider;
    public final ObservableState selectedState;
    public final LayoutInfo3 listState;
    public final float padding;
    public final PanelStyle style;
    public final ObservableState valueState;
    public final PanelColors colors;
    public final CacheTimer valueTextStyle;
    public final CacheTimer labelStyle;
    public final PanelColors highlight;
    /** The row's index in options; -1 for the list's content. */
    public final int index;

    public SelectableRowLambda(List items, List options, float spacing, GeoPoint startPoint, List positions, Transform colorProvider, ObservableState selectedState,
            LayoutInfo3 listState, float padding, PanelStyle style, ObservableState valueState, PanelColors colors, CacheTimer valueTextStyle, CacheTimer labelStyle,
            PanelColors highlight) {
        // The public constructor always yields the content role; row instances come only from
        // transform through the private constructor.
        this(items, options, spacing, startPoint, positions, colorProvider, selectedState, listState, padding, style, valueState, colors, valueTextStyle,
                labelStyle, highlight, -1);
    }

    private SelectableRowLambda(List items, List options, float spacing, GeoPoint startPoint, List positions, Transform colorProvider, ObservableState selectedState,
            LayoutInfo3 listState, float padding, PanelStyle style, ObservableState valueState, PanelColors colors, CacheTimer valueTextStyle, CacheTimer labelStyle,
            PanelColors highlight, int index) {
        this.items = items;
        this.options = options;
        this.spacing = spacing;
        this.startPoint = startPoint;
        this.positions = positions;
        this.colorProvider = colorProvider;
        this.selectedState = selectedState;
        this.listState = listState;
        this.padding = padding;
        this.style = style;
        this.valueState = valueState;
        this.colors = colors;
        this.valueTextStyle = valueTextStyle;
        this.labelStyle = labelStyle;
        this.highlight = highlight;
        this.index = index;
    }

    @Override
    public Object transform(Object scope) {
        LazyListContent list = (LazyListContent) scope;
        // One item per entry in options, keyed by its boxed row index with no content type; with
        // three options, items 0, 1 and 2 are added.
        for (int row = 0; row < this.options.size(); row++) {
            list.item(Integer.valueOf(row), null, new SelectableRowLambda(this.items, this.options, this.spacing, this.startPoint, this.positions,
                    this.colorProvider, this.selectedState, this.listState, this.padding, this.style, this.valueState, this.colors, this.valueTextStyle,
                    this.labelStyle, this.highlight, row));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Precondition: index is a position in options, which every row made by transform has.
        Waypoint stop = (Waypoint) this.options.get(this.index);
        // The stop is compared with equals against the state's value, so while the state holds
        // null (nothing chosen) every row is drawn unchosen.
        boolean chosen = stop.equals(this.valueState.getValue());
        PanelColors rowColors = chosen ? this.highlight : this.colors;
        // The modifiers apply in order: full width, then the tap, then the background, then the
        // padding innermost. The tap area and background therefore cover the whole padded row,
        // while the text sits inset by padding at the sides and spacing above and below.
        // ClickAction carries Choice together with this row's stop.
        ComposeModifier modifier = Paddings.padding(DrawModifiers.background(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null,
                null, new ClickAction(14, new Choice(this.valueState), stop), 0), rowColors.background, DrawModifiers.RECTANGLE), this.padding, this.spacing);
        // The number is 1-based: row 0 reads "1. " followed by the stop's name, at 14 sp in the
        // same colour set as the background.
        TextComposableKt.text((this.index + 1) + ". " + stop.name, modifier, rowColors.content, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }

    /** A row's tap: the stop becomes the chosen one, or, when it already is, none is. */
    public static final class Choice implements Transform {
        public final ObservableState valueState;

        public Choice(ObservableState valueState) {
            this.valueState = valueState;
        }

        @Override
        public Object transform(Object stop) {
            // A toggle on the shared state. When A is chosen, tapping A sets null, which closes
            // the details; tapping B replaces A with B.
            this.valueState.setValue(stop.equals(this.valueState.getValue()) ? null : stop);
            return Unit.INSTANCE;
        }
    }
}
