/*
 * Measures a text field's core. The current value's text is laid out with the style, density and
 * font resolver held in the state's navigationItem, at a width chosen from the constraints. The
 * result is compared with the layout the state already holds, and only a changed layout is stored,
 * passed to onTextLayout and given to CellLists.applyTo. Every measure also stores the first
 * line's bottom as the single-line field's least height. The core places nothing itself, and its
 * size is the constrained text size.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The measure policy of a text field's core (Compose's CoreTextField layout): lays the field's
 * text out with its state's text delegate to the constraints, hands a new layout to the state and
 * to onTextLayout, and keeps the single-line field's least height, so a tall character isn't cut.
 * The core has no children; its size is the text's.
 */
public final class TextFieldMeasurePolicy implements MeasurePolicy {
    public final ScreenState state;
    public final TextFieldSelection manager;
    public final ContentScrollState scrollState;
    public final CoroutineScope scope;
    /**
     * Receives each new layout through g. A layout equal to the one the state already holds is not
     * passed again.
     */
    public final li0 onTextLayout;
    public final TextValue value;
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final ListenerBroadcaster requester;
    /**
     * Only the value 1 makes measure store a least height, which is the first line's bottom. Any
     * other value stores 0.
     */
    public final int maxLines;

    public TextFieldMeasurePolicy(ScreenState state, TextFieldSelection manager, ContentScrollState scrollState, CoroutineScope scope,
            li0 onTextLayout, TextValue value, OffsetMapping offsetMapping, Density density, ListenerBroadcaster requester, int maxLines) {
        this.state = state;
        this.manager = manager;
        this.scrollState = scrollState;
        this.scope = scope;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.requester = requester;
        this.maxLines = maxLines;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        NavigationItem delegate = this.state.navigationItem;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // Only the value's text is measured here. Everything else about the look comes from the
        // state's navigationItem.
        FontMeasurer text = new FontMeasurer(this.value.text.value);
        ParagraphParams params = new ParagraphParams(text, delegate.style, Collections.emptyList(), Integer.MAX_VALUE, true, 1, delegate.density,
                layoutDirection, delegate.fontResolver, constraints);
        // The builder gets the style resolved for this layout direction, and its intrinsic width
        // is the number the width step below clamps.
        TextLayoutBuilder builder = new TextLayoutBuilder(text, delegate.density, delegate.fontResolver,
                ArrayMath.withDirection(delegate.style, layoutDirection), Collections.emptyList(), true);
        int minWidth = Constraints.minWidth(constraints);
        // An unbounded max width becomes Integer.MAX_VALUE, so the clamp below always has an upper
        // end.
        int maxWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE;
        // As TextDelegate: a fixed width is taken as is, else the text's own width within the range.
        int width = minWidth != maxWidth ? MathUtils.clamp((int) Math.ceil(builder.intrinsicWidth()), minWidth, maxWidth) : maxWidth;
        // The paragraph gets the chosen width and the incoming max height, with no line limit. The
        // line read for the least height below therefore always exists in it.
        ParagraphLayout paragraph = new ParagraphLayout(builder, UiHelpers.createConstraints(0, width, 0, Constraints.maxHeight(constraints)),
                Integer.MAX_VALUE, 1);
        // The width goes in the high 32 bits and the height in the low 32 bits; the mask keeps the
        // height's sign bits out of the width. Example: 121 by 40 packs as (121 << 32) | 40.
        long size = (long) (int) Math.ceil(paragraph.width) << 32 | (int) Math.ceil(paragraph.height) & 0xffffffffL;
        // The packed size is fitted into the incoming constraints, so the result may differ from
        // the paragraph's own size. The result's size is what the core reports.
        LayoutResult result = new LayoutResult(params, paragraph, Constraints.constrain(constraints, size));
        // Only a layout that differs from the last one is handed on, so onTextLayout runs once per
        // change of text, style or constraints.
        SheetItem previous = this.state.getSelectedItem();
        // On the first measure there is no selected item yet, so the first layout is always handed
        // on.
        if (previous == null || !sameLayout(previous.result, result)) {
            // The state holds the new layout before onTextLayout and CellLists.applyTo run, so
            // both of them already see it in the state.
            this.state.selectedItem.setValue(new SheetItem(result));
            this.onTextLayout.g(result);
            CellLists.applyTo(this.state, this.value, this.offsetMapping);
        }
        // Example: a single-line field whose first line ends at 23.4 px stores 24 px, turned into
        // dp with the field's density. A multi-line field stores 0. This runs on every measure,
        // whether the layout changed or not.
        int singleLineHeight = this.maxLines == 1 ? (int) Math.ceil(paragraph.layout.getLineBottom(0)) : 0;
        this.state.elevation.setValue(new DpFormatter(this.density.toDp(singleLineHeight)));
        // The core reports the constrained result's width and height, with no alignment lines.
        return measureScope.layout(result.getWidth(), result.getHeight(), Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                // The core has no children to place; the text is drawn by the field's modifiers.
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * Two layouts count as the same only when their inputs give equal LayoutKeys and their final
     * widths and heights are equal. A difference in any one of these hands the new layout on.
     */
    private static boolean sameLayout(TextLayout previous, LayoutResult next) {
        return new LayoutKey(previous.layoutInput).equals(new LayoutKey(next.layoutInput)) && previous.getWidth() == next.getWidth() && previous.getHeight() == next.getHeight();
    }
}
